/*
 * Registers the editor for NodeWrapperTextualElement nodes: each call hands the context and node
 * to a new NodeWrapperTextualElement_EditorBuilder_a and returns the cell tree it builds.
 */
package jetbrains.mps.lang.text.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class NodeWrapperTextualElement_Editor extends DefaultNodeEditor {
  public NodeWrapperTextualElement_Editor() {
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new NodeWrapperTextualElement_EditorBuilder_a(editorContext, node).createCell();
  }
}
