package jetbrains.mps.lang.text.editor;

import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * The action map of the cells of a textual element that is no letter, such as a wrapped node:
 * delete and backspace take the whole element out of the text, where letters go one by one.
 */
public final class DeleteNonLetter {
  private DeleteNonLetter() {
  }

  public static void setCellActions(EditorCell cell, SNode node, EditorContext editorContext) {
    cell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(node, CellAction_DeleteNode.DeleteDirection.FORWARD));
    cell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(node, CellAction_DeleteNode.DeleteDirection.BACKWARD));
  }
}
