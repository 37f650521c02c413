/*
 * Builds the editor cells for a CopyFunctionCall node. createCell returns one indent-layout
 * collection holding two cells: first the keyword "copy", then a component cell whose contents
 * come from the RegularFunctionCall_Component editor. The keyword cell is styled as a method call
 * and lets the user jump to the node in the constructor reference. Its substitute info joins a
 * menu that replaces the node with an INavigationTarget and the usual child substitution.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.lang.editor.generator.internal.AbstractCellMenuPart_ReplaceNode_CustomNodeConcept;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.BasicCellContext;
import jetbrains.mps.nodeEditor.cellMenu.CellContext;
import jetbrains.mps.nodeEditor.cellMenu.CompositeSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfoPartEx;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteInfoPartExt;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Each builder serves one node and is used once for each cell build, and every cell it creates is
 * bound to that node.
 */
class CopyFunctionCall_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public CopyFunctionCall_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    return createCollection_0();
  }

  /**
   * The order of addEditorCell calls fixes what is shown: "copy" comes first, then the component
   * cells.
   */
  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(this.getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_skubc0_a");
    // Marks this collection as the cell that stands for the whole node, as opposed to its inner
    // cells.
    editorCell.setBig(true);
    // The cell context is set on the outer collection, so the two child cells added after it share
    // it.
    this.setCellContext(editorCell);
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createComponent_0());
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(this.getEditorContext(), myNode, "copy");
    editorCell.setCellId("Constant_skubc0_a0");
    final Style style = new StyleImpl();
    // Lets the user navigate from the keyword to whatever node the constructor reference points
    // at.
    style.set(StyleAttributes.NAVIGATABLE_SREFERENCE, LINKS.constructor /*jetbrains.mps.kotlin.structure.CopyFunctionCall.constructor*/);
    // The key-pack style goes first so that the EDITABLE setting after it takes precedence over
    // anything that style sets for the same attribute.
    new KotlinKeyPack_KeyPack.METHOD_CALL_StyleKey().apply(this, style);
    style.set(StyleAttributes.EDITABLE, true);
    editorCell.getStyle().putAll(style);
    // With an empty default text, the cell shows nothing extra when it has no text of its own.
    editorCell.setDefaultText("");
    // The custom replace part is listed before the child substitute part, so its options are
    // gathered first when the cell's completion menu is built.
    editorCell.setSubstituteInfo(new CompositeSubstituteInfo(getEditorContext(), new BasicCellContext(myNode), new SubstituteInfoPartExt[]{new ReplaceWith_INavigationTarget_cellMenu_skubc0_a0a0(), new SChildSubstituteInfoPartEx(editorCell)}));
    return editorCell;
  }

  /**
   * A cell menu part that offers to replace the current node with a node of the INavigationTarget
   * concept.
   */
  public static class ReplaceWith_INavigationTarget_cellMenu_skubc0_a0a0 extends AbstractCellMenuPart_ReplaceNode_CustomNodeConcept {
    public ReplaceWith_INavigationTarget_cellMenu_skubc0_a0a0() {
    }

    @Override
    public SAbstractConcept getReplacementConcept() {
      return CONCEPTS.INavigationTarget;
    }

    /**
     * The descriptor only names this menu part for the menu trace and points to its defining node.
     */
    protected EditorMenuDescriptor createEditorMenuDescriptor(final CellContext cellContext, final EditorContext editorContext) {
      return new EditorMenuDescriptorBase("replace node (custom node concept: INavigationTarget)", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5399479805055092001"));
    }
  }

  private EditorCell createComponent_0() {
    // Everything after the keyword is drawn by the named component, looked up by its fully
    // qualified name.
    return this.getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.RegularFunctionCall_Component");
  }

  /**
   * Handle for CopyFunctionCall's constructor reference, built once from fixed ids.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink constructor = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 5399479805055080300L, 5399479805055111595L, "constructor");
  }

  /**
   * Handle for the INavigationTarget interface concept, also resolved once from fixed ids.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept INavigationTarget = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373302L, "jetbrains.mps.kotlin.structure.INavigationTarget");
  }
}
