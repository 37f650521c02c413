/*
 * Builds the editor cell for a KotlinFunctionCall node as one indented collection of three cells,
 * in this order: the type-arguments component, the editable functionName property, and the
 * arguments component. createCell is the entry point, and each child is built by its own private
 * method. The property cell's cell-factory context is pushed and popped around its construction.
 * The name cell navigates to the node held in the target reference. Its substitute info offers a
 * replace-with menu for IKotlinFunctionLikeCall concepts. If a property attribute is attached to
 * functionName, that attribute's cell wraps the plain property cell.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.PropertyAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.PropertyCellContext;
import jetbrains.mps.lang.editor.generator.internal.AbstractCellMenuPart_ReplaceNode_CustomNodeConcept;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.CellContext;
import jetbrains.mps.nodeEditor.cellMenu.CompositeSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfoPartEx;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteInfoPartExt;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.SPropertyAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

class KotlinFunctionCall_Component_ComponentBuilder_a extends AbstractEditorBuilder {
  /**
   * Node whose editor is being built; it is set once in the constructor and read by every cell
   * method and by the style query.
   */
  @NotNull
  private SNode myNode;

  public KotlinFunctionCall_Component_ComponentBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    this.myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return this.myNode;
  }

  /**
   * Entry point that returns the root collection; every child cell is created anew on each call.
   */
  EditorCell createCell() {
    return this.createCollection_0();
  }

  /**
   * The order of the addEditorCell calls fixes the visual order: type arguments, then the function
   * name, then the call arguments, laid out with indent layout.
   */
  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_rare56_a");
    editorCell.addEditorCell(this.createComponent_0());
    editorCell.addEditorCell(this.createProperty_0());
    editorCell.addEditorCell(this.createComponent_1());
    return editorCell;
  }

  private EditorCell createComponent_0() {
    // The component is found by its fully qualified name given as a string, so this string must
    // match the component's declared name.
    return this.getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.baseLanguage.kotlinRefs.editor.KtFunctionCallTypeArguments_Component");
  }

  private EditorCell createProperty_0() {
    // The push is matched by the pop in the finally block, so the factory's context is restored on
    // both return paths and when an exception is thrown.
    this.getCellFactory().pushCellContext();
    try {
      SProperty property = PROPS.functionName$M4b;
      // Records in the factory's current context which node and property this cell edits, before
      // the cell itself is created.
      getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, property));
      EditorCell_Property editorCell = EditorCell_Property.create(getEditorContext(), new SPropertyAccessor(myNode, property, false, false), myNode);
      // Placeholder text shown while functionName has no value.
      editorCell.setDefaultText("<no functionName>");
      editorCell.setCellId("KFCC_property_functionName");
      Style style = new StyleImpl();
      // Navigation from the name cell goes to the target of the call's reference link, not to the
      // call node itself.
      style.set(StyleAttributes.NAVIGATABLE_NODE, _StyleParameter_QueryFunction_rare56_a0b0());
      editorCell.getStyle().putAll(style);
      // The custom replace-with menu part comes first, then the child substitute part for this
      // cell, and both are combined into one completion menu.
      editorCell.setSubstituteInfo(new CompositeSubstituteInfo(getEditorContext(), new PropertyCellContext(myNode, property), new SubstituteInfoPartExt[]{new ReplaceWith_IKotlinFunctionLikeCall_cellMenu_rare56_a0b0(), new SChildSubstituteInfoPartEx(editorCell)}));
      this.setCellContext(editorCell);
      // an attribute attached to this property wraps the plain property cell
      Iterable<SNode> propertyAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.PropertyAttribute$Gb);
      // Keeps only the attributes that annotate functionName, so attributes attached to other
      // properties of the node do not wrap this cell.
      Iterable<SNode> currentPropertyAttributes = Sequence.fromIterable(propertyAttributes).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode attribute) {
          return Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(attribute), property);
        }
      });
      // With several matching attributes, only the first is used to build the wrapping cell; with
      // none, the plain property cell is returned.
      if (Sequence.fromIterable(currentPropertyAttributes).isNotEmpty()) {
        EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
        return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentPropertyAttributes).first(), AttributeKind.PROPERTY, editorCell);
      } else {
        return editorCell;
      }
    } finally {
      this.getCellFactory().popCellContext();
    }
  }

  /**
   * Style query used for NAVIGATABLE_NODE; it is re-read from the node each time it is called, so
   * it follows changes to the target reference.
   */
  private SNode _StyleParameter_QueryFunction_rare56_a0b0() {
    return SLinkOperations.getTarget(this.getNode(), LINKS.target$7dy6);
  }

  private EditorCell createComponent_1() {
    return this.getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.baseLanguage.kotlinRefs.editor.KtFunctionCallArguments_Component");
  }

  /**
   * Replace-node menu part that offers concepts implementing IKotlinFunctionLikeCall as
   * replacements for the current node.
   */
  public static class ReplaceWith_IKotlinFunctionLikeCall_cellMenu_rare56_a0b0 extends AbstractCellMenuPart_ReplaceNode_CustomNodeConcept {
    public SAbstractConcept getReplacementConcept() {
      return CONCEPTS.IKotlinFunctionLikeCall$lJ;
    }

    /**
     * The descriptor's node pointer ties this menu part to its declaration for menu tracing.
     */
    protected EditorMenuDescriptor createEditorMenuDescriptor(CellContext cellContext, EditorContext editorContext) {
      return new EditorMenuDescriptorBase("replace node (custom node concept: IKotlinFunctionLikeCall)", new SNodePointer("r:384ad54a-d5dd-48c0-a167-03b12e66964e(jetbrains.mps.baseLanguage.kotlinRefs.editor)", "1387846870913512397"));
    }
  }

  /**
   * Cached meta-object handles: each one is resolved from numeric language, concept and member
   * ids, and the trailing string is only its readable name.
   */
  private static final class PROPS {
    /*package*/ static final SProperty functionName$M4b = MetaAdapterFactory.getProperty(2595658429747775020L, -7814960802394529622L, 1057254320149594355L, 1675356390020153855L, "functionName");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept PropertyAttribute$Gb = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
    /*package*/ static final SInterfaceConcept IKotlinFunctionLikeCall$lJ = MetaAdapterFactory.getInterfaceConcept(2595658429747775020L, -7814960802394529622L, 1057254320149594355L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.IKotlinFunctionLikeCall");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink target$7dy6 = MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 1057254320149594355L, 1068499141037L, "target");
  }
}
