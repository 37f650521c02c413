/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cellLayout;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.openapi.editor.cells.EditorCell;

/**
 * Cells one under another: as text, one line each (cells with no text take none), the lines of an
 * indented cell two spaces in.
 */
public class CellLayout_Vertical extends CellLayout {
  @Override
  public String render(List<EditorCell> cells) {
    List<String> lines = new ArrayList<>();
    for (EditorCell cell : cells) {
      String text = cell.renderText();
      if (!text.isEmpty()) {
        lines.add(cell.getStyle().get(StyleAttributes.INDENT_LAYOUT_INDENT) ? text.replaceAll("(?m)^", "  ") : text);
      }
    }
    return String.join("\n", lines);
  }
}
