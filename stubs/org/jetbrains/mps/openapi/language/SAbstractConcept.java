/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package org.jetbrains.mps.openapi.language;

public interface SAbstractConcept {
  String getName();

  String getQualifiedName();

  boolean isAbstract();

  /**
   * True for the concept itself and for every concept it extends or implements, directly or not.
   */
  boolean isSubConceptOf(SAbstractConcept concept);
}
