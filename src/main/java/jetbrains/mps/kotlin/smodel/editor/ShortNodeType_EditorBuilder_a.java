/*
 * Builds the editor cells for a ShortNodeType: one indented collection holding a single reference
 * cell for the "concept" link. When the link resolves, Inline_Builder0 builds the reference cell
 * and shows the target's name as a property cell. When it does not resolve, an error cell is
 * shown, and Delete or Backspace on it removes the ShortNodeType node. Either cell is wrapped in
 * an attribute cell when the node has a link or property attribute for that role. The inline
 * builder pushes a cell context before building and pops it in a finally block, so the factory's
 * context stack stays balanced.
 */
package jetbrains.mps.kotlin.smodel.editor;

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

/*package*/ class ShortNodeType_EditorBuilder_a extends AbstractEditorBuilder {
  /**
   * The constructor sets this field once, after checking that it is not null.
   */
  @NotNull
  private SNode myNode;

  /**
   * Each null argument is reported through $$$reportNull$$$0: index 0 for the context and index 1
   * for the node.
   */
  public ShortNodeType_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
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
    // The local copy is checked so that a null field is reported as a broken getNode contract,
    // using index 2.
    SNode myNode = this.myNode;
    if (myNode == null) {
      $$$reportNull$$$0(2);
    }
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    // The whole editor for the node is a single collection cell.
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    // Indent layout places the reference cell inline; the collection's semantic node is the
    // ShortNodeType.
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_swqd7u_a");
    // Marks this collection as the node's big cell, the outermost cell that represents the node.
    editorCell.setBig(true);
    // The cell context is set before any child is added, so the child cells are built under it.
    setCellContext(editorCell);
    editorCell.addEditorCell(createRefCell_0());
    return editorCell;
  }

  private EditorCell createRefCell_0() {
    SReferenceLink referenceLink = LINKS.concept$qJcX;
    // Anonymous provider that sets how the cell looks when the concept target resolves and when it
    // fails to resolve.
    SReferenceCellProvider provider = new SReferenceCellProvider(getNode(), referenceLink, getEditorContext()) {
      @Override
      protected EditorCell createReferenceCell(SNode targetNode) {
        // The update session gets the target node and link along with a callback that builds the
        // inline name cell for that target.
        EditorCell cell = (EditorCell) getUpdateSession().updateReferencedNodeCell(() -> {
          return new Inline_Builder0(getEditorContext(), getNode(), targetNode).createCell();
        }, targetNode, LINKS.concept$qJcX);
        // Applies deprecation styling based on the referenced target node.
        CellUtil.setupIDeprecatableStyles(targetNode, cell);
        // The cells are set to report the referencing ShortNodeType as their semantic node, not
        // the target whose name they show.
        setSemanticNodeToCells(cell, getNode());
        // Installs the delete actions for a smart reference that has a target.
        installDeleteActions_notnull_smartReference(cell);
        return cell;
      }

      @Override
      protected EditorCell createErrorCell(String error) {
        // The error cell belongs to the ShortNodeType itself. Delete removes it going forward and
        // Backspace going backward, so an unresolved reference can still be removed from the
        // keyboard.
        EditorCell_Error cell = new EditorCell_Error(getEditorContext(), getNode(), error, true);
        cell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(getNode(), CellAction_DeleteNode.DeleteDirection.FORWARD));
        cell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(getNode(), CellAction_DeleteNode.DeleteDirection.BACKWARD));
        return cell;
      }
    };
    // Text shown when the concept link has no target.
    provider.setNoTargetText("<no concept>");
    EditorCell editorCell = provider.createCell();
    // The cell is marked as the reference cell for the concept link only when the provider left
    // its role unset, so any role the provider set is kept.
    if (editorCell.getSRole() == null) {
      editorCell.setReferenceCell(true);
      editorCell.setSRole(LINKS.concept$qJcX);
    }
    Style style = new StyleImpl();
    // The concept-reference style and no-wrap are gathered in a separate style object and then
    // merged into the cell's style in one step.
    new SModelStyles_StyleSheet.ConceptRefStyleClass(this).apply(style, editorCell);
    style.set(StyleAttributes.INDENT_LAYOUT_NO_WRAP, true);
    editorCell.getStyle().putAll(style);
    // Completion offers the link's scope, wrapped by the smart-reference decorator.
    editorCell.setSubstituteInfo(new SReferenceSubstituteInfoSmartReferenceDecorator(new SReferenceSubstituteInfo(editorCell, referenceLink)));
    // Gathers every attribute on the node and keeps only those that are LinkAttribute nodes.
    Iterable<SNode> referenceAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.LinkAttribute$v_);
    // Keeps the attributes that target this exact link; for example, a node with one LinkAttribute
    // on "concept" and one PropertyAttribute keeps only the first.
    Iterable<SNode> currentReferenceAttributes = Sequence.fromIterable(referenceAttributes).where(it -> Objects.equals(LinkAttribute__BehaviorDescriptor.getLink_id1avfQ4BEFo6.invoke(it), referenceLink));
    if (Sequence.fromIterable(currentReferenceAttributes).isNotEmpty()) {
      EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
      // Only the first matching attribute wraps the cell, and any further ones are ignored here.
      return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentReferenceAttributes).first(), AttributeKind.REFERENCE, editorCell);
    }
    return editorCell;
  }

  private static void $$$reportNull$$$0(int i) {
    String msg;
    switch (i) {
      case 2:
        msg = "@NotNull method %s.%s must not return null";
        break;
      default:
        msg = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
    }
    Object[] args;
    switch (i) {
      case 2:
        args = new Object[2];
        break;
      default:
        args = new Object[3];
        break;
    }
    switch (i) {
      case 1:
        args[0] = "node";
        break;
      case 2:
        args[0] = "jetbrains/mps/kotlin/smodel/editor/ShortNodeType_EditorBuilder_a";
        break;
      default:
        args[0] = "context";
        break;
    }
    switch (i) {
      case 2:
        args[1] = "getNode";
        break;
      default:
        args[1] = "jetbrains/mps/kotlin/smodel/editor/ShortNodeType_EditorBuilder_a";
        break;
    }
    switch (i) {
      case 2:
        break;
      default:
        args[2] = "<init>";
        break;
    }
    String text = String.format(msg, args);
    RuntimeException exc;
    switch (i) {
      case 2:
        exc = new IllegalStateException(text);
        break;
      default:
        exc = new IllegalArgumentException(text);
        break;
    }
    throw exc;
  }

  /*package*/ static class Inline_Builder0 extends AbstractEditorBuilder {
    @NotNull
    private SNode myNode;
    private SNode myReferencingNode;

    /*package*/ Inline_Builder0(@NotNull EditorContext context, SNode referencingNode, @NotNull SNode node) {
      super(context);
      if (context == null) {
        $$$reportNull$$$0(0);
      }
      if (node == null) {
        $$$reportNull$$$0(1);
      }
      myReferencingNode = referencingNode;
      // Here myNode is the reference target, and the cell below shows this target's name.
      myNode = node;
    }

    /*package*/ EditorCell createCell() {
      return createProperty_0();
    }

    @NotNull
    public SNode getNode() {
      SNode myNode = this.myNode;
      if (myNode == null) {
        $$$reportNull$$$0(2);
      }
      return myNode;
    }

    private EditorCell createProperty_0() {
      // Each push is matched by the pop in finally, which runs on both the normal return and the
      // attribute-cell return.
      getCellFactory().pushCellContext();
      try {
        SProperty property = PROPS.name$MnvL;
        // The property info is set on the factory before the cell is created, so the cell can pick
        // it up.
        getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, property));
        // The accessor reads the name of the referenced target node, not of the ShortNodeType.
        EditorCell_Property editorCell = EditorCell_Property.create(getEditorContext(), new SPropertyAccessor(myNode, property, true, false), myNode);
        // Shown when the target has no name.
        editorCell.setDefaultText("<no name>");
        editorCell.setCellId("property_name");
        Style style = new StyleImpl();
        // Marks the cell as auto-deletable.
        style.set(StyleAttributes.AUTO_DELETABLE, true);
        editorCell.getStyle().putAll(style);
        // Completion for this cell comes from the name property.
        editorCell.setSubstituteInfo(new SPropertySubstituteInfo(editorCell, property));
        setCellContext(editorCell);
        // The same filter as for the reference cell, applied to PropertyAttribute nodes on the
        // target that point at its name property.
        Iterable<SNode> propertyAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.PropertyAttribute$Gb);
        Iterable<SNode> currentPropertyAttributes = Sequence.fromIterable(propertyAttributes).where(it -> Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), property));
        if (Sequence.fromIterable(currentPropertyAttributes).isNotEmpty()) {
          EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
          // The first matching property attribute wraps the cell, and any others are ignored.
          return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentPropertyAttributes).first(), AttributeKind.PROPERTY, editorCell);
        }
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * Uses the same index scheme as the outer builder's reporter: 0 is the context, 1 the node, 2
     * a null getNode result. Messages name this nested class.
     */
    private static void $$$reportNull$$$0(int i) {
      String msg;
      switch (i) {
        case 2:
          msg = "@NotNull method %s.%s must not return null";
          break;
        default:
          msg = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
          break;
      }
      Object[] args;
      switch (i) {
        case 2:
          args = new Object[2];
          break;
        default:
          args = new Object[3];
          break;
      }
      switch (i) {
        case 1:
          args[0] = "node";
          break;
        case 2:
          args[0] = "jetbrains/mps/kotlin/smodel/editor/ShortNodeType_EditorBuilder_a$Inline_Builder0";
          break;
        default:
          args[0] = "context";
          break;
      }
      switch (i) {
        case 2:
          args[1] = "getNode";
          break;
        default:
          args[1] = "jetbrains/mps/kotlin/smodel/editor/ShortNodeType_EditorBuilder_a$Inline_Builder0";
          break;
      }
      switch (i) {
        case 2:
          break;
        default:
          args[2] = "<init>";
          break;
      }
      String text = String.format(msg, args);
      RuntimeException exc;
      switch (i) {
        case 2:
          exc = new IllegalStateException(text);
          break;
        default:
          exc = new IllegalArgumentException(text);
          break;
      }
      throw exc;
    }
  }

  /**
   * The same link ids are used by ShortNodeType_SubstituteMenu, so the editor cell and the menu
   * refer to the same role.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink concept$qJcX = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 7030867043393550467L, 7030867043393551678L, "concept");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept LinkAttribute$v_ = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");
    /*package*/ static final SConcept PropertyAttribute$Gb = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
