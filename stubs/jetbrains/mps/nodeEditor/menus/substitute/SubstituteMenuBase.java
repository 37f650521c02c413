/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.menus.substitute;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;

/**
 * A substitute menu made of parts; its items are those of its parts, in order.
 */
public class SubstituteMenuBase implements SubstituteMenu {
  private final boolean myContribution;
  private final EditorMenuDescriptor myDescriptor;

  public SubstituteMenuBase() {
    this(false, null);
  }

  public SubstituteMenuBase(boolean contribution, EditorMenuDescriptor descriptor) {
    myContribution = contribution;
    myDescriptor = descriptor;
  }

  @Override
  public boolean isContribution() {
    return myContribution;
  }

  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext context) {
    return new ArrayList<>();
  }

  @Override
  public List<SubstituteMenuItem> createMenuItems(SubstituteMenuContext context) {
    List<SubstituteMenuItem> result = new ArrayList<>();
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(myDescriptor);
    try {
      for (MenuPart<SubstituteMenuItem, SubstituteMenuContext> part : getParts(context)) {
        result.addAll(part.createItems(context));
      }
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
    return result;
  }
}
