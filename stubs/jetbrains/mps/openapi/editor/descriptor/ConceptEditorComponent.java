/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.descriptor;

import java.util.Collection;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A reusable part of editors, found by its qualified name.
 */
public interface ConceptEditorComponent {
  Collection<String> getContextHints();

  EditorCell createEditorCell(EditorContext context, SNode node);
}
