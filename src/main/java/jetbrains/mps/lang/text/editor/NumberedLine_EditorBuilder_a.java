/*
 * Builds the cells of one NumberedLine for the editor: a big horizontal collection holding a
 * constant with the line's number and a dot, then a horizontal list of the line's elements. The
 * number is worked out from the sibling list each time createCell runs and is not stored on the
 * node. The elements come from a list handler bound to this builder's node and to the "elements"
 * role of Line.
 */
package jetbrains.mps.lang.text.editor;

import java.util.List;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandler;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Horizontal;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the cells of a NumberedLine: its number and a dot, then its elements in a row. The number
 * counts the line and the numbered lines right before it among its siblings, so a run of numbered
 * lines reads 1., 2., 3.
 */
class NumberedLine_EditorBuilder_a extends AbstractEditorBuilder {
  /**
   * The NumberedLine being edited; it is set once by the constructor and read by every
   * cell-building method and by the element list handler.
   */
  private final SNode myNode;

  NumberedLine_EditorBuilder_a(EditorContext context, SNode node) {
    super(context);
    myNode = node;
  }

  public SNode getNode() {
    return myNode;
  }

  EditorCell createCell() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Horizontal());
    editorCell.setCellId("Collection_numberedLine");
    // Marks this collection as the big cell, the one cell that stands for the whole node, before
    // the context is attached to it.
    editorCell.setBig(true);
    setCellContext(editorCell);
    // For the third line in a run of numbered lines, number() returns 3 and the constant reads
    // "3.".
    EditorCell_Constant number = new EditorCell_Constant(getEditorContext(), myNode, number() + ".");
    number.setCellId("Constant_number");
    editorCell.addEditorCell(number);
    editorCell.addEditorCell(createElements());
    return editorCell;
  }

  /**
   * Walks back from the node's own position while the sibling before is a NumberedLine, then
   * counts the steps. For siblings [Line, N1, N2, N3] and node N3, i starts at 3, drops to 2 and
   * then to 1, and stops because sibling 0 is a plain Line. The result is 3 - 1 + 1 = 3.
   * isInstanceOf also accepts subconcepts of NumberedLine, and only siblings in the same
   * containment role are looked at.
   */
  private int number() {
    // A node with no parent has no siblings to count, so it is numbered 1 rather than failing on
    // the null parent.
    if (myNode.getParent() == null) {
      return 1;
    }
    List<SNode> siblings = myNode.getParent().getChildren(myNode.getContainmentLink());
    int i = siblings.indexOf(myNode);
    while (i > 0 && SNodeOperations.isInstanceOf(siblings.get(i - 1), CONCEPTS.NumberedLine)) {
      i--;
    }
    // siblings.indexOf(myNode) gives the starting position again, so the difference is the number
    // of numbered lines right before this one.
    return siblings.indexOf(myNode) - i + 1;
  }

  /**
   * The anonymous handler names this node, the Line "elements" role and TextElement as the child
   * concept, so the list shows and creates text elements of this line.
   */
  private EditorCell createElements() {
    RefNodeListHandler handler = new RefNodeListHandler(getEditorContext(), false) {
      public SNode getNode() {
        return myNode;
      }

      public SContainmentLink getSLink() {
        return LINKS.elements;
      }

      public SAbstractConcept getChildSConcept() {
        return CONCEPTS.TextElement;
      }
    };
    EditorCell_Collection cell = handler.createCells(new CellLayout_Horizontal(), false);
    cell.setCellId("refNodeList_elements");
    return cell;
  }

  /**
   * These ids match the NumberedLine and TextElement concepts declared by the text structure
   * aspect; TextElement is the concept of the line's children.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept NumberedLine = MetaAdapterFactory.getConcept(-4036523103261015289L, -8525114440436176696L, 6934061334344388674L, "jetbrains.mps.lang.text.structure.NumberedLine");
    /*package*/ static final SConcept TextElement = MetaAdapterFactory.getConcept(-4036523103261015289L, -8525114440436176696L, 155656958578482919L, "jetbrains.mps.lang.text.structure.TextElement");
  }

  /**
   * The concept id in this link is the one of Line, so a NumberedLine reaches its elements through
   * the role it inherits from Line.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink elements = MetaAdapterFactory.getContainmentLink(-4036523103261015289L, -8525114440436176696L, 2535923850359271782L, 2535923850359271783L, "elements");
  }
}
