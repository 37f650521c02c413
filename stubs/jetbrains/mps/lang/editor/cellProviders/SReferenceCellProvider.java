/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.cellProviders;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.nodeEditor.cellProviders.AbstractCellProvider;
import jetbrains.mps.nodeEditor.cells.EditorCell_Basic;
import jetbrains.mps.nodeEditor.cells.EditorCell_Error;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellAction;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.action.IReferentPresentationProvider;
import jetbrains.mps.nodeEditor.cells.EditorCell_RefPresentation;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The cell of a reference: the cell the subclass makes for the target, or an error cell with the
 * no-target text when the reference is not set.
 */
public class SReferenceCellProvider extends AbstractCellProvider {
  private final SNode myNode;
  private final SReferenceLink myLink;
  private String myNoTargetText;

  public SReferenceCellProvider(SNode node, SReferenceLink link, EditorContext context) {
    super(context);
    myNode = node;
    myLink = link;
  }

  @Override
  public SNode getNode() {
    return myNode;
  }

  public void setNoTargetText(String text) {
    myNoTargetText = text;
  }

  public EditorCell createCell() {
    SNode target = myNode.getReferenceTarget(myLink);
    return target == null ? createErrorCell(myNoTargetText != null ? myNoTargetText : "<no " + myLink.getName() + ">") : createReferenceCell(target);
  }

  protected EditorCell createReferenceCell(SNode target) {
    EditorCell cell = EditorCell_RefPresentation.create(getEditorContext(), target, myNode, IReferentPresentationProvider.DEFAULT_PRESENTATION);
    setSemanticNodeToCells(cell, myNode);
    return cell;
  }

  protected EditorCell createErrorCell(String error) {
    return new EditorCell_Error(getEditorContext(), myNode, error);
  }

  /**
   * Makes the cell and the cells in it stand for the node that refers.
   */
  protected void setSemanticNodeToCells(EditorCell cell, SNode node) {
    List<EditorCell_Basic> cells = new ArrayList<>();
    ((EditorCell_Basic) cell).collectCells(cells);
    for (EditorCell_Basic c : cells) {
      c.setSNode(node);
    }
  }

  /**
   * Delete and backspace delete the node that refers.
   */
  protected void installDeleteActions_notnull(EditorCell cell) {
    cell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(myNode, CellAction_DeleteNode.DeleteDirection.FORWARD));
    cell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(myNode, CellAction_DeleteNode.DeleteDirection.BACKWARD));
  }

  protected void installDeleteActions_notnull_smartReference(EditorCell cell) {
    installDeleteActions_notnull(cell);
  }

  /**
   * Delete and backspace unset the reference.
   */
  protected void installDeleteActions_nullable_reference(EditorCell cell) {
    CellAction unset = new CellAction() {
      @Override
      public boolean canExecute(EditorContext context) {
        return myNode.getReferenceTarget(myLink) != null;
      }

      @Override
      public void execute(EditorContext context) {
        myNode.setReferenceTarget(myLink, null);
      }
    };
    cell.setAction(CellActionType.DELETE, unset);
    cell.setAction(CellActionType.BACKSPACE, unset);
  }
}
