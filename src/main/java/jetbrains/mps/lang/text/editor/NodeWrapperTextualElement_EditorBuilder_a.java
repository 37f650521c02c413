/*
 * Builds the cell tree for a NodeWrapperTextualElement as a bordered horizontal row of three
 * cells: a leading space constant, the cell for the single child in the "node" link, and a
 * trailing space constant. The collection, the leading constant and the child cell get their
 * actions from DeleteNonLetter, while the trailing constant gets them from InsertOnTextualElement.
 * Both constants share a TextualElement transformation menu lookup and child substitute info. The
 * child slot is produced by a SingleRoleCellProvider, which shows "<no node>" when no child is
 * set.
 */
package jetbrains.mps.lang.text.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.lang.editor.menus.transformation.DefaultTransformationMenuLookup;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Horizontal;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.DefaultSubstituteInfo;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

class NodeWrapperTextualElement_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  /**
   * The null checks run after super(context) and the field assignment, so a null context or node
   * still fails with IllegalArgumentException before any cell is built.
   */
  public NodeWrapperTextualElement_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
    if (context == null) $$$reportNull$$$0(0);
    if (node == null) $$$reportNull$$$0(1);
  }

  @NotNull
  public SNode getNode() {
    SNode r = myNode;
    if (r == null) $$$reportNull$$$0(2);
    return r;
  }

  EditorCell createCell() {
    return createCollection_0();
  }

  /**
   * The order of addEditorCell calls fixes the left-to-right order: space, child, space. The cell
   * context is attached before any style or actions are set.
   */
  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Horizontal());
    editorCell.setCellId("Collection_vo8xft_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    Style style = new StyleImpl();
    style.set(StyleAttributes.DRAW_BORDER, true);
    editorCell.getStyle().putAll(style);
    // The collection itself gets the DeleteNonLetter actions too, not only its leaf cells.
    DeleteNonLetter.setCellActions(editorCell, myNode, getEditorContext());
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createRefNode_0());
    editorCell.addEditorCell(createConstant_1());
    return editorCell;
  }

  private EditorCell createConstant_0() {
    // Shown as a single space; the default text "" is what the cell offers when it holds no text.
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, " ");
    editorCell.setCellId("Constant_vo8xft_a0");
    DeleteNonLetter.setCellActions(editorCell, myNode, getEditorContext());
    // The transformation menu is looked up for the TextualElement concept, through the language
    // registry of the editor's repository.
    editorCell.setTransformationMenuLookup(new DefaultTransformationMenuLookup(LanguageRegistry.getInstance(getEditorContext().getRepository()), CONCEPTS.TextualElement$9C));
    editorCell.setDefaultText("");
    editorCell.setSubstituteInfo(new SChildSubstituteInfo(editorCell));
    return editorCell;
  }

  private EditorCell createRefNode_0() {
    // The provider builds either a cell for the existing child or an empty placeholder cell for
    // the "node" link of myNode.
    SingleRoleCellProvider nodeSingleRoleHandler_vo8xft_b0 = new nodeSingleRoleHandler_vo8xft_b0(this.myNode, LINKS.node$pn2z, this.getEditorContext());
    return nodeSingleRoleHandler_vo8xft_b0.createCell();
  }

  private static class nodeSingleRoleHandler_vo8xft_b0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public nodeSingleRoleHandler_vo8xft_b0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      this.myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      SNode r = this.myNode;
      if (r == null) $$$reportNull$$$0(0);
      return r;
    }

    /**
     * The child's cell comes from the update session. Both DELETE and BACKSPACE are bound to smart
     * deletion of that child from the "node" link, and only then is installCellInfo applied.
     */
    protected EditorCell createChildCell(SNode childNode) {
      EditorCell cell = this.getUpdateSession().updateChildNodeCell(childNode);
      cell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(this.getNode(), LINKS.node$pn2z, childNode));
      cell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(this.getNode(), LINKS.node$pn2z, childNode));
      installCellInfo(childNode, cell, false);
      return cell;
    }

    /**
     * The substitute info is replaced only when it is absent or a DefaultSubstituteInfo, so a more
     * specific one from the child's own editor is kept. The empty placeholder (isPresentation
     * true) gets empty-containment info, while a real child gets child substitute info. A role is
     * set only if the cell lacks one.
     */
    private void installCellInfo(SNode childNode, EditorCell cell, boolean isPresentation) {
      if (cell.getSubstituteInfo() == null || cell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        cell.setSubstituteInfo((isPresentation ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(cell) : new SChildSubstituteInfo(cell)));
      }
      if (cell.getSRole() == null) {
        cell.setSRole(LINKS.node$pn2z);
      }
      DeleteNonLetter.setCellActions(cell, this.getNode(), this.getEditorContext());
    }

    @Override
    protected EditorCell createEmptyCell() {
      this.getCellFactory().pushCellContext();
      this.getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(this.getNode(), LINKS.node$pn2z));
      try {
        EditorCell cell = super.createEmptyCell();
        cell.setCellId("empty_" + "node");
        installCellInfo(null, cell, true);
        setCellContext(cell);
        return cell;
      } finally {
        this.getCellFactory().popCellContext();
      }
    }

    /**
     * Placeholder text displayed in the empty "node" slot.
     */
    protected String getNoTargetText() {
      return "<no node>";
    }

    private static void $$$reportNull$$$0(int i) {
      String msg = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/lang/text/editor/NodeWrapperTextualElement_EditorBuilder_a$nodeSingleRoleHandler_vo8xft_b0", "getNode");
      throw new IllegalStateException(msg);
    }
  }

  /**
   * Mirrors createConstant_0 except that InsertOnTextualElement, not DeleteNonLetter, supplies
   * this trailing cell's actions.
   */
  private EditorCell createConstant_1() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, " ");
    editorCell.setCellId("Constant_vo8xft_c0");
    InsertOnTextualElement.setCellActions(editorCell, myNode, getEditorContext());
    editorCell.setTransformationMenuLookup(new DefaultTransformationMenuLookup(LanguageRegistry.getInstance(getEditorContext().getRepository()), CONCEPTS.TextualElement$9C));
    editorCell.setDefaultText("");
    editorCell.setSubstituteInfo(new SChildSubstituteInfo(editorCell));
    return editorCell;
  }

  private static void $$$reportNull$$$0(int i) {
    String format;
    switch (i) {
      case 2:
        format = "@NotNull method %s.%s must not return null";
        break;
      default:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
    }
    int size;
    switch (i) {
      case 2:
        size = 2;
        break;
      default:
        size = 3;
        break;
    }
    Object[] data = new Object[size];
    switch (i) {
      default:
        data[0] = "context";
        break;
      case 1:
        data[0] = "node";
        break;
      case 2:
        data[0] = "jetbrains/mps/lang/text/editor/NodeWrapperTextualElement_EditorBuilder_a";
        break;
    }
    switch (i) {
      case 2:
        data[1] = "getNode";
        break;
      default:
        data[1] = "jetbrains/mps/lang/text/editor/NodeWrapperTextualElement_EditorBuilder_a";
        break;
    }
    switch (i) {
      case 2:
        break;
      default:
        data[2] = "<init>";
        break;
    }
    String msg = String.format(format, data);
    RuntimeException exception;
    switch (i) {
      case 2:
        exception = new IllegalStateException(msg);
        break;
      default:
        exception = new IllegalArgumentException(msg);
        break;
    }
    throw exception;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept TextualElement$9C = MetaAdapterFactory.getConcept(-4036523103261015289L, -8525114440436176696L, 3213792450771262715L, "jetbrains.mps.lang.text.structure.TextualElement");
  }

  /**
   * Containment link handle for the "node" role, shared by the provider, the smart delete actions
   * and the role fallback.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink node$pn2z = MetaAdapterFactory.getContainmentLink(-4036523103261015289L, -8525114440436176696L, 3213792450771274575L, 3133179214568824810L, "node");
  }
}
