package jetbrains.mps.kotlin.stubs.extension;

import java.util.List;

import jetbrains.mps.kotlin.stubs.common.metadata.AnnotationExtension;
import kotlinx.metadata.KmClass;
import kotlinx.metadata.KmConstructor;
import kotlinx.metadata.KmExtensionVisitor;
import kotlinx.metadata.KmAnnotation;

/**
 * The annotations of a declaration. The metadata does not hold them: the class-file reader reads
 * them from the class file and attaches them to the declaration in an AnnotationExtension.
 */
public final class KtAnnotations {
  private KtAnnotations() {
  }

  public static List<KmAnnotation> getAnnotations(KmClass kmClass) {
    return of(kmClass.getExtensions());
  }

  public static List<KmAnnotation> getAnnotations(KmConstructor constructor) {
    return of(constructor.getExtensions());
  }

  /**
   * Those of the annotation extension, none when there is none.
   */
  private static List<KmAnnotation> of(List<KmExtensionVisitor> extensions) {
    for (KmExtensionVisitor extension : extensions) {
      if (extension.getType().equals(AnnotationExtension.type)) {
        return ((AnnotationExtension) extension).getAnnotations();
      }
    }
    return List.of();
  }
}
