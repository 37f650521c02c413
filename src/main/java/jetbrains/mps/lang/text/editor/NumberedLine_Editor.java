/*
 * Registers the editor for NumberedLine nodes: each call builds a new NumberedLine_EditorBuilder_a
 * for the given context and node and returns its top cell.
 */
package jetbrains.mps.lang.text.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class NumberedLine_Editor extends DefaultNodeEditor {
  public NumberedLine_Editor() {
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new NumberedLine_EditorBuilder_a(editorContext, node).createCell();
  }
}
