/*
 * Draws a call's explicit type arguments as one indent-layout collection tied to the typeArgument
 * role. createCell walks the typeArgument children in order and puts a punctuation constant before
 * each child's own cell, which comes from the update session. It closes with ">" only when at
 * least one child exists.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.editor;

import java.util.List;

import jetbrains.mps.baseLanguage.kotlinRefs.structure.StructureAspectDescriptor;
import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The explicit type arguments of a call, as Java writes them before the name: "<", the arguments
 * with "," between them, and ">" right against the name; nothing when the call has none.
 */
/*package*/ class KtFunctionCallTypeArguments_Component_ComponentBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private final SNode myNode;

  /*package*/ KtFunctionCallTypeArguments_Component_ComponentBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  @Override
  public SNode getNode() {
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("KFCTAC_typeArguments");
    editorCell.setSRole(StructureAspectDescriptor.TYPE_ARGUMENT);
    List<SNode> arguments = myNode.getChildren(StructureAspectDescriptor.TYPE_ARGUMENT);
    for (int i = 0; i < arguments.size(); i++) {
      // The first argument gets "<" tight on both sides, and later ones get "," tight only on the
      // left. For children A and B the cells read <A, B>, with no space after "<" and one after
      // the comma.
      editorCell.addEditorCell(punctuation(i == 0 ? "<" : ",", true, i == 0));
      editorCell.addEditorCell(getUpdateSession().updateChildNodeCell(arguments.get(i)));
    }
    // With no children the collection stays empty, so a call without type arguments shows no
    // brackets at all.
    if (!arguments.isEmpty()) {
      editorCell.addEditorCell(punctuation(">", true, true));
    }
    return editorCell;
  }

  private EditorCell punctuation(String text, boolean left, boolean right) {
    EditorCell_Constant cell = new EditorCell_Constant(getEditorContext(), myNode, text);
    cell.getStyle().set(StyleAttributes.PUNCTUATION_LEFT, left);
    cell.getStyle().set(StyleAttributes.PUNCTUATION_RIGHT, right);
    // Punctuation cannot be selected, so selection lands on the argument cells.
    cell.setSelectable(false);
    return cell;
  }
}
