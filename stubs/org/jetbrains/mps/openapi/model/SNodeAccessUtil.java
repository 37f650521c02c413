/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package org.jetbrains.mps.openapi.model;

import org.jetbrains.mps.openapi.language.SProperty;

public final class SNodeAccessUtil {
  private SNodeAccessUtil() {
  }

  public static void setPropertyValue(SNode node, SProperty property, String value) {
    node.setProperty(property, value);
  }
}
