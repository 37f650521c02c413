/*
 * Supplies the editor for LinkAccessExpression nodes: each createEditorCell call hands the context
 * and node to a new LinkAccessExpression_EditorBuilder_a and returns the cell it builds.
 */
package jetbrains.mps.kotlin.smodel.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class LinkAccessExpression_Editor extends DefaultNodeEditor {
  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new LinkAccessExpression_EditorBuilder_a(editorContext, node).createCell();
  }
}
