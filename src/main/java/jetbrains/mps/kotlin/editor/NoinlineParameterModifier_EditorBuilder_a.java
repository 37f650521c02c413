/*
 * Renders a node as the single keyword noinline. createCell returns an indent-layout collection
 * that holds one constant cell. That cell is styled by the keyword style class, which is evaluated
 * against this builder's context and node. Each builder is bound to one node at construction, and
 * nothing on the node is editable through these cells.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

class NoinlineParameterModifier_EditorBuilder_a extends AbstractEditorBuilder {

  @NotNull
  private SNode myNode;

  public NoinlineParameterModifier_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    EditorCell_Collection editorCell = new EditorCell_Collection(this.getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_yav9tf_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(this.createConstant_0());
    return editorCell;
  }

  private EditorCell createConstant_0() {
    // The text is fixed, so the node's content has no effect on what is shown.
    EditorCell_Constant editorCell = new EditorCell_Constant(this.getEditorContext(), myNode, "noinline");
    editorCell.setCellId("Constant_yav9tf_a0");
    Style style = new StyleImpl();
    // The keyword style is applied to a fresh StyleImpl and then copied into the cell's own style,
    // so it adds to the cell's existing style without replacing it.
    new KotlinStyles_StyleSheet.KeywordStyleClass(getEditorContext(), getNode()).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

}
