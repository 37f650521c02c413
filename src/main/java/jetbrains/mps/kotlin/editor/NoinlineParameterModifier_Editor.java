/*
 * Editor of the noinline modifier: it hands each call to a new builder and returns that builder's
 * cell as is.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Editor of the noinline modifier.
 */
public class NoinlineParameterModifier_Editor extends DefaultNodeEditor {
  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new NoinlineParameterModifier_EditorBuilder_a(editorContext, node).createCell();
  }
}
