/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.nodeEditor.cells.EditorCell_Basic;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.EditorCellFactory;
import jetbrains.mps.openapi.editor.cells.KeyMap;
import jetbrains.mps.openapi.editor.cells.KeyMapAction;
import jetbrains.mps.openapi.editor.update.UpdateSession;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The host's editor. Start here: getNodeCell(node) builds a node's cells through the editor
 * aspects of the loaded languages and renderText() shows them; getCellFactory().createEditorCell(node,
 * true) gives the inspector. Cells are rebuilt from the model on each call, so they always show the
 * model as it is. typeKey(cell, key) types a key into a cell.
 */
public class EditorContextImpl implements EditorContext {
  private final EditorCellFactoryImpl myFactory = new EditorCellFactoryImpl(this);
  private EditorCell mySelectedCell;

  @Override
  public EditorCellFactory getCellFactory() {
    return myFactory;
  }

  @Override
  public UpdateSession getUpdateSession() {
    return myFactory;
  }

  @Override
  public EditorCell getContextCell() {
    return mySelectedCell;
  }

  @Override
  public SNode getSelectedNode() {
    return mySelectedCell == null ? null : mySelectedCell.getSNode();
  }

  @Override
  public void select(EditorCell cell, int caret) {
    mySelectedCell = cell;
  }

  @Override
  public void selectWRTFocusPolicy(SNode node) {
    if (!SelectionUtil.selectLabelCellAnSetCaret(this, node, "selector_focus_policy|selector_first_editable", 0)) {
      select(getNodeCell(node), 0);
    }
  }

  /**
   * The node's big cell within the cells of its root, or the node's own cells when it has no place there.
   */
  @Override
  public EditorCell getNodeCell(SNode node) {
    List<EditorCell_Basic> cells = new ArrayList<>();
    ((EditorCell_Basic) myFactory.createEditorCell(node.getContainingRoot(), false)).collectCells(cells);
    for (EditorCell_Basic cell : cells) {
      if (cell.getSNode() == node && cell.isBig()) {
        return cell;
      }
    }
    return myFactory.createEditorCell(node, false);
  }

  /**
   * Types the key into the cell: selects the cell, then runs the first action bound to the key by a
   * key map of the cell or of a collection around it, nearest first, that can run now. False when
   * none runs.
   */
  public boolean typeKey(EditorCell cell, String key) {
    select(cell, 0);
    for (EditorCell c = cell; c != null; c = c.getParent()) {
      for (KeyMap keyMap : ((EditorCell_Basic) c).getKeyMaps()) {
        for (KeyMapAction action : keyMap.getActions(key)) {
          if (action.canExecute(this)) {
            action.execute(this);
            return true;
          }
        }
      }
    }
    return false;
  }
}
