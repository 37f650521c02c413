/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * Collects a concept's presentation settings through chained setters, each returning the builder,
 * and create() passes them to a new ConceptPresentation; deprecated properties, aggregations and
 * associations all go into one id-to-name map.
 */
public class ConceptPresentationBuilder {
  private String myShortDescription;
  private String myRawPresentation;
  private boolean myByName;
  private SReferenceLink myLink;
  private IconResource myIcon;
  private boolean myDeprecated;
  private boolean myExperimental;
  private final Map<Long, String> myDeprecatedFeatures = new HashMap<>();

  public ConceptPresentationBuilder() {
  }

  /**
   * For a concept with deprecated features: the concept's id.
   */
  public ConceptPresentationBuilder(long high, long low, long concept) {
  }

  public ConceptPresentationBuilder shortDesc(String text) {
    myShortDescription = text;
    return this;
  }

  public ConceptPresentationBuilder rawPresentation(String text) {
    myRawPresentation = text;
    return this;
  }

  public ConceptPresentationBuilder presentationByName() {
    myByName = true;
    return this;
  }

  public ConceptPresentationBuilder presentationByReference(long high, long low, long concept, long link, String name, String prefix, String suffix) {
    myLink = MetaAdapterFactory.getReferenceLink(high, low, concept, link, name);
    return this;
  }

  public ConceptPresentationBuilder icon(IconResource icon) {
    myIcon = icon;
    return this;
  }

  public ConceptPresentationBuilder deprecated(boolean deprecated) {
    myDeprecated = deprecated;
    return this;
  }

  public ConceptPresentationBuilder experimental(boolean experimental) {
    myExperimental = experimental;
    return this;
  }

  public ConceptPresentationBuilder deprecateProperty(long id, String name) {
    myDeprecatedFeatures.put(id, name);
    return this;
  }

  public ConceptPresentationBuilder deprecateAggregation(long id, String name) {
    myDeprecatedFeatures.put(id, name);
    return this;
  }

  public ConceptPresentationBuilder deprecateAssociation(long id, String name) {
    myDeprecatedFeatures.put(id, name);
    return this;
  }

  public ConceptPresentation create() {
    return new ConceptPresentation(myShortDescription, myRawPresentation, myByName, myLink, myIcon, myDeprecated, myExperimental, myDeprecatedFeatures);
  }
}
