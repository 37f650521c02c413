package jetbrains.mps.kotlin.editor;

import java.util.List;

import jetbrains.mps.editor.runtime.descriptor.EditorBuilderEnvironment;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SPropertySubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.SPropertyAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Cells of the children in one link, for the editors and components written for this language:
 * they show nothing where the link is empty.
 */
/*package*/ final class ChildCells {
  private ChildCells() {
  }

  /**
   * The children's cells between open and close, with separator cells between them; an empty
   * collection when there are no children.
   */
  static EditorCell_Collection list(EditorContext context, SNode node, SContainmentLink link, String open, String separator, String close) {
    EditorCell_Collection cell = new EditorCell_Collection(context, node, new CellLayout_Indent());
    cell.setSRole(link);
    List<SNode> children = node.getChildren(link);
    for (int i = 0; i < children.size(); i++) {
      if (!(i == 0 ? open : separator).isEmpty()) {
        cell.addEditorCell(punctuation(context, node, i == 0 ? open : separator, true, i == 0));
      }
      cell.addEditorCell(context.getUpdateSession().updateChildNodeCell(children.get(i)));
    }
    if (!children.isEmpty() && !close.isEmpty()) {
      cell.addEditorCell(punctuation(context, node, close, true, false));
    }
    return cell;
  }

  /**
   * A keyword of the language, with the cell id given.
   */
  static EditorCell_Constant keyword(EditorBuilderEnvironment env, String text, String cellId) {
    EditorCell_Constant cell = new EditorCell_Constant(env.getEditorContext(), env.getNode(), text);
    cell.setCellId(cellId);
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.KeywordStyleClass(env).apply(style, cell);
    cell.getStyle().putAll(style);
    return cell;
  }

  /**
   * The editable cell of a property of the node, with the cell id given.
   */
  static EditorCell_Property property(EditorContext context, SNode node, SProperty property, String cellId) {
    EditorCell_Property cell = EditorCell_Property.create(context, new SPropertyAccessor(node, property, false, false), node);
    cell.setDefaultText("<no " + property.getName() + ">");
    cell.setCellId(cellId);
    cell.setSubstituteInfo(new SPropertySubstituteInfo(cell, property));
    return cell;
  }

  /**
   * A constant with no gap on the sides asked for.
   */
  static EditorCell_Constant punctuation(EditorContext context, SNode node, String text, boolean left, boolean right) {
    EditorCell_Constant cell = new EditorCell_Constant(context, node, text);
    cell.getStyle().set(StyleAttributes.PUNCTUATION_LEFT, left);
    cell.getStyle().set(StyleAttributes.PUNCTUATION_RIGHT, right);
    cell.setSelectable(false);
    return cell;
  }
}
