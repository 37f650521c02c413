/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.cells;

import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Makes the cells of nodes through the editors the languages' editor aspects declare, and keeps the
 * cell context (where a node made in a cell goes, which property a cell edits) while builders run.
 */
public interface EditorCellFactory {
  EditorCell createEditorCell(SNode node, boolean inspector);

  /**
   * The cell of the editor component with the given qualified name, shown for the node.
   */
  EditorCell createEditorComponentCell(SNode node, String componentName);

  void pushCellContext();

  void popCellContext();

  void setNodeLocation(SNodeLocation location);

  void setPropertyInfo(SPropertyInfo info);

  SNodeLocation getNodeLocation();

  SPropertyInfo getPropertyInfo();
}
