/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.cells;

import jetbrains.mps.openapi.editor.EditorContext;

/**
 * What a cell does on a key such as delete or backspace.
 */
public interface CellAction {
  boolean canExecute(EditorContext context);

  void execute(EditorContext context);
}
