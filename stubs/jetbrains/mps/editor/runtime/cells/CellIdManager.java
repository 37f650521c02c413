/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.editor.runtime.cells;

public final class CellIdManager {
  private CellIdManager() {
  }

  /**
   * The id the editors give the cell of a property.
   */
  public static String createPropertyId(String propertyName) {
    return "property_" + propertyName;
  }
}
