/*
 * Builds the header cell of an object declaration's editor: an unselectable indent-layout
 * collection that holds one constant cell showing the keyword "object". The keyword cell gets
 * keyword styling and a child substitute info. It also gets a named transformation menu lookup, so
 * side transforms on the keyword open IObject_SpecifySuperType_Transform. createCell is the entry
 * point, and every cell it makes is bound to the node given to the constructor.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class IObject_Header_ComponentBuilder_a extends AbstractEditorBuilder {
  /**
   * Set once in the constructor; every created cell is attached to this node.
   */
  @NotNull
  private SNode myNode;

  public IObject_Header_ComponentBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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

  private EditorCell createCollection_0() {
    // Indent layout lets the children wrap and indent as text; here the only child is the keyword.
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_ipokxe_a");
    Style style = new StyleImpl();
    // Making the wrapper unselectable sends selection to the keyword cell inside it instead.
    style.set(StyleAttributes.SELECTABLE, false);
    editorCell.getStyle().putAll(style);
    editorCell.addEditorCell(createConstant_0());
    return editorCell;
  }

  private EditorCell createConstant_0() {
    // The cell text is fixed, so it shows "object" whatever the node holds.
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "object");
    // Cell ids must stay stable, since the editor uses them to find the same cell again after a
    // rebuild.
    editorCell.setCellId("Constant_ipokxe_a0");
    Style style = new StyleImpl();
    // Keyword style is applied to a fresh Style, which is then merged into the cell's own style.
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    // The menu is found by concept IObject and menu name through the language registry of the
    // editor's repository, so renaming that menu class breaks this lookup.
    editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(getEditorContext().getRepository()), CONCEPTS.IObject$38, "jetbrains.mps.kotlin.editor.IObject_SpecifySuperType_Transform"));
    editorCell.setDefaultText("");
    // Substitute info lets completion on the keyword offer replacements for the node in its place.
    editorCell.setSubstituteInfo(new SChildSubstituteInfo(editorCell));
    return editorCell;
  }

  /**
   * The concept handle is resolved once from the language id, concept id and qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IObject$38 = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1991556721067228836L, "jetbrains.mps.kotlin.structure.IObject");
  }
}
