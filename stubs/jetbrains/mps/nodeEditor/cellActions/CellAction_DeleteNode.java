/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cellActions;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellAction;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Deletes the node, forward (delete) or backward (backspace).
 */
public class CellAction_DeleteNode implements CellAction {
  public enum DeleteDirection {
    FORWARD,
    BACKWARD
  }

  private final SNode myNode;

  public CellAction_DeleteNode(SNode node, DeleteDirection direction) {
    myNode = node;
  }

  @Override
  public boolean canExecute(EditorContext context) {
    return myNode.getParent() != null || myNode.getModel() != null;
  }

  @Override
  public void execute(EditorContext context) {
    SNodeFactoryOperations.delete(myNode);
  }
}
