/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.menus;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.openapi.editor.menus.EditorMenuContext;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;

/**
 * A part that makes items for each of its parameters.
 */
public abstract class ParameterizedMenuPart<ParameterT, ItemT, ContextT extends EditorMenuContext> implements MenuPart<ItemT, ContextT> {
  private final EditorMenuDescriptor myDescriptor;

  public ParameterizedMenuPart(EditorMenuDescriptor descriptor) {
    myDescriptor = descriptor;
  }

  protected abstract Iterable<? extends ParameterT> getParameters(ContextT context);

  protected abstract List<ItemT> createItems(ParameterT parameter, ContextT context);

  @Override
  public List<ItemT> createItems(ContextT context) {
    List<ItemT> result = new ArrayList<>();
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(myDescriptor);
    try {
      for (ParameterT parameter : getParameters(context)) {
        result.addAll(createItems(parameter, context));
      }
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
    return result;
  }
}
