/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.cells;

import java.util.List;

/**
 * The completion of a cell.
 */
public interface SubstituteInfo {
  /**
   * The entries that the pattern matches; with strict matching, those that it matches exactly.
   */
  List<SubstituteAction> getMatchingActions(String pattern, boolean strictMatching);
}
