/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cellProviders;

import java.util.Collections;
import java.util.List;

import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Makes the cells of the children in a multiple link: a collection of their cells, with
 * separator cells between them, or an empty cell when there are none.
 */
public abstract class AbstractCellListHandler extends AbstractCellProvider {
  private final boolean myReverseOrder;

  protected AbstractCellListHandler(EditorContext context, boolean reverseOrder) {
    super(context);
    myReverseOrder = reverseOrder;
  }

  public abstract SContainmentLink getSLink();

  public abstract SAbstractConcept getChildSConcept();

  public SContainmentLink getElementSRole() {
    return getSLink();
  }

  public EditorCell createNodeCell(SNode node) {
    return getUpdateSession().updateChildNodeCell(node);
  }

  /**
   * An editable cell with no text, standing in the empty list.
   */
  public EditorCell createEmptyCell() {
    EditorCell_Constant cell = new EditorCell_Constant(getEditorContext(), getNode(), "");
    cell.setDefaultText("<< ... >>");
    cell.getStyle().set(StyleAttributes.EDITABLE, true);
    cell.setSRole(getSLink());
    return cell;
  }

  /**
   * The cell between two children, or null for none.
   */
  public EditorCell createSeparatorCell(SNode left, SNode right) {
    return null;
  }

  public EditorCell_Collection createCells(CellLayout layout, boolean reverseOrder) {
    EditorCell_Collection collection = new EditorCell_Collection(getEditorContext(), getNode(), layout);
    List<SNode> children = getNode().getChildren(getSLink());
    if (reverseOrder || myReverseOrder) {
      Collections.reverse(children);
    }
    if (children.isEmpty()) {
      collection.addEditorCell(createEmptyCell());
    }
    for (int i = 0; i < children.size(); i++) {
      EditorCell separator = i == 0 ? null : createSeparatorCell(children.get(i - 1), children.get(i));
      if (separator != null) {
        collection.addEditorCell(separator);
      }
      collection.addEditorCell(createNodeCell(children.get(i)));
    }
    return collection;
  }
}
