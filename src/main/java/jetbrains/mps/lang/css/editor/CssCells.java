/*
 * Factories for the cells the CSS node editors combine: collections that hold cells in a layout,
 * editable property cells, constant text, child lists and single children. Each factory takes the
 * editor context and the node the cell belongs to. The editors nest the results, so the cells of
 * one node form a tree under the cell its editor returns.
 */
package jetbrains.mps.lang.css.editor;

import jetbrains.mps.editor.runtime.cells.CellIdManager;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandler;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.SPropertyAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The cells the CSS editors are made of.
 */
final class CssCells {
  private CssCells() {
  }

  /**
   * Cells are added in argument order, which is the order the layout shows them in; with no cells
   * the collection is empty.
   */
  static EditorCell_Collection collection(EditorContext context, SNode node, CellLayout layout, EditorCell... cells) {
    EditorCell_Collection collection = new EditorCell_Collection(context, node, layout);
    for (EditorCell cell : cells) {
      collection.addEditorCell(cell);
    }
    return collection;
  }

  /**
   * An editable cell of the property, showing "<no " and the property's name ">" while it is unset.
   */
  static EditorCell property(EditorContext context, SNode node, SProperty property) {
    EditorCell_Property cell = EditorCell_Property.create(context, new SPropertyAccessor(node, property, false, false), node);
    // The cell id comes from the property's name, so CssDeclaration_Editor's two property cells
    // get the distinct ids built from "property" and "value".
    cell.setCellId(CellIdManager.createPropertyId(property.getName()));
    // For example, an unset value property shows "<no value>".
    cell.setDefaultText("<no " + property.getName() + ">");
    return cell;
  }

  /**
   * Punctuation joins the text to the cell before it.
   */
  static EditorCell constant(EditorContext context, SNode node, String text, boolean punctuation) {
    EditorCell_Constant cell = new EditorCell_Constant(context, node, text);
    // Set explicitly even when false, so a constant that is not punctuation keeps the normal
    // spacing before it.
    cell.getStyle().set(StyleAttributes.PUNCTUATION_LEFT, punctuation);
    return cell;
  }

  /**
   * The children of the link in the layout, with the separator (joined to the child before it)
   * between them.
   */
  static EditorCell children(EditorContext context, SNode node, SContainmentLink link, SAbstractConcept childConcept, CellLayout layout, String separator) {
    // The handler finds the list through these overrides, which return the node, link and child
    // concept captured from the parameters.
    RefNodeListHandler handler = new RefNodeListHandler(context, false) {
      public SNode getNode() {
        return node;
      }

      public SContainmentLink getSLink() {
        return link;
      }

      public SAbstractConcept getChildSConcept() {
        return childConcept;
      }

      @Override
      public EditorCell createSeparatorCell(SNode left, SNode right) {
        // A null separator puts nothing between children; otherwise each separator is a
        // punctuation constant, drawn against the child before it.
        return separator == null ? null : constant(context, node, separator, true);
      }
    };
    // For example, a ruleset's selector list gets the id "refNodeList_selectors".
    EditorCell_Collection cell = handler.createCells(layout, false);
    cell.setCellId("refNodeList_" + link.getName());
    return cell;
  }

  static EditorCell child(EditorContext context, SNode node, SContainmentLink link) {
    // The provider is bound to the given node through getNode and builds the one cell for the
    // child in the link.
    return new SingleRoleCellProvider(link, context) {
      public SNode getNode() {
        return node;
      }
    }.createCell();
  }
}
