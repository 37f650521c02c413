/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.adapter.structure;

import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SEnumeration;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public final class MetaAdapterFactory {
  private MetaAdapterFactory() {
  }

  public static SLanguage getLanguage(long high, long low, String name) {
    return new SLanguageAdapter(MetaIdFactory.langId(high, low), name);
  }

  public static SConcept getConcept(long high, long low, long concept, String fqName) {
    return new SConceptAdapter(MetaIdFactory.conceptId(high, low, concept), fqName);
  }

  /**
   * The concept of the language by its id; a short name is qualified with the language's.
   */
  public static SConcept getConcept(SLanguage language, long concept, String name) {
    String fqName = name.contains(".") ? name : language.getQualifiedName() + ".structure." + name;
    // Only languages made by this stub's factory pass the cast, and any other SLanguage throws;
    // the platform accepts any language here.
    return new SConceptAdapter(new SConceptId(((SLanguageAdapter) language).getId(), concept), fqName);
  }

  public static SInterfaceConcept getInterfaceConcept(long high, long low, long concept, String fqName) {
    return new SInterfaceConceptAdapter(MetaIdFactory.conceptId(high, low, concept), fqName);
  }

  public static SEnumeration getEnumeration(long high, long low, long enumeration, String fqName) {
    return new SEnumerationAdapter(MetaIdFactory.dataTypeId(high, low, enumeration), fqName);
  }

  public static SProperty getProperty(long high, long low, long concept, long property, String name) {
    return new SFeatureAdapter.Property(MetaIdFactory.featureId(high, low, concept, property), name);
  }

  public static SContainmentLink getContainmentLink(long high, long low, long concept, long link, String name) {
    return new SFeatureAdapter.Containment(MetaIdFactory.featureId(high, low, concept, link), name);
  }

  public static SReferenceLink getReferenceLink(long high, long low, long concept, long link, String name) {
    return new SFeatureAdapter.Reference(MetaIdFactory.featureId(high, low, concept, link), name);
  }
}
