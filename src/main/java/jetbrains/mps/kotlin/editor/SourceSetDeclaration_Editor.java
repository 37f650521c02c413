/*
 * Editor for SourceSetDeclaration nodes: each call to createEditorCell hands the editor context
 * and node to SourceSetDeclaration_EditorBuilder_a, which builds the cell tree.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class SourceSetDeclaration_Editor extends DefaultNodeEditor {
  public SourceSetDeclaration_Editor() {
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode nodeToEdit) {
    // A fresh builder is created on each call, so no cell state carries over between nodes.
    return new SourceSetDeclaration_EditorBuilder_a(editorContext, nodeToEdit).createCell();
  }
}
