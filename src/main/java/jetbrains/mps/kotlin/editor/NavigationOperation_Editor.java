/*
 * Produces the editor cell for a navigation operation node. It creates a new
 * NavigationOperation_EditorBuilder_a for each call and returns that builder's cell.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class NavigationOperation_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new NavigationOperation_EditorBuilder_a(editorContext, node).createCell();
  }

  public EditorCell createInspectedCell(EditorContext editorContext, SNode node) {
    return new NavigationOperation_InspectorBuilder_a(editorContext, node).createCell();
  }
}
