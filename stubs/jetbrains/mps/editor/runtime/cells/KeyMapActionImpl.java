/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.editor.runtime.cells;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.KeyMapAction;
import org.jetbrains.mps.openapi.model.SNode;

public abstract class KeyMapActionImpl implements KeyMapAction {
  public void setShownInPopupMenu(boolean shown) {
  }

  @Override
  public boolean canExecute(EditorContext context) {
    return true;
  }

  /**
   * The nodes selected in the editor: the node of the selected cell.
   */
  protected List<SNode> getSelectedNodes(EditorContext context) {
    List<SNode> result = new ArrayList<>();
    if (context.getSelectedNode() != null) {
      result.add(context.getSelectedNode());
    }
    return result;
  }
}
