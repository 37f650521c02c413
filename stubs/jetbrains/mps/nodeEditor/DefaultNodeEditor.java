/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor;

import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Base of concept editors: an empty inspector unless the editor gives one.
 */
public abstract class DefaultNodeEditor implements ConceptEditor {
  @Override
  public abstract EditorCell createEditorCell(EditorContext context, SNode node);

  @Override
  public EditorCell createInspectedCell(EditorContext context, SNode node) {
    return new EditorCell_Constant(context, node, "");
  }
}
