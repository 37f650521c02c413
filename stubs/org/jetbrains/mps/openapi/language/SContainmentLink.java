/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package org.jetbrains.mps.openapi.language;

public interface SContainmentLink extends SConceptFeature {
  /**
   * The concept the link's children must be instances of, as the owner's structure declares it;
   * null when the structure does not declare the link.
   */
  SAbstractConcept getTargetConcept();
}
