/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor;

import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.EditorCellFactory;
import jetbrains.mps.openapi.editor.update.UpdateSession;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.module.SRepository;

/**
 * An open editor: it builds the cells of nodes and keeps the selected cell.
 */
public interface EditorContext {
  default SRepository getRepository() {
    return SRepository.GLOBAL;
  }

  EditorCellFactory getCellFactory();

  UpdateSession getUpdateSession();

  /**
   * The selected cell, or null.
   */
  EditorCell getContextCell();

  /**
   * The node of the selected cell, or null.
   */
  SNode getSelectedNode();

  /**
   * Selects the cell (nothing reads the caret position back, so it is not kept).
   */
  void select(EditorCell cell, int caret);

  /**
   * Selects the cell of the node that its cells' focus policy names, else the node's first editable cell.
   */
  void selectWRTFocusPolicy(SNode node);

  /**
   * The cell tree of the node as shown in the editor, built anew on each call.
   */
  EditorCell getNodeCell(SNode node);
}
