/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.editor.runtime.cells;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.nodeEditor.cells.EditorCell_Basic;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import org.jetbrains.mps.openapi.model.SNode;

public final class BigCellUtil {
  private BigCellUtil() {
  }

  /**
   * The outermost cell of the node within the given cell, or null: the cell that stands for the node.
   */
  public static EditorCell findBigCell(EditorCell cell, SNode node) {
    List<EditorCell_Basic> cells = new ArrayList<>();
    ((EditorCell_Basic) cell).collectCells(cells);
    for (EditorCell_Basic c : cells) {
      if (c.getSNode() == node) {
        return c;
      }
    }
    return null;
  }
}
