package jetbrains.mps.kotlin.baseLanguage.typeConversion;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * An engine whose sources include class types, given by their concept and the link to their class.
 * Conversions keyed by particular classes are declared by ClassToClassEnum.populate, which the type
 * conversion service runs; until then the engine converts by concept alone.
 */
public class TypeConverterEngineWithClass<S, T> extends TypeConverterEngine<S, T> {
  public TypeConverterEngineWithClass(SConcept classTypeConcept, SReferenceLink classLink) {
  }
}
