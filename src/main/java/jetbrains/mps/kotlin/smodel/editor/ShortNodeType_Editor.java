/*
 * Editor for ShortNodeType nodes; each createEditorCell call builds a new
 * ShortNodeType_EditorBuilder_a for the given context and node and returns its root cell.
 */
package jetbrains.mps.kotlin.smodel.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class ShortNodeType_Editor extends DefaultNodeEditor {
  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new ShortNodeType_EditorBuilder_a(editorContext, node).createCell();
  }
}
