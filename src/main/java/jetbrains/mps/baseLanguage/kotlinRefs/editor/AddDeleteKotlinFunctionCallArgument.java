/*
 * Cell actions for the arguments of a call: setCellActions binds insert and delete actions to one
 * argument's cell, and insertArgument, which this class shares with the empty-list actions and the
 * "," key map, creates an argument, puts it at an index worked out from an anchor and selects it.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.editor;

import java.util.List;

import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellAction;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The actions of the cell of one argument of a call: enter adds an argument after it, shift+enter
 * one before it, delete and backspace take it out.
 */
public final class AddDeleteKotlinFunctionCallArgument {
  /*package*/ static final SContainmentLink ACTUAL_ARGUMENT = MetaAdapterFactory.getContainmentLink(2595658429747775020L, -7814960802394529622L, 1057254320149594355L, 1057254320149606623L, "actualArgument");
  /**
   * The concept of every argument that insertArgument creates.
   */
  private static final SConcept ARGUMENT = MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 1057254320150665293L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinFunctionArgument");

  private AddDeleteKotlinFunctionCallArgument() {
  }

  /**
   * INSERT adds after this argument and INSERT_BEFORE before it; DELETE and BACKSPACE delete the
   * argument node, forward and backward.
   */
  public static void setCellActions(EditorCell cell, final SNode argument, EditorContext context) {
    cell.setAction(CellActionType.INSERT, insert(argument, true));
    cell.setAction(CellActionType.INSERT_BEFORE, insert(argument, false));
    cell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(argument, CellAction_DeleteNode.DeleteDirection.FORWARD));
    cell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(argument, CellAction_DeleteNode.DeleteDirection.BACKWARD));
  }

  /**
   * Wraps an insert for one anchor argument; after chooses whether the new argument goes right
   * after or right before it.
   */
  private static CellAction insert(final SNode argument, final boolean after) {
    return new CellAction() {
      @Override
      public boolean canExecute(EditorContext context) {
        // An argument with no parent belongs to no call, so there is nowhere to insert.
        return SNodeOperations.getParent(argument) != null;
      }

      @Override
      public void execute(EditorContext context) {
        // The anchor's parent is the call that receives the new argument.
        insertArgument(context, SNodeOperations.getParent(argument), argument, after);
      }
    };
  }

  /**
   * Puts a new argument into the call before or after the anchor (with no anchor: as the last one)
   * and selects it.
   */
  /*package*/ static SNode insertArgument(EditorContext context, SNode call, SNode anchor, boolean after) {
    // The new argument is created with no model given; it enters the model once it is inserted
    // into the call.
    SNode argument = SNodeFactoryOperations.createNewNode(ARGUMENT, null);
    List<SNode> arguments = call.getChildren(ACTUAL_ARGUMENT);
    // The insertion index: with arguments [a, b, c] and anchor b, after gives 1 + 1 = 2 and before
    // gives 1; a null anchor gives size, 3.
    int next = anchor == null ? arguments.size() : arguments.indexOf(anchor) + (after ? 1 : 0);
    // insertChildBefore the argument at that index, or before null when the index equals the size,
    // which appends: for anchor c with after, 2 + 1 = 3 is not below 3, so the argument goes last.
    call.insertChildBefore(ACTUAL_ARGUMENT, argument, next < arguments.size() ? arguments.get(next) : null);
    // Selecting the new node lets the user type it at once.
    SelectionUtil.selectNode(context, argument);
    return argument;
  }
}
