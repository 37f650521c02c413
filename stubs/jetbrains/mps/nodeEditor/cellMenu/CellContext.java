/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cellMenu;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * The node a cell's completion parts work on.
 */
public interface CellContext {
  SNode getSNode();
}
