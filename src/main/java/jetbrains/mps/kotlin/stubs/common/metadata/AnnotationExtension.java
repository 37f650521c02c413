/*
 * Collects KmAnnotation objects as a Kotlin metadata extension: callers append with addAnnotation
 * and read back the same stored list with getAnnotations, while getType reports a type key built
 * from this class's own Kotlin class.
 */
package jetbrains.mps.kotlin.stubs.common.metadata;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.annotations.GeneratedClass;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.references.Reference;

import kotlin.jvm.JvmClassMappingKt;

import kotlinx.metadata.KmAnnotation;
import kotlinx.metadata.KmExtensionType;
import kotlinx.metadata.KmExtensionVisitor;

import org.jetbrains.annotations.NotNull;

@GeneratedClass(node = "r:d76e16ee-a528-4ca0-b2d6-9eed9a9b1d1c(jetbrains.mps.kotlin.stubs.common.metadata)/4838924484790281678", model = "r:d76e16ee-a528-4ca0-b2d6-9eed9a9b1d1c(jetbrains.mps.kotlin.stubs.common.metadata)")
public class AnnotationExtension implements KmExtensionVisitor {
  /**
   * Static, so every instance's getType returns this same key object.
   */
  public static final KmExtensionType type = new KmExtensionType(JvmClassMappingKt.getKotlinClass(AnnotationExtension.class));
  private List<KmAnnotation> myAnnotations;

  private void _setAnnotations(List<KmAnnotation> value) {
    this.myAnnotations = value;
  }

  /**
   * Returns the field after storing, so the caller gets exactly the list that is now held.
   */
  private List<KmAnnotation> setAnnotations(List<KmAnnotation> value) {
    _setAnnotations(value);
    return this.myAnnotations;
  }

  /**
   * Exposes the field as a Reference whose get reads it live and whose set goes through
   * _setAnnotations.
   */
  private Reference<List<KmAnnotation>> refToAnnotations() {
    return new Reference<List<KmAnnotation>>() {
      public List<KmAnnotation> get() {
        return AnnotationExtension.this.myAnnotations;
      }

      public void set(List<KmAnnotation> newValue) {
        _setAnnotations(newValue);
      }
    };
  }

  public List<KmAnnotation> getAnnotations() {
    return this.myAnnotations;
  }

  /**
   * Starts with an empty list so addAnnotation can append at once; getAnnotations returns this
   * stored list itself.
   */
  public AnnotationExtension() {
    this.setAnnotations(ListSequence.fromList(new ArrayList<KmAnnotation>()));
  }

  @NotNull
  public KmExtensionType getType() {
    return type;
  }

  /**
   * Appends in call order and keeps duplicates; it relies on the constructor having stored a list
   * first.
   */
  public void addAnnotation(KmAnnotation annotation) {
    ListSequence.fromList(this.myAnnotations).addElement(annotation);
  }
}
