/*
 * Builds the editor for a multi-line string literal. An indent-layout collection holds, in order:
 * a triple-quote constant, a horizontal list of the node's content children, and a closing
 * triple-quote constant. The nested list handler gets each child's cell from the update session
 * and installs substitute, delete and backspace actions on it. Each action is installed at most
 * once per cell, guarded by marker user objects. When the list is empty, the handler's empty cell
 * carries the parent-and-link location, so a substitution there creates the first content child.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandler;
import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Horizontal;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cellProviders.AbstractCellListHandler;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.DefaultSubstituteInfo;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

class MultiLineStringLiteral_EditorBuilder_a extends AbstractEditorBuilder {

  @NotNull
  private SNode myNode;

  /**
   * A builder is tied to one node for its whole life; every cell it creates refers to myNode.
   */
  public MultiLineStringLiteral_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    this.myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(this.getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_qbob1p_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    // The order of these additions is the order shown on screen: opening quotes, the content, then
    // the closing quotes.
    editorCell.addEditorCell(this.createConstant_0());
    editorCell.addEditorCell(this.createRefNodeList_0());
    editorCell.addEditorCell(this.createConstant_1());
    return editorCell;
  }

  private EditorCell createConstant_0() {
    // The text is three double-quote characters. It gets the STRING style key, the same styling as
    // the closing constant.
    EditorCell_Constant editorCell = new EditorCell_Constant(this.getEditorContext(), myNode, "\"\"\"");
    editorCell.setCellId("Constant_qbob1p_a0");
    Style style = new StyleImpl();
    new KotlinKeyPack_KeyPack.STRING_StyleKey().apply(style);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createRefNodeList_0() {
    AbstractCellListHandler handler = new content___ListHandler_qbob1p_b0(myNode, this.getEditorContext());
    EditorCell_Collection editorCell = handler.createCells(new CellLayout_Horizontal(), false);
    editorCell.setCellId("refNodeList_content___");
    // Giving the list cell the handler's element role ties it to the content___ link.
    editorCell.setSRole(handler.getElementSRole());
    return editorCell;
  }

  /**
   * Handles the children held in the content___ link. Each child is typed as
   * IStringLiteralContent.
   */
  private static class content___ListHandler_qbob1p_b0 extends RefNodeListHandler {
    @NotNull
    private SNode myNode;

    public content___ListHandler_qbob1p_b0(SNode ownerNode, EditorContext context) {
      super(context, false);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    public SContainmentLink getSLink() {
      return LINKS.content___$Cmtz;
    }

    public SAbstractConcept getChildSConcept() {
      return CONCEPTS.IStringLiteralContent$ZO;
    }

    public EditorCell createNodeCell(SNode element) {
      // The child's own cell comes from the update session, then the list's actions are added with
      // isEmptyCell false.
      EditorCell elementCell = getUpdateSession().updateChildNodeCell(element);
      installElementCellActions(element, elementCell, false);
      return elementCell;
    }

    @Override
    public EditorCell createEmptyCell() {
      // The node location tells substitutions from the empty cell to insert into myNode's
      // content___ link. The finally block pops the cell context even if creation throws.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.content___$Cmtz));
      try {
        EditorCell emptyCell = null;
        emptyCell = super.createEmptyCell();
        // Because element is null here, only the substitute info is installed; the delete and
        // backspace actions need an element.
        installElementCellActions(null, emptyCell, true);
        setCellContext(emptyCell);
        return emptyCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * One shared sentinel object. Only the presence of a marker key matters, not its value.
     */
    private static final Object OBJ = new Object();

    public void installElementCellActions(final SNode element, final EditorCell elementCell, final boolean isEmptyCell) {
      // The substitute info is replaced only when the cell has none or only a default one, so a
      // custom one from the child's editor is kept. The marker stops this from being repeated on
      // later calls. The empty cell gets an empty-containment substitute, and real elements get a
      // child substitute.
      if (elementCell.getUserObject("element-cell-complete-set") == null && (elementCell.getSubstituteInfo() == null || elementCell.getSubstituteInfo() instanceof DefaultSubstituteInfo)) {
        elementCell.putUserObject("element-cell-complete-set", OBJ);
        elementCell.setSubstituteInfo((isEmptyCell ? new SEmptyContainmentSubstituteInfo(elementCell) : new SChildSubstituteInfo(elementCell)));
      }
      if (elementCell.getUserObject("element-cell-delete-set") == null && element != null) {
        elementCell.putUserObject("element-cell-delete-set", OBJ);
        // Delete removes the element going forward and backspace removes it going backward. Both
        // are skipped for the empty cell, whose element is null.
        elementCell.setAction(CellActionType.DELETE, new CellAction_DeleteNode((element), CellAction_DeleteNode.DeleteDirection.FORWARD));
      }
      if (elementCell.getUserObject("element-cell-backspace-set") == null && element != null) {
        elementCell.putUserObject("element-cell-backspace-set", OBJ);
        elementCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode((element), CellAction_DeleteNode.DeleteDirection.BACKWARD));
      }
      if (elementCell.getUserObject("element-cell-actions-set") == null && element != null) {
        elementCell.putUserObject("element-cell-actions-set", OBJ);
      }
    }
  }

  private EditorCell createConstant_1() {
    // Closing quotes, styled the same as the opening constant but with their own cell id.
    EditorCell_Constant editorCell = new EditorCell_Constant(this.getEditorContext(), myNode, "\"\"\"");
    editorCell.setCellId("Constant_qbob1p_c0");
    Style style = new StyleImpl();
    new KotlinKeyPack_KeyPack.STRING_StyleKey().apply(style);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  /**
   * This link is used both by getSLink and by the empty cell's node location, so both refer to the
   * same containment.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink content___$Cmtz = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373470L, 2936055411798374227L, "content___");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept IStringLiteralContent$ZO = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373494L, "jetbrains.mps.kotlin.structure.IStringLiteralContent");
  }
}
