package jetbrains.mps.baseLanguage.kotlinRefs.editor;

import jetbrains.mps.editor.runtime.cells.KeyMapActionImpl;
import jetbrains.mps.editor.runtime.cells.KeyMapImpl;
import jetbrains.mps.openapi.editor.EditorContext;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The key map of the argument list of a call: "," after an argument adds the next one.
 */
public class KotlinFunctionCallArguments_ListSeparator extends KeyMapImpl {
  public KotlinFunctionCallArguments_ListSeparator() {
    putAction("any", ",", new KeyMapActionImpl() {
      @Override
      public boolean canExecute(EditorContext context) {
        return selectedArgument(context) != null;
      }

      @Override
      public void execute(EditorContext context) {
        SNode argument = selectedArgument(context);
        AddDeleteKotlinFunctionCallArgument.insertArgument(context, argument.getParent(), argument, true);
      }

      @Override
      public String getKeyStroke() {
        return ",";
      }
    });
  }

  /**
   * The argument of a call that holds the selected node, or null.
   */
  private static SNode selectedArgument(EditorContext context) {
    SNode node = context.getSelectedNode();
    while (node != null && !AddDeleteKotlinFunctionCallArgument.ACTUAL_ARGUMENT.equals(node.getContainmentLink())) {
      node = node.getParent();
    }
    return node;
  }
}
