/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.editor.runtime.cells;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.openapi.editor.cells.KeyMap;
import jetbrains.mps.openapi.editor.cells.KeyMapAction;

/**
 * Key strokes bound to actions, by key: the modifiers (the callers give "any") are not recorded.
 */
public class KeyMapImpl implements KeyMap {
  private final Map<String, List<KeyMapAction>> myActions = new LinkedHashMap<>();

  protected void setApplicableToEveryModel(boolean applicable) {
  }

  protected void putAction(String modifiers, String key, KeyMapAction action) {
    myActions.computeIfAbsent(key, k -> new ArrayList<>()).add(action);
  }

  @Override
  public List<KeyMapAction> getActions(String key) {
    return new ArrayList<>(myActions.getOrDefault(key, List.of()));
  }
}
