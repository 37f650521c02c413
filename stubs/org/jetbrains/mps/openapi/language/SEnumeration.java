/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package org.jetbrains.mps.openapi.language;

/**
 * An enumeration data type of a language.
 */
public interface SEnumeration {
  /**
   * The literal a property of this type has while it is not set.
   */
  SEnumerationLiteral getDefault();
}
