/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cellLayout;

import java.util.List;

import jetbrains.mps.nodeEditor.cells.EditorCell_Basic;
import jetbrains.mps.openapi.editor.cells.EditorCell;

/**
 * Lays out the cells of a collection. As text they stand on one line, one space apart, except
 * where a cell's punctuation style joins it to its neighbour.
 */
public abstract class CellLayout {
  public String render(List<EditorCell> cells) {
    StringBuilder sb = new StringBuilder();
    EditorCell previous = null;
    for (EditorCell cell : cells) {
      String text = cell.renderText();
      if (text.isEmpty()) {
        continue;
      }
      if (previous != null && !((EditorCell_Basic) previous).isPunctuationRight() && !((EditorCell_Basic) cell).isPunctuationLeft()) {
        sb.append(' ');
      }
      sb.append(text);
      previous = cell;
    }
    return sb.toString();
  }
}
