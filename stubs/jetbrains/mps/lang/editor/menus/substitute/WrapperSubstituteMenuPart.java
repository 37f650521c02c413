/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.menus.substitute;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;

/**
 * The entries of other menus, each wrapped.
 */
public abstract class WrapperSubstituteMenuPart implements MenuPart<SubstituteMenuItem, SubstituteMenuContext> {
  private final EditorMenuDescriptor myDescriptor;

  public WrapperSubstituteMenuPart(EditorMenuDescriptor descriptor) {
    myDescriptor = descriptor;
  }

  protected abstract SubstituteMenuLookup getLookup(SubstituteMenuContext context);

  protected abstract SubstituteMenuItem wrapItem(SubstituteMenuItem item, SubstituteMenuContext context);

  @Override
  public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
    List<SubstituteMenuItem> result = new ArrayList<>();
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(myDescriptor);
    try {
      for (SubstituteMenuItem item : context.createItems(getLookup(context))) {
        result.add(wrapItem(item, context));
      }
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
    return result;
  }
}
