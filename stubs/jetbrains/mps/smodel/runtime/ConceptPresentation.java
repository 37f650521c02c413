/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime;

import java.util.Map;

import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * How the host shows a concept and its nodes. Made by ConceptPresentationBuilder.
 */
public final class ConceptPresentation {
  private final String myShortDescription;
  private final String myRawPresentation;
  private final boolean myPresentationByName;
  private final SReferenceLink myPresentationLink;
  private final IconResource myIcon;
  private final boolean myDeprecated;
  private final Map<Long, String> myDeprecatedFeatures;

  ConceptPresentation(String shortDescription, String rawPresentation, boolean byName, SReferenceLink link, IconResource icon, boolean deprecated, boolean experimental, Map<Long, String> deprecatedFeatures) {
    myShortDescription = shortDescription;
    myRawPresentation = rawPresentation;
    myPresentationByName = byName;
    myPresentationLink = link;
    myIcon = icon;
    myDeprecated = deprecated;
    myDeprecatedFeatures = Map.copyOf(deprecatedFeatures);
  }

  public String getShortDescription() {
    return myShortDescription;
  }

  public String getRawPresentation() {
    return myRawPresentation;
  }

  public boolean isPresentationByName() {
    return myPresentationByName;
  }

  /**
   * The reference whose target names a node of this concept, or null.
   */
  public SReferenceLink getPresentationLink() {
    return myPresentationLink;
  }

  public IconResource getIcon() {
    return myIcon;
  }

  public boolean isDeprecated() {
    return myDeprecated;
  }

  /**
   * Ids of the deprecated properties and links of the concept, with their names.
   */
  public Map<Long, String> getDeprecatedFeatures() {
    return myDeprecatedFeatures;
  }
}
