/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.editor.runtime.selection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.editor.runtime.style.FocusPolicy;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.nodeEditor.cells.EditorCell_Basic;
import jetbrains.mps.nodeEditor.cells.EditorCell_Error;
import jetbrains.mps.nodeEditor.cells.EditorCell_Label;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Selects a cell of a node. A selector is a cell id or one of selector_first, selector_last,
 * selector_first_editable, selector_last_editable, selector_first_error and selector_focus_policy;
 * several may be given with '|' between them, and the first that finds a cell counts. Cells of the
 * node alone are searched, or with a leading '*' the cells of the nodes in it too.
 */
public final class SelectionUtil {
  private SelectionUtil() {
  }

  public static boolean selectLabelCellAnSetCaret(EditorContext context, SNode node, String selector, int caret) {
    EditorCell cell = findCell(context, node, selector);
    if (cell != null) {
      context.select(cell, caret);
    }
    return cell != null;
  }

  /**
   * Selects the cell; the text selection and the caret are not kept.
   */
  public static boolean selectLabelCellWithSelection(EditorContext context, SNode node, String selector, int start, int end) {
    return selectLabelCellAnSetCaret(context, node, selector, end);
  }

  public static boolean selectCell(EditorContext context, SNode node, String selector) {
    return selectLabelCellAnSetCaret(context, node, selector, 0);
  }

  public static void selectNode(EditorContext context, SNode node) {
    if (node != null) {
      context.select(context.getNodeCell(node), 0);
    }
  }

  /**
   * The cell of the node that the selector names, or null.
   */
  public static EditorCell findCell(EditorContext context, SNode node, String selector) {
    if (node == null) {
      return null;
    }
    for (String one : selector.split("\\|")) {
      boolean deep = one.startsWith("*");
      String id = deep ? one.substring(1) : one;
      List<EditorCell_Basic> cells = cellsOf(context.getNodeCell(node));
      if (!deep) {
        cells.removeIf(c -> c.getSNode() != node);
      }
      EditorCell found = find(cells, id);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static List<EditorCell_Basic> cellsOf(EditorCell cell) {
    List<EditorCell_Basic> cells = new ArrayList<>();
    ((EditorCell_Basic) cell).collectCells(cells);
    return cells;
  }

  private static EditorCell find(List<EditorCell_Basic> cells, String id) {
    List<EditorCell_Basic> reversed = new ArrayList<>(cells);
    Collections.reverse(reversed);
    switch (id) {
      case "selector_first":
        return firstLabel(cells, false);
      case "selector_last":
        return firstLabel(reversed, false);
      case "selector_first_editable":
        return firstLabel(cells, true);
      case "selector_last_editable":
        return firstLabel(reversed, true);
      case "selector_first_error":
        return cells.stream().filter(c -> c instanceof EditorCell_Error).findFirst().orElse(null);
      case "selector_focus_policy":
        for (EditorCell_Basic cell : cells) {
          FocusPolicy policy = cell.getStyle().get(StyleAttributes.FOCUS_POLICY);
          if (policy == FocusPolicy.ATTRACTS_FOCUS) {
            return cell;
          }
          if (policy == FocusPolicy.FIRST_EDITABLE_CELL) {
            return firstLabel(cellsOf(cell), true);
          }
        }
        return null;
      default:
        return cells.stream().filter(c -> id.equals(c.getCellId())).findFirst().orElse(null);
    }
  }

  private static EditorCell firstLabel(List<EditorCell_Basic> cells, boolean editable) {
    for (EditorCell_Basic cell : cells) {
      if (cell instanceof EditorCell_Label && cell.isSelectable() && (!editable || ((EditorCell_Label) cell).isEditable())) {
        return cell;
      }
    }
    return null;
  }
}
