/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.menus;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.openapi.editor.menus.EditorMenuContext;

/**
 * A part that makes one item, or none when createItem gives null.
 */
public abstract class SingleItemMenuPart<ItemT, ContextT extends EditorMenuContext> implements MenuPart<ItemT, ContextT> {
  protected abstract ItemT createItem(ContextT context);

  @Override
  public List<ItemT> createItems(ContextT context) {
    List<ItemT> result = new ArrayList<>();
    ItemT item = createItem(context);
    if (item != null) {
      result.add(item);
    }
    return result;
  }
}
