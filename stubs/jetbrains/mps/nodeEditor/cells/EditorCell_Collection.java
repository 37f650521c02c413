/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cells;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.nodeEditor.cellLayout.CellLayout;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A cell made of other cells, laid out by its layout.
 */
public class EditorCell_Collection extends EditorCell_Basic {
  private final CellLayout myLayout;
  private final List<EditorCell> myCells = new ArrayList<>();

  public EditorCell_Collection(EditorContext context, SNode node, CellLayout layout) {
    super(context, node);
    myLayout = layout;
  }

  public void addEditorCell(EditorCell cell) {
    myCells.add(cell);
    ((EditorCell_Basic) cell).setParent(this);
  }

  @Override
  public void collectCells(List<EditorCell_Basic> into) {
    into.add(this);
    for (EditorCell cell : myCells) {
      ((EditorCell_Basic) cell).collectCells(into);
    }
  }

  @Override
  public String renderText() {
    return myLayout.render(myCells);
  }

  @Override
  public boolean isPunctuationLeft() {
    for (EditorCell cell : myCells) {
      if (!cell.renderText().isEmpty()) {
        return super.isPunctuationLeft() || ((EditorCell_Basic) cell).isPunctuationLeft();
      }
    }
    return super.isPunctuationLeft();
  }

  @Override
  public boolean isPunctuationRight() {
    for (int i = myCells.size() - 1; i >= 0; i--) {
      if (!myCells.get(i).renderText().isEmpty()) {
        return super.isPunctuationRight() || ((EditorCell_Basic) myCells.get(i)).isPunctuationRight();
      }
    }
    return super.isPunctuationRight();
  }
}
