/*
 * Gives an enum entry two views, the main cell and the inspector cell. Each call builds its cell
 * through a new builder for the given context and node.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Editor of an enum entry: its name; the inspector shows its constructor.
 */
public class EnumEntry_Editor extends DefaultNodeEditor {
  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    // Each call makes a new builder bound to this node and context, and the builder returns the
    // finished cell.
    return new EnumEntry_EditorBuilder_a(editorContext, node).createCell();
  }

  @Override
  public EditorCell createInspectedCell(EditorContext editorContext, SNode node) {
    return new EnumEntry_InspectorBuilder_a(editorContext, node).createCell();
  }
}
