/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.menus;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.openapi.editor.menus.EditorMenuContext;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;

/**
 * Parts that are in the menu only where the group applies.
 */
public abstract class GroupMenuPart<ItemT, ContextT extends EditorMenuContext> implements MenuPart<ItemT, ContextT> {
  private final EditorMenuDescriptor myDescriptor;

  public GroupMenuPart(EditorMenuDescriptor descriptor) {
    myDescriptor = descriptor;
  }

  /**
   * Computes what the group's condition and parts read, before the condition is asked.
   */
  protected void initialize(ContextT context) {
  }

  protected boolean isApplicable(ContextT context) {
    return true;
  }

  protected abstract List<MenuPart<ItemT, ContextT>> getParts();

  @Override
  public List<ItemT> createItems(ContextT context) {
    List<ItemT> result = new ArrayList<>();
    initialize(context);
    if (!isApplicable(context)) {
      return result;
    }
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(myDescriptor);
    try {
      for (MenuPart<ItemT, ContextT> part : getParts()) {
        result.addAll(part.createItems(context));
      }
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
    return result;
  }
}
