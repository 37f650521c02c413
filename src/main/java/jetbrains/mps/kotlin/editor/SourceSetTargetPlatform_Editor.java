/*
 * Editor for SourceSetTargetPlatform nodes: each call to createEditorCell delegates to a new
 * SourceSetTargetPlatform_EditorBuilder_a, which builds and returns the cell for the node.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class SourceSetTargetPlatform_Editor extends DefaultNodeEditor {
  public SourceSetTargetPlatform_Editor() {
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode nodeToEdit) {
    // The builder is created per call, so each node edited gets its own builder instance.
    return new SourceSetTargetPlatform_EditorBuilder_a(editorContext, nodeToEdit).createCell();
  }
}
