/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.plugins.actions;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.workbench.action.ApplicationPlugin;

/**
 * A group of actions, known by action id.
 */
public class GeneratedActionGroup {
  private final String myId;
  private final List<String> myActionIds = new ArrayList<>();

  public GeneratedActionGroup(String name, String id, ApplicationPlugin plugin) {
    myId = id;
  }

  public String getId() {
    return myId;
  }

  public void setIsInternal(boolean internal) {
  }

  public void setPopup(boolean popup) {
  }

  public void addAction(String actionId) {
    myActionIds.add(actionId);
  }

  public List<String> getActionIds() {
    return myActionIds;
  }
}
