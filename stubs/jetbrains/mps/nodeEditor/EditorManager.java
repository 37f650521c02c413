/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor;

import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Horizontal;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the cells that the editor puts around cells: those of attribute nodes.
 */
public class EditorManager {
  private final EditorContext myContext;

  private EditorManager(EditorContext context) {
    myContext = context;
  }

  public static EditorManager getInstanceFromContext(EditorContext context) {
    return new EditorManager(context);
  }

  /**
   * The cell of an attribute of a node, its property or its reference: the attribute's own cell,
   * then the cell it is attached to.
   */
  public EditorCell createNodeRoleAttributeCell(SNode attribute, AttributeKind kind, EditorCell attributedCell) {
    EditorCell_Collection cell = new EditorCell_Collection(myContext, attributedCell.getSNode(), new CellLayout_Horizontal());
    cell.setCellId(kind.name().toLowerCase() + "_attribute");
    cell.setSRole(attributedCell.getSRole());
    cell.addEditorCell(myContext.getCellFactory().createEditorCell(attribute, false));
    cell.addEditorCell(attributedCell);
    return cell;
  }
}
