package jetbrains.mps.kotlin.baseLanguage.typeConversion;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.jetbrains.mps.openapi.model.SReference;

/**
 * An engine that also converts the types of certain classes by converters of their own: a type of
 * the class-type concept whose class has such a converter is converted by it, before any concept
 * mapping is looked at.
 */
public class TypeConverterEngineWithClass<S extends SNode, T> extends TypeConverterEngine<S, T> {
  private final SConcept myClassTypeConcept;
  private final SReferenceLink myClassLink;
  private final Map<SNodeReference, TypeConverter<S, T>> myClassConverters = new HashMap<>();

  public TypeConverterEngineWithClass(SConcept classTypeConcept, SReferenceLink classLink) {
    myClassTypeConcept = classTypeConcept;
    myClassLink = classLink;
  }

  /**
   * Converts the types whose class is the one the pointer names.
   */
  public void declareClassMapping(SNodeReference classPointer, TypeConverter<S, T> converter) {
    myClassConverters.put(classPointer, converter);
  }

  @Override
  public T convert(S source) {
    SReference classRef = SNodeOperations.isInstanceOf(source, myClassTypeConcept) ? SNodeOperations.getReference(source, myClassLink) : null;
    TypeConverter<S, T> converter = classRef == null ? null : myClassConverters.get(classRef.getTargetNodeReference());
    return converter != null ? converter.convert(source) : super.convert(source);
  }
}
