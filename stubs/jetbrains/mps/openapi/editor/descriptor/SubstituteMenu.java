/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.descriptor;

import java.util.List;

import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;

/**
 * A completion menu: the items that can stand in a place of the model.
 */
public interface SubstituteMenu {
  List<SubstituteMenuItem> createMenuItems(SubstituteMenuContext context);

  /**
   * True for a contribution, which adds to another language's menu of the same concept or name.
   */
  boolean isContribution();
}
