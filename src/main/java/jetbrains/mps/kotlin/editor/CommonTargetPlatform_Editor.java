/*
 * Default editor for CommonTargetPlatform nodes; each call makes a new builder for the given node
 * and returns the single cell it builds.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class CommonTargetPlatform_Editor extends DefaultNodeEditor {
  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new CommonTargetPlatform_EditorBuilder_a(editorContext, node).createCell();
  }
}
