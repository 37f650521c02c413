/*
 * Builds the editor cells for a node that points at a label: an indented collection holds a
 * constant "@" cell followed by a reference cell for the targetLabel link, so the node reads as
 * "@name". The reference cell draws the referenced label through Inline_Builder0, which shows that
 * label's name in label styling. The reference cell and the name cell each give way to an
 * attribute cell when the node they belong to carries a link or property attribute for that same
 * role. createCell is the entry point, and it adds the two children in order so that "@" always
 * precedes the name.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.CellUtil;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.LinkAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.core.behavior.PropertyAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.SReferenceCellProvider;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SPropertySubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.SPropertyAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

class LabelTarget_Component_ComponentBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public LabelTarget_Component_ComponentBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    this.myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return this.myNode;
  }

  /*package*/ EditorCell createCell() {
    return this.createCollection_0();
  }

  private EditorCell createCollection_0() {
    // The wrapper collection is made non-selectable so that selection and caret movement land on
    // the "@" and name cells rather than on the container.
    EditorCell_Collection editorCell = new EditorCell_Collection(this.getEditorContext(), this.myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_pr3qs1_a");
    Style style = new StyleImpl();
    style.set(StyleAttributes.SELECTABLE, false);
    editorCell.getStyle().putAll(style);
    editorCell.addEditorCell(this.createConstant_0());
    editorCell.addEditorCell(this.createRefCell_0());
    return editorCell;
  }

  /**
   * Creates the fixed "@" prefix, styled with the same label style class as the name cell so that
   * both parts look alike.
   */
  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(this.getEditorContext(), this.myNode, "@");
    editorCell.setCellId("Constant_pr3qs1_a0");
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.LabelStyleClass(this).apply(style, editorCell);
    // Punctuation on both sides suppresses the gap before and after the "@", so a label named
    // outer is shown as "@outer" and not "@ outer".
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    style.set(StyleAttributes.PUNCTUATION_RIGHT, true);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  /**
   * Builds the cell for the targetLabel reference by letting an SReferenceCellProvider draw the
   * current target, then adds role, completion and attribute handling around the result.
   */
  private EditorCell createRefCell_0() {
    final SReferenceLink LINK = LINKS.targetLabel;
    SReferenceCellProvider provider = new SReferenceCellProvider(this.getNode(), LINK, this.getEditorContext()) {
      // Called with the label the reference currently points to, and builds that label's cell
      // through the update session, keyed by the target node and the targetLabel link.
      protected EditorCell createReferenceCell(SNode targetNode) {
        EditorCell cell;
        EditorCell rcell = this.getUpdateSession().updateReferencedNodeCell(() -> {
          return new LabelTarget_Component_ComponentBuilder_a.Inline_Builder0(this.getEditorContext(), this.getNode(), targetNode).createCell();
        }, targetNode, LINKS.targetLabel);
        cell = rcell;
        CellUtil.setupIDeprecatableStyles(targetNode, cell);
        // Points the built cells back at the referencing node, so that edits and actions on the
        // name act on this node and not on the label it shows.
        this.setSemanticNodeToCells(cell, this.getNode());
        // Deleting from this cell clears the optional reference instead of removing the
        // referencing node.
        this.installDeleteActions_nullable_reference(cell);
        return cell;
      }
    };
    // Shown in place of a name while targetLabel is unset.
    provider.setNoTargetText("<no targetLabel>");
    EditorCell editorCell = provider.createCell();
    // The role is filled in only when the provider did not already set one, which marks the cell
    // as the reference cell for targetLabel.
    if (editorCell.getSRole() == null) {
      editorCell.setReferenceCell(true);
      editorCell.setSRole(LINKS.targetLabel);
    }
    // Completion on this cell offers candidate targets for the targetLabel link.
    editorCell.setSubstituteInfo(new SReferenceSubstituteInfo(editorCell, LINK));
    // Keeps only the link attributes on this node whose link is targetLabel; when there are
    // several, first() picks one to wrap the cell and the rest are not used here.
    Iterable<SNode> referenceAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(this.myNode), CONCEPTS.LinkAttribute);
    final SReferenceLink referenceLink = LINK;
    Iterable<SNode> currentReferenceAttributes = Sequence.fromIterable(referenceAttributes).where(it -> Objects.equals(LinkAttribute__BehaviorDescriptor.getLink_id1avfQ4BEFo6.invoke(it), referenceLink));
    if (Sequence.fromIterable(currentReferenceAttributes).isNotEmpty()) {
      EditorManager manager = EditorManager.getInstanceFromContext(this.getEditorContext());
      return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentReferenceAttributes).first(), AttributeKind.REFERENCE, editorCell);
    }
    return editorCell;
  }

  /**
   * Renders the referenced label, shown as its read-only name.
   */
  static class Inline_Builder0 extends AbstractEditorBuilder {
    @NotNull
    private SNode myNode;
    private SNode myReferencingNode;

    Inline_Builder0(@NotNull EditorContext context, SNode referencingNode, @NotNull SNode node) {
      super(context);
      this.myReferencingNode = referencingNode;
      this.myNode = node;
    }

    @NotNull
    public SNode getNode() {
      return this.myNode;
    }

    /*package*/ EditorCell createCell() {
      return this.createProperty_0();
    }

    private EditorCell createProperty_0() {
      // The pushed cell context scopes the property info set on the next line to this cell, and
      // the finally block pops it even if building the cell throws.
      this.getCellFactory().pushCellContext();
      try {
        org.jetbrains.mps.openapi.language.SProperty property = PROPS.name;
        this.getCellFactory().setPropertyInfo(new SPropertyInfo(this.myNode, property));
        EditorCell_Property editorCell = EditorCell_Property.create(this.getEditorContext(), new SPropertyAccessor(this.myNode, property, true, false), this.myNode);
        // Shown when the label's name is empty.
        editorCell.setDefaultText("<no name>");
        editorCell.setCellId("LTC_property_name");
        Style style = new StyleImpl();
        new KotlinStyles_StyleSheet.LabelStyleClass(this).apply(style, editorCell);
        editorCell.getStyle().putAll(style);
        editorCell.setSubstituteInfo(new SPropertySubstituteInfo(editorCell, property));
        this.setCellContext(editorCell);
        // Same wrapping as for the reference: a property attribute on the label for its name
        // property replaces the plain cell with an attribute cell around it.
        Iterable<SNode> propertyAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(this.myNode), CONCEPTS.PropertyAttribute);
        final org.jetbrains.mps.openapi.language.SProperty property_prime = property;
        Iterable<SNode> currentPropertyAttributes = Sequence.fromIterable(propertyAttributes).where(it -> Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), property_prime));
        if (Sequence.fromIterable(currentPropertyAttributes).isNotEmpty()) {
          EditorManager manager = EditorManager.getInstanceFromContext(this.getEditorContext());
          return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentPropertyAttributes).first(), AttributeKind.PROPERTY, editorCell);
        }
        return editorCell;
      } finally {
        this.getCellFactory().popCellContext();
      }
    }
  }

  /**
   * Language metadata handles, resolved once when the class loads from fixed ids; the trailing
   * string is only the readable name.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept LinkAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");
    /*package*/ static final SConcept PropertyAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink targetLabel = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 1243006380188576008L, 1243006380188576009L, "targetLabel");
  }
}
