/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.update;

import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.util.Computable;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the cells of the nodes a cell shows: children, and the targets of references.
 */
public interface UpdateSession {
  EditorCell updateChildNodeCell(SNode child);

  EditorCell updateReferencedNodeCell(Computable<EditorCell> builder, SNode target, SReferenceLink link);
}
