/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cellMenu;

import java.util.List;

import jetbrains.mps.nodeEditor.menus.substitute.DefaultSubstituteMenuContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import org.jetbrains.mps.openapi.language.SContainmentLink;

/**
 * Completion of an empty cell of a link: entries that add a node to the link. The link is the
 * cell's node location, or else the cell's role on the cell's node.
 */
public class SEmptyContainmentSubstituteInfo extends AbstractNodeSubstituteInfo {
  private final EditorCell myCell;

  public SEmptyContainmentSubstituteInfo(EditorCell cell) {
    myCell = cell;
  }

  @Override
  protected List<SubstituteAction> createActions() {
    SNodeLocation location = myCell.getNodeLocation();
    DefaultSubstituteMenuContext context = location != null
        ? new DefaultSubstituteMenuContext(myCell.getContext(), location.getParent(), location.getContainmentLink(), null)
        : new DefaultSubstituteMenuContext(myCell.getContext(), myCell.getSNode(), (SContainmentLink) myCell.getSRole(), null);
    return context.createActions(context.getDefaultLookup());
  }
}
