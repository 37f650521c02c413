/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.adapter.structure;

import org.jetbrains.mps.openapi.language.SEnumeration;

public final class SEnumerationAdapter implements SEnumeration {
  public SEnumerationAdapter(String name) {
  }
}
