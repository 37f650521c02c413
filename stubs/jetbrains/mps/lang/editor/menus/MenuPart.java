/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.menus;

import java.util.List;

/**
 * A part of a menu: it makes some of the menu's items.
 */
public interface MenuPart<ItemT, ContextT> {
  List<ItemT> createItems(ContextT context);
}
