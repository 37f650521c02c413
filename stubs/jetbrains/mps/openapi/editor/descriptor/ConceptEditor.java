/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.descriptor;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The editor of a concept: the cells of a node in the main editor and in the inspector.
 */
public interface ConceptEditor {
  EditorCell createEditorCell(EditorContext context, SNode node);

  EditorCell createInspectedCell(EditorContext context, SNode node);
}
