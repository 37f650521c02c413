/*
 * Builds the whole editor of a CommonTargetPlatform node as one read-only constant cell showing
 * the text "common", with no properties or children to edit.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class CommonTargetPlatform_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public CommonTargetPlatform_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    this.myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    return createConstant_0();
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "common");
    editorCell.setCellId("Constant_srd6n2_a");
    // Marked big so this constant stands for the node as a whole, being its only cell.
    editorCell.setBig(true);
    // The builder's cell context is attached before the cell is returned.
    setCellContext(editorCell);
    editorCell.setDefaultText("");
    return editorCell;
  }
}
