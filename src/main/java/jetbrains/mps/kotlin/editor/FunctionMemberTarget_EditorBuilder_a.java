/*
 * Builds the editor cell for a node whose function reference link points at another node, and
 * shows the target's name in place. createCell wraps a single reference cell in an indented
 * collection. The reference provider either renders the target through the nested inline builder,
 * which shows the target's name property, or yields an error cell when the link cannot be shown.
 * The reference cell is wrapped in an attribute cell when a link attribute is attached to that
 * link, and the name cell is wrapped the same way when a property attribute is attached to the
 * name. The LINKS, CONCEPTS and PROPS holders supply the language handles these steps look up.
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
import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SPropertySubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfoSmartReferenceDecorator;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Error;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.SPropertyAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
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

/**
 * One instance builds cells for a single node, which is fixed at construction and returned by
 * getNode.
 */
class FunctionMemberTarget_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public FunctionMemberTarget_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    // Package-level entry point; every cell this builder makes hangs off the collection built
    // here.
    return this.createCollection_0();
  }

  private EditorCell createCollection_0() {
    // The indent layout holds exactly one child, the reference cell added below.
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_59h9o4_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createRefCell_0());
    return editorCell;
  }

  private EditorCell createRefCell_0() {
    // The anonymous provider handles each state of the function link: a resolved target goes to
    // createReferenceCell, and a failure message goes to createErrorCell.
    SReferenceCellProvider provider = new SReferenceCellProvider(getNode(), LINKS.function, getEditorContext()) {
      @Override
      protected EditorCell createReferenceCell(SNode targetNode) {
        // Inline_Builder0 takes the referencing node and then the target, so inside it getNode()
        // returns the target; the update session is given the target and the link together with
        // the factory that builds the inline cell.
        EditorCell cell = getUpdateSession().updateReferencedNodeCell(() -> new Inline_Builder0(getEditorContext(), getNode(), targetNode).createCell(), targetNode, LINKS.function);
        CellUtil.setupIDeprecatableStyles(targetNode, cell);
        // Makes the referencing node the semantic node of the cells built from the target, so the
        // shown name stands for this reference rather than for the target node.
        setSemanticNodeToCells(cell, getNode());
        installDeleteActions_notnull_smartReference(cell);
        return cell;
      }

      @Override
      protected EditorCell createErrorCell(String error) {
        // The error cell belongs to the referencing node; DELETE removes it forward and BACKSPACE
        // removes it backward, so an unresolved reference can still be deleted.
        EditorCell_Error cell = new EditorCell_Error(getEditorContext(), getNode(), error, true);
        cell.setAction(CellActionType.DELETE, new jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode(getNode(), CellAction_DeleteNode.DeleteDirection.FORWARD));
        cell.setAction(CellActionType.BACKSPACE, new jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode(getNode(), CellAction_DeleteNode.DeleteDirection.BACKWARD));
        return cell;
      }
    };
    // Text shown when the link has no target.
    provider.setNoTargetText("<no function>");
    EditorCell editorCell = provider.createCell();
    {
      // Fills in the role only when the provider left it unset, marking the cell as the editor of
      // the function link so that substitution and attribute lookup can find it.
      if (editorCell.getSRole() == null) {
        editorCell.setReferenceCell(true);
        editorCell.setSRole(LINKS.function);
      }
    }
    // Substitution on this cell offers candidates for the function link, decorated for smart
    // references.
    editorCell.setSubstituteInfo(new SReferenceSubstituteInfoSmartReferenceDecorator(new SReferenceSubstituteInfo(editorCell, LINKS.function)));
    // Collects every attribute of the node that is a link attribute, then keeps only those whose
    // link equals the function link; for example, an attribute attached to any other link is
    // dropped.
    Iterable<SNode> referenceAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.linkAttribute);
    Iterable<SNode> currentReferenceAttributes = Sequence.fromIterable(referenceAttributes).where(given -> Objects.equals(LinkAttribute__BehaviorDescriptor.getLink_id1avfQ4BEFo6.invoke(given), LINKS.function));
    if (Sequence.fromIterable(currentReferenceAttributes).isNotEmpty()) {
      EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
      // Only the first matching attribute is used; it receives the reference cell, and the
      // returned cell replaces it.
      return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentReferenceAttributes).first(), AttributeKind.REFERENCE, editorCell);
    } else {
      return editorCell;
    }
  }

  /**
   * Renders a referenced target as its name; its node is the target, and the referencing node is
   * stored separately.
   */
  static class Inline_Builder0 extends AbstractEditorBuilder {
    @NotNull
    private SNode myNode;
    private SNode myReferencingNode;

    /*package*/ Inline_Builder0(@NotNull EditorContext context, SNode referencingNode, @NotNull SNode node) {
      super(context);
      myReferencingNode = referencingNode;
      myNode = node;
    }

    EditorCell createCell() {
      return this.createProperty_0();
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    private EditorCell createProperty_0() {
      // The push is paired with the pop in the finally block, so the property info set next is
      // scoped to this cell and the factory's context is restored even if building throws.
      getCellFactory().pushCellContext();
      try {
        SProperty property = PROPS.name;
        getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, property));
        // The accessor works on the name of myNode, which here is the target node, not the node
        // holding the reference.
        EditorCell_Property editorCell = EditorCell_Property.create(getEditorContext(), new SPropertyAccessor(myNode, property, true, false), myNode);
        // Placeholder shown when the name has no text.
        editorCell.setDefaultText("<no name>");
        editorCell.setCellId("property_name");
        // Style attributes are collected in a fresh style and then merged into the cell's own
        // style with putAll.
        Style style = new StyleImpl();
        style.set(StyleAttributes.AUTO_DELETABLE, true);
        editorCell.getStyle().putAll(style);
        editorCell.setSubstituteInfo(new SPropertySubstituteInfo(editorCell, property));
        setCellContext(editorCell);
        Iterable<SNode> propertyAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.propertyAttribute);
        // This is the same lookup as for the reference cell, applied to property attributes of the
        // target whose property equals name; the first match wraps the cell.
        Iterable<SNode> currentPropertyAttributes = Sequence.fromIterable(propertyAttributes).where(given -> Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(given), property));
        if (Sequence.fromIterable(currentPropertyAttributes).isNotEmpty()) {
          EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
          return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentPropertyAttributes).first(), AttributeKind.PROPERTY, editorCell);
        } else {
          return editorCell;
        }
      } finally {
        getCellFactory().popCellContext();
      }

    }
  }

  /**
   * Language handles are resolved once, when each holder class is first used, from the identifiers
   * as given; the same function link is declared in the substitute menu for this concept.
   */
  private static final class LINKS {

    /*package*/ static final SReferenceLink function = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 5178650195625337545L, 5178650195625340542L, "function");

  }

  private static final class CONCEPTS {

    /*package*/ static final SConcept linkAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");
    /*package*/ static final SConcept propertyAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");

  }

  private static final class PROPS {

    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");

  }
}
