/*
 * Builds the inspector cell for an enum entry: a labelled row made of the constant text
 * "constructor" followed by a reference cell for the entry's constructor link. The outer builder
 * owns the enum entry node and lays out the row. The reference cell comes from an anonymous
 * SReferenceCellProvider, which hands a present target to the nested Inline_Builder0 to draw that
 * target's presentation. After the reference cell is built and configured, any link attribute on
 * the entry that targets the constructor link wraps it, and the wrapper cell is returned in its
 * place.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.CellUtil;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.LinkAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.SReferenceCellProvider;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.EditorCell_RefPresentation;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.action.IReferentPresentationProvider;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Keeps the enum entry as its node, so every cell built here, the label included, belongs to that
 * entry.
 */
class EnumEntry_InspectorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public EnumEntry_InspectorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
   * The collection is marked big and given the cell context before children are added, and its
   * children sit in the indent layout in order, label first and reference second.
   */
  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(this.getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_63jtul_0");
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createRefCell_0());
    return editorCell;
  }

  /**
   * The empty default text only matters if the constant text is absent, so the label always reads
   * "constructor".
   */
  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(this.getEditorContext(), myNode, "constructor");
    editorCell.setCellId("Constant_63jtul_0");
    editorCell.setDefaultText("");
    return editorCell;
  }

  /**
   * Returns either the plain reference cell or, when a matching link attribute exists, that cell
   * wrapped by the attribute's cell.
   */
  private EditorCell createRefCell_0() {
    final SReferenceLink referenceLink = LINKS.constructor$jJZA;
    // The provider calls this override only for an existing target; the cell is produced through
    // the update session for that target and the constructor link, with the actual drawing
    // delegated to Inline_Builder0.
    SReferenceCellProvider provider = new SReferenceCellProvider(this.getNode(), referenceLink, this.getEditorContext()) {
      protected EditorCell createReferenceCell(SNode targetNode) {
        EditorCell cell = this.getUpdateSession().updateReferencedNodeCell(() -> new Inline_Builder0(getEditorContext(), getNode(), targetNode).createCell(), targetNode, LINKS.constructor$jJZA);
        CellUtil.setupIDeprecatableStyles(targetNode, cell);
        // Points the cells back at the enum entry rather than at the constructor they display.
        setSemanticNodeToCells(cell, this.getNode());
        installDeleteActions_nullable_reference(cell);
        return cell;
      }
    };
    // Shown in place of a presentation while the constructor link has no target.
    provider.setNoTargetText("<no constructor>");
    EditorCell editorCell = provider.createCell();
    // The role is only filled in when the provider left it unset, so a role already chosen by the
    // provider is kept.
    if (editorCell.getSRole() == null) {
      editorCell.setReferenceCell(true);
      editorCell.setSRole(LINKS.constructor$jJZA);
    }
    // Attaches the completion menu that lists candidate targets for the constructor link.
    editorCell.setSubstituteInfo(new SReferenceSubstituteInfo(editorCell, referenceLink));
    // a link attribute attached to this reference wraps the reference cell
    Iterable<SNode> referenceAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.LinkAttribute$v_);
    // Keeps only the link attributes whose link equals the constructor link; attributes on other
    // references of the entry are dropped here.
    final Iterable<SNode> currentReferenceAttributes = Sequence.fromIterable(referenceAttributes).where((it) -> Objects.equals(LinkAttribute__BehaviorDescriptor.getLink_id1avfQ4BEFo6.invoke(it), referenceLink));
    // When several attributes match, only the first one wraps the cell.
    if (Sequence.fromIterable(currentReferenceAttributes).isNotEmpty()) {
      EditorManager manager = EditorManager.getInstanceFromContext(this.getEditorContext());
      return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentReferenceAttributes).first(), AttributeKind.REFERENCE, editorCell);
    }
    return editorCell;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept LinkAttribute$v_ = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");
  }

  /**
   * Draws the referenced target, with myNode as the target and myReferencingNode as the enum
   * entry; note that the constructor takes the referencing node before the target.
   */
  static class Inline_Builder0 extends AbstractEditorBuilder {
    @NotNull
    private SNode myNode;
    private SNode myReferencingNode;

    Inline_Builder0(@NotNull EditorContext context, SNode referencingNode, @NotNull SNode node) {
      super(context);
      myReferencingNode = referencingNode;
      myNode = node;
    }

    EditorCell createCell() {
      return createReferencePresentation_0();
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    private EditorCell createReferencePresentation_0() {
      // Uses the default referent presentation, computed from both the target and the entry that
      // refers to it.
      EditorCell_Property editorCell = EditorCell_RefPresentation.create(this.getEditorContext(), myNode, this.myReferencingNode, IReferentPresentationProvider.DEFAULT_PRESENTATION);
      editorCell.setCellId("ReferencePresentation_63jtul_0");
      return editorCell;
    }
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink constructor$jJZA = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373683L, 6053822427831537398L, "constructor");
  }
}
