/*
 * Builds the editor cell of a node wrapper as one horizontal collection tied to the wrapper node.
 * The row holds a brace constant, the cell that a single-role provider makes for the wrapped
 * child, and a closing brace constant. Each cell gets a fixed cell id, and the two braces are
 * styled as punctuation toward the child.
 */
package jetbrains.mps.lang.text.editor;

import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Horizontal;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A node wrapped among the elements of a line: "{", the node, "}". The key map on the right brace
 * lets a space typed after the wrapper start a new element.
 */
public class NodeWrapperElement_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext context, SNode node) {
    EditorCell_Collection editorCell = new EditorCell_Collection(context, node, new CellLayout_Horizontal());
    editorCell.setCellId("Collection_nodeWrapper");
    EditorCell_Constant leftBrace = new EditorCell_Constant(context, node, "{");
    leftBrace.setCellId("Constant_leftBrace");
    // Punctuation on its right side keeps the layout from putting a gap between the left brace and
    // the wrapped node's cell; the right brace below does the same on its left.
    leftBrace.getStyle().set(StyleAttributes.PUNCTUATION_RIGHT, true);
    editorCell.addEditorCell(leftBrace);
    // The anonymous subclass returns the wrapper as the provider's node, so the cell shows this
    // wrapper's child in the "node" role rather than some other node's.
    editorCell.addEditorCell(new SingleRoleCellProvider(LINKS.node, context) {
      public SNode getNode() {
        return node;
      }
    }.createCell());
    EditorCell_Constant rightBrace = new EditorCell_Constant(context, node, "}");
    rightBrace.setCellId("Constant_rightBrace");
    rightBrace.getStyle().set(StyleAttributes.PUNCTUATION_LEFT, true);
    // The key map sits only on the right brace, so its keys act only while that brace cell is
    // selected.
    rightBrace.addKeyMap(new NodeWrapperElement_RightBrace_KeyMap());
    editorCell.addEditorCell(rightBrace);
    return editorCell;
  }

  /**
   * The link's concept id is the same id that the text structure aspect gives NodeWrapperElement,
   * so it names that concept's "node" child role.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink node = MetaAdapterFactory.getContainmentLink(-4036523103261015289L, -8525114440436176696L, 3133179214568824809L, 3133179214568824810L, "node");
  }
}
