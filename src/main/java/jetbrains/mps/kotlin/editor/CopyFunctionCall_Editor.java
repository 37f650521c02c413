/*
 * Editor for a copy call of a data class. Each call creates a new CopyFunctionCall_EditorBuilder_a
 * and returns its cell.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Editor of a copy(...) call of a data class.
 */
public class CopyFunctionCall_Editor extends DefaultNodeEditor {
  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    // A builder is created for each call; the editor itself holds no state.
    return new CopyFunctionCall_EditorBuilder_a(editorContext, node).createCell();
  }
}
