/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package org.jetbrains.mps.openapi.language;

/**
 * One literal of an enumeration; literals are equal when their ids are.
 */
public interface SEnumerationLiteral {
  String getName();

  String getPresentation();
}
