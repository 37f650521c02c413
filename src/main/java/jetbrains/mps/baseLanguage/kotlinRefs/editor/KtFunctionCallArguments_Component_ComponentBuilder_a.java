/*
 * Builds the editor cells for a call's argument list: a non-selectable indent-layout collection
 * holding "(", the comma-separated "actualArgument" children, and ")". Where the caret lands
 * depends on the function parameters that the IKotlinFunctionLikeCall behavior reports for the
 * node. If any are declared, focus goes to the first editable cell in the list; if "target" is set
 * and none are declared, the closing parenthesis attracts focus. The inner list handler creates
 * the element, separator and empty-placeholder cells. It puts substitute, delete and argument
 * actions on each element cell at most once, and marks with user objects what it has already
 * added.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.editor;

import jetbrains.mps.baseLanguage.editor.BaseLanguageStyle_StyleSheet;
import jetbrains.mps.baseLanguage.kotlinRefs.behavior.IKotlinFunctionLikeCall__BehaviorDescriptor;
import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.FocusPolicy;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandler;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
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
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import java.awt.Font;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * One builder per component call; the node is fixed at construction, and createCell is the only
 * entry point the component uses.
 */
class KtFunctionCallArguments_Component_ComponentBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public KtFunctionCallArguments_Component_ComponentBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    // These checks run after super has received the context; index 0 reports the context and index
    // 1 reports the node, as IllegalArgumentException.
    if (context == null) {
      $$$reportNull$$$0(0);
    }
    if (node == null) {
      $$$reportNull$$$0(1);
    }
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    // The field is copied to a local so the null check and the return see the same value.
    SNode myNode = this.myNode;
    if (myNode == null) {
      $$$reportNull$$$0(2);
    }
    return myNode;
  }

  EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    // An indent layout lets the arguments wrap like text. The collection itself is not selectable,
    // so selection and caret always land on its child cells.
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_jxmg4a_a");
    Style style = new StyleImpl();
    style.set(StyleAttributes.SELECTABLE, false);
    editorCell.getStyle().putAll(style);
    // The children are added in reading order, "(", then the arguments, then ")". The focus rules
    // on the list and the closing parenthesis rely on this layout.
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createRefNodeList_0());
    editorCell.addEditorCell(createConstant_2());
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "(");
    editorCell.setCellId("Constant_jxmg4a_a0");
    Style style = new StyleImpl();
    new BaseLanguageStyle_StyleSheet.LeftParenAfterNameStyleClass(this).apply(style, editorCell);
    // The plain font is set after the style class is applied to the same Style object, so it
    // overrides any font style the class sets.
    style.set(StyleAttributes.FONT_STYLE, Font.PLAIN);
    editorCell.getStyle().putAll(style);
    // An empty default text means the cell shows only "(" and no placeholder hint.
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createRefNodeList_0() {
    // The handler owns creation of every element, separator and empty cell inside the list
    // collection.
    AbstractCellListHandler handler = new KtFunctionCallArguments_Component_ComponentBuilder_a.actualArgumentListHandler_jxmg4a_b0(myNode, getEditorContext());
    EditorCell_Collection editorCell = handler.createCells(new CellLayout_Indent(), false);
    editorCell.setCellId("KFCAC_refNodeList_actualArgument");
    // For example, a call to a function declared with (a, b) gets focus on the first editable
    // argument cell, so the caret opens inside the arguments.
    if (nodeCondition_jxmg4a_a1a()) {
      editorCell.getStyle().set(StyleAttributes.FOCUS_POLICY, FocusPolicy.FIRST_EDITABLE_CELL);
    }
    // Actions from AddFirstKotlinFunctionCallArgument go on the whole list cell, separate from the
    // per-element actions the handler installs.
    AddFirstKotlinFunctionCallArgument.setCellActions(editorCell, myNode, getEditorContext());
    editorCell.addKeyMap(new KotlinFunctionCallArguments_ListSeparator());
    // Uses the handler's element role, so the list cell reports itself as the "actualArgument"
    // role.
    editorCell.setSRole(handler.getElementSRole());
    return editorCell;
  }

  private boolean nodeCondition_jxmg4a_a1a() {
    // Calls the behavior method getFunctionParameters on myNode with no arguments and casts the
    // result to Iterable<SNode>. It is true when at least one parameter is returned.
    return Sequence.fromIterable((Iterable<SNode>) IKotlinFunctionLikeCall__BehaviorDescriptor.getFunctionParameters_idUG7NftR_2Q.invoke(myNode, new Object[0])).isNotEmpty();
  }

  private EditorCell createConstant_2() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, ")");
    editorCell.setCellId("Constant_jxmg4a_c0");
    Style style = new StyleImpl();
    new BaseLanguageStyle_StyleSheet.RightParenStyleClass(this).apply(style, editorCell);
    // The closing parenthesis can be selected but not typed into, and its font is forced to plain
    // after the style class, as for "(".
    style.set(StyleAttributes.SELECTABLE, true);
    style.set(StyleAttributes.FONT_STYLE, Font.PLAIN);
    style.set(StyleAttributes.EDITABLE, false);
    editorCell.getStyle().putAll(style);
    // For a call to a zero-parameter function, the caret goes to ")" rather than into an empty
    // argument list.
    if (nodeCondition_jxmg4a_a2a()) {
      editorCell.getStyle().set(StyleAttributes.FOCUS_POLICY, FocusPolicy.ATTRACTS_FOCUS);
    }
    editorCell.setDefaultText("");
    return editorCell;
  }

  private boolean nodeCondition_jxmg4a_a2a() {
    // A call with no "target" returns false before the behavior method runs, so an unresolved call
    // never pulls focus onto ")".
    if (SLinkOperations.getTarget(myNode, LINKS.target$7dy6) == null) {
      return false;
    }
    return Sequence.fromIterable((Iterable<SNode>) IKotlinFunctionLikeCall__BehaviorDescriptor.getFunctionParameters_idUG7NftR_2Q.invoke(myNode, new Object[0])).isEmpty();
  }

  /**
   * Index 2 means getNode returned null and gives an IllegalStateException. Index 1 names "node"
   * and any other index names "context", both as IllegalArgumentException from the constructor.
   */
  private static void $$$reportNull$$$0(int i) {
    String className = "jetbrains/mps/baseLanguage/kotlinRefs/editor/KtFunctionCallArguments_Component_ComponentBuilder_a";
    if (i == 2) {
      throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", className, "getNode"));
    }
    String parameterName = i == 1 ? "node" : "context";
    throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", parameterName, className, "<init>"));
  }

  /**
   * Builds the cells for the "actualArgument" children of the owner node, including separators and
   * an empty placeholder when there are none.
   */
  private static class actualArgumentListHandler_jxmg4a_b0 extends RefNodeListHandler {
    @NotNull
    private SNode myNode;

    public actualArgumentListHandler_jxmg4a_b0(SNode ownerNode, EditorContext context) {
      super(context, false);
      this.myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      SNode myNode = this.myNode;
      if (myNode == null) {
        $$$reportNull$$$0(0);
      }
      return myNode;
    }

    @Override
    public SContainmentLink getSLink() {
      // Both this link and getChildSConcept fix where new arguments go and which concept they are,
      // KotlinFunctionArgument.
      return LINKS.actualArgument$Q6nt;
    }

    @Override
    public SAbstractConcept getChildSConcept() {
      return CONCEPTS.KotlinFunctionArgument$f_;
    }

    private String getSeparatorText(SNode prevNode, SNode nextNode) {
      // The separator is always a comma, whatever the neighbouring nodes are.
      return ",";
    }

    @Override
    public EditorCell createNodeCell(SNode elementNode) {
      // The child's cell comes from the update session, so the child's own editor is reused;
      // actions are added with isEmptyCell false.
      EditorCell elementCell = getUpdateSession().updateChildNodeCell(elementNode);
      installElementCellActions(elementNode, elementCell, false);
      return elementCell;
    }

    @Override
    public EditorCell createEmptyCell() {
      // The node location makes menus on the empty cell insert into the owner's "actualArgument"
      // link. The pop in finally restores the cell factory's context even if cell creation throws.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.actualArgument$Q6nt));
      try {
        EditorCell emptyCell = null;
        emptyCell = createConstant_1();
        // With a null node, only the substitute info is set up; delete, backspace and argument
        // actions are skipped because there is no element to act on.
        installElementCellActions(null, emptyCell, true);
        setCellContext(emptyCell);
        return emptyCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * Shared marker object; only its presence under a user-object key is checked, never its value.
     */
    private static final Object OBJ = new Object();

    public void installElementCellActions(SNode node, EditorCell elementCell, boolean isEmptyCell) {
      // user objects mark cells whose actions have already been installed
      if (elementCell.getUserObject("element-cell-complete-set") == null && (elementCell.getSubstituteInfo() == null || elementCell.getSubstituteInfo() instanceof DefaultSubstituteInfo)) {
        // A cell's substitute info is replaced only when it has none or only a default one, so a
        // custom one set by the child's editor is kept. Empty cells get containment substitution;
        // element cells get child substitution.
        elementCell.putUserObject("element-cell-complete-set", OBJ);
        elementCell.setSubstituteInfo(isEmptyCell ?
          (SubstituteInfo) new SEmptyContainmentSubstituteInfo(elementCell) :
          new SChildSubstituteInfo(elementCell)
        );
      }
      // Each action is guarded by its own marker, so calling this method again on the same cell
      // does not install it twice.
      if (elementCell.getUserObject("element-cell-delete-set") == null && node != null) {
        elementCell.putUserObject("element-cell-delete-set", OBJ);
        // Delete removes the element node forward, and backspace below removes it backward.
        elementCell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(node, CellAction_DeleteNode.DeleteDirection.FORWARD));
      }
      if (elementCell.getUserObject("element-cell-backspace-set") == null && node != null) {
        elementCell.putUserObject("element-cell-backspace-set", OBJ);
        elementCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(node, CellAction_DeleteNode.DeleteDirection.BACKWARD));
      }
      if (elementCell.getUserObject("element-cell-actions-set") == null && node != null) {
        elementCell.putUserObject("element-cell-actions-set", OBJ);
        // The argument-specific actions are added after the delete and backspace actions, once per
        // cell.
        AddDeleteKotlinFunctionCallArgument.setCellActions(elementCell, node, getEditorContext());
      }
    }

    @Override
    public EditorCell createSeparatorCell(SNode left, SNode right) {
      // The separator belongs to the owner node, not to either neighbouring argument.
      EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), getNode(), getSeparatorText(left, right));
      editorCell.setSelectable(false);
      Style style = new StyleImpl();
      style.set(StyleAttributes.LAYOUT_CONSTRAINT, "");
      // PUNCTUATION_LEFT places the comma against the preceding argument with no space before it.
      style.set(StyleAttributes.PUNCTUATION_LEFT, true);
      editorCell.getStyle().putAll(style);
      // Deleting the comma removes the argument on its left; for example, in (a, b), delete or
      // backspace on the comma removes a.
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(left, CellAction_DeleteNode.DeleteDirection.FORWARD));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(left, CellAction_DeleteNode.DeleteDirection.BACKWARD));
      return editorCell;
    }

    private EditorCell createConstant_1() {
      // The placeholder is shown when there are no arguments. It is selectable and editable, does
      // not wrap, and uses an empty text.
      EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "");
      editorCell.setCellId("EMPTY_PARAMETER_LIST");
      Style style = new StyleImpl();
      style.set(StyleAttributes.SELECTABLE, true);
      style.set(StyleAttributes.EDITABLE, true);
      style.set(StyleAttributes.INDENT_LAYOUT_NO_WRAP, true);
      editorCell.getStyle().putAll(style);
      // Typing in the placeholder opens the transformation menu named
      // "IKotlinFunctionCall_AddFirstArgument", looked up for the IKotlinFunctionLikeCall
      // interface concept.
      editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(getEditorContext().getRepository()),
        CONCEPTS.IKotlinFunctionLikeCall$lJ,
        "jetbrains.mps.baseLanguage.kotlinRefs.editor.IKotlinFunctionCall_AddFirstArgument"));
      editorCell.setDefaultText("");
      editorCell.setSubstituteInfo(new SChildSubstituteInfo(editorCell));
      return editorCell;
    }

    /**
     * Reports a null return from the handler's getNode as an IllegalStateException; the index is
     * not read.
     */
    private static void $$$reportNull$$$0(int i) {
      Object[] objects = new Object[3];
      objects[0] = "jetbrains/mps/baseLanguage/kotlinRefs/editor/KtFunctionCallArguments_Component_ComponentBuilder_a$actualArgumentListHandler_jxmg4a_b0";
      objects[1] = "getNode";
      throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", objects));
    }
  }

  /**
   * The "target" link is read only by the ")" focus condition; "actualArgument" drives the list
   * handler.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink actualArgument$Q6nt = MetaAdapterFactory.getContainmentLink(2595658429747775020L, -7814960802394529622L, 1057254320149594355L, 1057254320149606623L, "actualArgument");
    /*package*/ static final SReferenceLink target$7dy6 = MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 1057254320149594355L, 1068499141037L, "target");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept KotlinFunctionArgument$f_ = MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 1057254320150665293L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinFunctionArgument");
    /*package*/ static final SInterfaceConcept IKotlinFunctionLikeCall$lJ = MetaAdapterFactory.getInterfaceConcept(2595658429747775020L, -7814960802394529622L, 1057254320149594355L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.IKotlinFunctionLikeCall");
  }
}
