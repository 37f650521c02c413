/*
 * Builds the editor cells for a function-call expression: an indented collection holding a
 * reference cell for the call's function link, followed by the RegularFunctionCall_Component
 * component cell. The reference cell shows the target function through an inline builder, which
 * renders the target's reference presentation in the METHOD_CALL style. It offers substitution
 * through a composite of a replace-with-IExpression menu and child substitute info built for the
 * cell. When a LinkAttribute on the call node belongs to the function link, the editor manager
 * wraps the reference cell in an attribute cell for that link.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.CellUtil;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.LinkAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.ReferenceCellContext;
import jetbrains.mps.lang.editor.cellProviders.SReferenceCellProvider;
import jetbrains.mps.lang.editor.generator.internal.AbstractCellMenuPart_ReplaceNode_CustomNodeConcept;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.CellContext;
import jetbrains.mps.nodeEditor.cellMenu.CompositeSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfoPartEx;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteInfoPartExt;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.EditorCell_RefPresentation;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.IReferentPresentationProvider;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class FunctionCallExpression_EditorBuilder_a extends AbstractEditorBuilder {
  /**
   * The call node being edited; it is set once in the constructor and returned by getNode.
   */
  @NotNull
  private SNode myNode;

  public FunctionCallExpression_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    // The collection is marked big and given its cell context before children are added. The
    // reference cell is added first and the component cell second, which fixes the order in which
    // they appear.
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_q3ghb3_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createRefCell_0());
    editorCell.addEditorCell(createComponent_0());

    return editorCell;
  }

  private EditorCell createRefCell_0() {
    SReferenceLink referenceLink = LINKS.function$Weyv;
    SReferenceCellProvider provider = new SReferenceCellProvider(getNode(), referenceLink, getEditorContext()) {
      protected EditorCell createReferenceCell(final SNode targetNode) {
        // The target's cell is built through the update session, keyed by the target node and the
        // function link. The inline builder gets the call node as the referencing node and the
        // target as the node it renders.
        EditorCell cell = getUpdateSession().updateReferencedNodeCell(() -> new FunctionCallExpression_EditorBuilder_a.Inline_Builder0(getEditorContext(), getNode(), targetNode).createCell(), targetNode, LINKS.function$Weyv);
        // Deprecation styling follows the target function, while the next line makes the call
        // node, not the target, the semantic node of the cell.
        CellUtil.setupIDeprecatableStyles(targetNode, cell);

        setSemanticNodeToCells(cell, getNode());
        installDeleteActions_notnull(cell);
        return cell;
      }
    };
    // Shown in place of a name when the function link has no target.
    provider.setNoTargetText("<no function>");
    EditorCell cell = provider.createCell();
    // If the provider left the role unset, the cell is marked here as a reference cell for the
    // function link, so the role is set either way.
    if (cell.getSRole() == null) {
      cell.setReferenceCell(true);
      cell.setSRole(LINKS.function$Weyv);
    }

    // Substitution combines a part that can replace the whole call with an IExpression node and
    // the child substitute info built for this cell.
    cell.setSubstituteInfo(new CompositeSubstituteInfo(getEditorContext(), new ReferenceCellContext(getNode(), getNode(), referenceLink), new SubstituteInfoPartExt[]{
      new ReplaceWith_IExpression_cellMenu_q3ghb3_a0a0(), new SChildSubstituteInfoPartEx(cell)
    }));

    Iterable<SNode> referenceAttributes;
    // All attributes of the call node are narrowed to LinkAttribute instances, then to those whose
    // link equals the function link; Objects.equals tolerates a null link.
    referenceAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.LinkAttribute$v_);
    referenceAttributes = Sequence.fromIterable(referenceAttributes).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return Objects.equals(LinkAttribute__BehaviorDescriptor.getLink_id1avfQ4BEFo6.invoke(it), referenceLink);
      }
    });

    // When several attributes match, only the first wraps the cell; with none, the plain reference
    // cell is returned.
    if (Sequence.fromIterable(referenceAttributes).isNotEmpty()) {
      EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
      return manager.createNodeRoleAttributeCell(Sequence.fromIterable(referenceAttributes).first(), AttributeKind.REFERENCE, cell);
    } else {
      return cell;
    }

  }

  private EditorCell createComponent_0() {
    return getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.RegularFunctionCall_Component");
  }

  static class Inline_Builder0 extends AbstractEditorBuilder {
    @NotNull
    private SNode myNode;
    /**
     * The call node that holds the reference; the constructor takes it before the target node.
     */
    private SNode myReferencingNode;

    Inline_Builder0(@NotNull EditorContext context, SNode referencingNode, @NotNull SNode node) {
      super(context);
      this.myReferencingNode = referencingNode;
      this.myNode = node;
    }

    EditorCell createCell() {
      return createReferencePresentation_0();
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    private EditorCell createReferencePresentation_0() {
      EditorCell_Property editorCell = EditorCell_RefPresentation.create(getEditorContext(), myNode, myReferencingNode, IReferentPresentationProvider.DEFAULT_PRESENTATION);
      editorCell.setCellId("ReferencePresentation_q3ghb3_a0a0");
      Style style = new StyleImpl();
      // The METHOD_CALL style is applied to a fresh style, which is then copied into the cell's
      // own style.
      new KotlinKeyPack_KeyPack.METHOD_CALL_StyleKey().apply(this, style);
      editorCell.getStyle().putAll(style);
      return editorCell;
    }
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink function$Weyv = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373439L, 1991556721072067817L, "function");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept LinkAttribute$v_ = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");
    /*package*/ static final SInterfaceConcept IExpression$2i = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373584L, "jetbrains.mps.kotlin.structure.IExpression");
  }

  public static class ReplaceWith_IExpression_cellMenu_q3ghb3_a0a0 extends AbstractCellMenuPart_ReplaceNode_CustomNodeConcept {
    public ReplaceWith_IExpression_cellMenu_q3ghb3_a0a0() {
    }

    /**
     * The replace menu offers nodes of this concept in place of the call node.
     */
    public SAbstractConcept getReplacementConcept() {
      return CONCEPTS.IExpression$2i;
    }

    /**
     * The descriptor names this menu and points to a node for the editor menu trace.
     */
    protected EditorMenuDescriptor createEditorMenuDescriptor(final CellContext cellContext, final EditorContext editorContext) {
      return new EditorMenuDescriptorBase("replace node (custom node concept: IExpression)", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1752885245461413225"));
    }
  }
}
