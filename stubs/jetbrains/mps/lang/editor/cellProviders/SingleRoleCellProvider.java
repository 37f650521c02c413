/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.cellProviders;

import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.nodeEditor.cellProviders.AbstractCellProvider;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The cell of the child in a single containment link, or an empty cell when there is none.
 */
public abstract class SingleRoleCellProvider extends AbstractCellProvider {
  private final SContainmentLink myLink;

  public SingleRoleCellProvider(SContainmentLink link, EditorContext context) {
    super(context);
    myLink = link;
  }

  public EditorCell createCell() {
    for (SNode child : getNode().getChildren(myLink)) {
      return createChildCell(child);
    }
    return createEmptyCell();
  }

  protected EditorCell createChildCell(SNode child) {
    return getUpdateSession().updateChildNodeCell(child);
  }

  /**
   * An editable cell with no text that shows the no-target text.
   */
  protected EditorCell createEmptyCell() {
    EditorCell_Constant cell = new EditorCell_Constant(getEditorContext(), getNode(), "");
    cell.setDefaultText(getNoTargetText());
    cell.getStyle().set(StyleAttributes.EDITABLE, true);
    cell.setSRole(myLink);
    return cell;
  }

  protected String getNoTargetText() {
    return "<no " + myLink.getName() + ">";
  }
}
