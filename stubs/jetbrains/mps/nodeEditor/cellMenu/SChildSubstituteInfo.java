/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cellMenu;

import java.util.List;

import jetbrains.mps.nodeEditor.menus.substitute.DefaultSubstituteMenuContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;

/**
 * Completion that puts another node in the place of the cell's node: the entries of the default
 * menu of what its link holds.
 */
public class SChildSubstituteInfo extends AbstractNodeSubstituteInfo {
  private final EditorCell myCell;

  public SChildSubstituteInfo(EditorCell cell) {
    myCell = cell;
  }

  @Override
  protected List<SubstituteAction> createActions() {
    DefaultSubstituteMenuContext context = DefaultSubstituteMenuContext.forNode(myCell.getContext(), myCell.getSNode());
    return context.createActions(context.getDefaultLookup());
  }
}
