/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cellMenu;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;

/**
 * A completion that makes its entries anew each time and keeps those the typed text matches.
 */
public abstract class AbstractNodeSubstituteInfo implements SubstituteInfo {
  protected abstract List<SubstituteAction> createActions();

  @Override
  public List<SubstituteAction> getMatchingActions(String pattern, boolean strictMatching) {
    List<SubstituteAction> result = new ArrayList<>();
    for (SubstituteAction action : createActions()) {
      if (strictMatching ? action.canSubstituteStrictly(pattern) : action.canSubstitute(pattern)) {
        result.add(action);
      }
    }
    return result;
  }
}
