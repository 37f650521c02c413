/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.menus.substitute;

import jetbrains.mps.editor.runtime.menus.SubstituteItemProxy;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;

/**
 * An entry of another menu that a wrapper part changes, e.g. to put the node it makes into another.
 */
public class SubstituteMenuItemWrapper extends SubstituteItemProxy {
  public SubstituteMenuItemWrapper(SubstituteMenuItem item, SubstituteMenuContext context) {
    super(item);
  }
}
