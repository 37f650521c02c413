/*
 * Builds the editor cells for a ThisExpression node. There is always a "this" keyword cell,
 * followed by a non-selectable group holding "@" and a reference cell, but only while the
 * targetLabel reference has a target. The reference cell draws its target through
 * TargetLabelInlineBuilder as read-only receiver-name text. Its completion menu lists every
 * enclosing IThisReceiverProvider ancestor, and picking one sets targetLabel and moves the caret
 * into the label. If LinkAttribute nodes annotate targetLabel, the first of them wraps the
 * reference cell.
 */
package jetbrains.mps.kotlin.editor;

import java.util.List;
import java.util.Objects;

import jetbrains.mps.editor.runtime.cells.EmptyCellAction;
import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.CellUtil;
import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.behavior.IThisReceiverProvider__BehaviorDescriptor;
import jetbrains.mps.lang.core.behavior.LinkAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.ReferenceCellContext;
import jetbrains.mps.lang.editor.cellProviders.SReferenceCellProvider;
import jetbrains.mps.lang.editor.generator.internal.AbstractCellMenuPart_Generic_Group;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.CompositeSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfoPartEx;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteInfoPartExt;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.ModelAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

class ThisExpression_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public ThisExpression_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  EditorCell createCell() {
    return createCollection_0();
  }

  /**
   * setCellContext is called on the root collection before any children are added, so the child
   * cells are created under it.
   */
  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(this.getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_xaaxob_a");
    editorCell.setBig(true);
    this.setCellContext(editorCell);
    editorCell.addEditorCell(createConstant_0());
    // When targetLabel is null only the keyword cell is built, so the node shows as plain "this"
    // with no "@" or label.
    if (nodeCondition_xaaxob_a1a()) {
      editorCell.addEditorCell(createCollection_1());
    }
    return editorCell;
  }

  private boolean nodeCondition_xaaxob_a1a() {
    return SLinkOperations.getTarget(myNode, LINKS.targetLabel) != null;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(this.getEditorContext(), myNode, "this");
    editorCell.setCellId("Constant_xaaxob_a0");
    {
      Style editorStyle;
      editorStyle = new StyleImpl();
      new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(editorStyle, editorCell);
      editorCell.getStyle().putAll(editorStyle);
    }
    // An empty default text means the keyword cell never falls back to placeholder text.
    editorCell.setDefaultText("");
    return editorCell;
  }

  /**
   * SELECTABLE false on the wrapper means selection lands on the "@" or the label inside it, never
   * on the group itself.
   */
  private EditorCell createCollection_1() {
    EditorCell_Collection editorCell = new EditorCell_Collection(this.getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_xaaxob_b0");
    {
      Style editorStyle;
      editorStyle = new StyleImpl();
      editorStyle.set(StyleAttributes.SELECTABLE, false);
      editorCell.getStyle().putAll(editorStyle);
    }
    editorCell.addEditorCell(createConstant_1());
    editorCell.addEditorCell(createRefCell_0());
    return editorCell;
  }

  private EditorCell createConstant_1() {
    EditorCell_Constant editorCell = new EditorCell_Constant(this.getEditorContext(), myNode, "@");
    editorCell.setCellId("Constant_xaaxob_a1a");
    editorCell.setDefaultText("");
    {
      Style editorStyle;
      editorStyle = new StyleImpl();
      // Punctuation on both sides removes the spacing around "@", so a target named Outer renders
      // as "this@Outer".
      editorStyle.set(StyleAttributes.PUNCTUATION_LEFT, true);
      editorStyle.set(StyleAttributes.PUNCTUATION_RIGHT, true);
      editorCell.getStyle().putAll(editorStyle);
    }
    return editorCell;
  }

  private EditorCell createRefCell_0() {
    final SReferenceLink referenceLink = LINKS.targetLabel;
    EditorCell editorCell;
    // Building through the update session registers the cell as depending on targetNode, so it is
    // rebuilt when the target changes.
    SReferenceCellProvider provider = new SReferenceCellProvider(this.getNode(), referenceLink, this.getEditorContext()) {
      protected EditorCell createReferenceCell(SNode targetNode) {
        EditorCell cell = getUpdateSession().updateReferencedNodeCell(
          () -> new ThisExpression_EditorBuilder_a.TargetLabelInlineBuilder(getEditorContext(), getNode(), targetNode).createCell(),
          targetNode,
          LINKS.targetLabel);
        CellUtil.setupIDeprecatableStyles(targetNode, cell);
        // The inline cells are re-pointed to the ThisExpression, so actions on the label act on
        // the referencing node rather than on the target.
        setSemanticNodeToCells(cell, getNode());
        this.installDeleteActions_nullable_reference(cell);
        return cell;
      }
    };
    // The provider shows this text when it has no target node to render.
    provider.setNoTargetText("<no targetLabel>");

    editorCell = provider.createCell();
    // A role is assigned only if the provider left it unset, so the cell is always marked as the
    // targetLabel reference cell.
    if (editorCell.getSRole() == null) {
      editorCell.setReferenceCell(true);
      editorCell.setSRole(LINKS.targetLabel);
    }
    // The ancestor group comes first in the composite, and the standard child substitute part
    // follows it.
    editorCell.setSubstituteInfo(new CompositeSubstituteInfo(
      getEditorContext(),
      new ReferenceCellContext(getNode(), getNode(), referenceLink),
      new SubstituteInfoPartExt[]{
        new ThisExpression_EditorBuilder_a.ThisExpression_generic_cellMenu_xaaxob_a0b1a(),
        new SChildSubstituteInfoPartEx(editorCell)
      }));
    // All attributes of the node are collected and narrowed to LinkAttribute instances whose link
    // equals targetLabel. Only the first match wraps the cell, as a REFERENCE attribute cell, and
    // any further matches are not used here.
    Iterable<SNode> referenceAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.LinkAttribute);
    Iterable<SNode> currentReferenceAttributes = Sequence.fromIterable(referenceAttributes).where(it -> Objects.equals(LinkAttribute__BehaviorDescriptor.getLink_id1avfQ4BEFo6.invoke(it), referenceLink));
    if (Sequence.fromIterable(currentReferenceAttributes).isNotEmpty()) {
      EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
      return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentReferenceAttributes).first(), AttributeKind.REFERENCE, editorCell);
    }
    
    return editorCell;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept LinkAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");
    /*package*/ static final SInterfaceConcept IThisReceiverProvider = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 601663393864998736L, "jetbrains.mps.kotlin.structure.IThisReceiverProvider");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink targetLabel = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373784L, 7138249191276895869L, "targetLabel");
  }

  /**
   * Completion entries for the label, one per enclosing node that can act as a this-receiver.
   */
  public static class ThisExpression_generic_cellMenu_xaaxob_a0b1a extends AbstractCellMenuPart_Generic_Group {
    @Override
    protected List<?> createParameterObjects(SNode node, EditorContext editorContext) {
      // The flag false leaves the ThisExpression itself out of the ancestor list. For example, an
      // expression nested in two providers yields both, and one nested in none yields an empty
      // menu.
      return SNodeOperations.getNodeAncestors(node, CONCEPTS.IThisReceiverProvider, false);
    }

    @Override
    protected void handleAction(Object parameterObject, SNode node, SModel model, EditorContext editorContext) {
      // The cast holds because every parameter object comes from createParameterObjects, which
      // returns SNodes.
      handleAction_impl((SNode) parameterObject, node, model, editorContext);
    }

    private void handleAction_impl(SNode parameterObject, SNode node, SModel model, EditorContext editorContext) {
      SLinkOperations.setTarget(node, LINKS.targetLabel, parameterObject);
      // The cell id "targetLabel" matches the id set in TargetLabelInlineBuilder, so after the
      // target is set the caret goes into the freshly built label cell.
      SelectionUtil.selectLabelCellAnSetCaret(editorContext, node, "targetLabel", -1);
    }

    @Override
    protected boolean isReferentPresentation() {
      return false;
    }

    @Override
    protected String getMatchingText(Object _parameterObject) {
      SNode parameterObject = (SNode)_parameterObject;
      // Each entry is matched and displayed by the candidate's receiver name, the same text the
      // label cell later shows.
      return IThisReceiverProvider__BehaviorDescriptor.getThisReceiverName_id1h3cSlxPLI4.invoke(parameterObject);
    }

    @Override
    protected EditorMenuDescriptor getEditorMenuDescriptor(Object parameterObject) {
      // The descriptor text embeds the parameter's toString, or "null" when there is no parameter.
      return new EditorMenuDescriptorBase("generic group with parameter: " + (parameterObject == null ? "null" : parameterObject.toString()), new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1460067352167485345"));
    }
  }

  /**
   * myNode is the referenced receiver and myReferencingNode the ThisExpression that points at it;
   * the cell built here shows only myNode's receiver name.
   */
  static class TargetLabelInlineBuilder extends AbstractEditorBuilder {
    @NotNull
    private SNode myNode;
    private SNode myReferencingNode;

    TargetLabelInlineBuilder(@NotNull EditorContext context, SNode referencingNode, @NotNull SNode node) {
      super(context);
      myReferencingNode = referencingNode;
      myNode = node;
    }

    EditorCell createCell() {
      return createReadOnlyModelAccessor_0();
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    private EditorCell createReadOnlyModelAccessor_0() {
      EditorCell editorCell;
      editorCell = EditorCell_Property.create(this.getEditorContext(), new ModelAccessor.ReadOnly() {
        public String getText() {
          // The text is recomputed from the target on every read, so renaming the receiver updates
          // the label without any edit to the ThisExpression.
          return IThisReceiverProvider__BehaviorDescriptor.getThisReceiverName_id1h3cSlxPLI4.invoke(ThisExpression_EditorBuilder_a.TargetLabelInlineBuilder.this.myNode);
        }
      }, myNode);
      // Empty delete and backspace actions, together with EDITABLE false, stop the label from
      // being altered in place; the target is changed only through the completion menu.
      editorCell.setAction(CellActionType.DELETE, EmptyCellAction.getInstance());
      editorCell.setAction(CellActionType.BACKSPACE, EmptyCellAction.getInstance());
      editorCell.setCellId("targetLabel");
      {
        Style style = new StyleImpl();
        style.set(StyleAttributes.EDITABLE, false);
        editorCell.getStyle().putAll(style);
      }
      return editorCell;
    }
  }
}
