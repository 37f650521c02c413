/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.editor.runtime.cells;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellAction;

/**
 * An action that does nothing, to switch off a key on a cell.
 */
public final class EmptyCellAction implements CellAction {
  private static final EmptyCellAction INSTANCE = new EmptyCellAction();

  public static EmptyCellAction getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean canExecute(EditorContext context) {
    return true;
  }

  @Override
  public void execute(EditorContext context) {
  }
}
