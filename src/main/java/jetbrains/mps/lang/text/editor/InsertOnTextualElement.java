package jetbrains.mps.lang.text.editor;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellAction;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * The action map of the blank after a textual element: insert starts a new textual element right
 * after it.
 */
public final class InsertOnTextualElement {
  private InsertOnTextualElement() {
  }

  public static void setCellActions(EditorCell cell, SNode node, EditorContext editorContext) {
    cell.setAction(CellActionType.INSERT, new CellAction() {
      public boolean canExecute(EditorContext context) {
        return node.getParent() != null;
      }

      public void execute(EditorContext context) {
        NewElementStrategyFactory.createNewElementStrategy(node, context, false).execute();
      }
    });
  }
}
