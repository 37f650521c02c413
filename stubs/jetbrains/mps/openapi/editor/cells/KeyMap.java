/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.cells;

import java.util.List;

/**
 * Key strokes bound to actions, put on a cell.
 */
public interface KeyMap {
  /**
   * The actions bound to the key, for any modifiers.
   */
  List<KeyMapAction> getActions(String key);
}
