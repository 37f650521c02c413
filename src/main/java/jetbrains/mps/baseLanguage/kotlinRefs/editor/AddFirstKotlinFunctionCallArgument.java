/*
 * Actions for the argument list of a call that has no arguments yet: one action, bound to both
 * INSERT and INSERT_BEFORE, adds the first argument through the shared insertArgument.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.editor;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellAction;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The actions of the argument list of a call with no arguments: enter and shift+enter add the
 * first argument.
 */
public final class AddFirstKotlinFunctionCallArgument {
  private AddFirstKotlinFunctionCallArgument() {
  }

  public static void setCellActions(EditorCell cell, final SNode call, EditorContext context) {
    CellAction addFirst = new CellAction() {
      @Override
      public boolean canExecute(EditorContext context) {
        // Only while the call has no arguments; once one exists, the arguments' own cell actions
        // handle inserting.
        return call.getChildren(AddDeleteKotlinFunctionCallArgument.ACTUAL_ARGUMENT).isEmpty();
      }

      @Override
      public void execute(EditorContext context) {
        // A null anchor appends, and on the empty list that makes the new node the first argument.
        AddDeleteKotlinFunctionCallArgument.insertArgument(context, call, null, true);
      }
    };
    // The same action instance serves both keys, since on an empty list before and after mean the
    // same place.
    cell.setAction(CellActionType.INSERT, addFirst);
    cell.setAction(CellActionType.INSERT_BEFORE, addFirst);
  }
}
