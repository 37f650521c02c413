/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.plugins.actions;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.workbench.action.ApplicationPlugin;

/**
 * A named group of actions, known by action id.
 */
public class GeneratedActionGroup {
  private final String myName;
  private final String myId;
  private final ApplicationPlugin myPlugin;
  private final List<String> myActionIds = new ArrayList<>();
  private boolean myInternal;
  private boolean myPopup;

  public GeneratedActionGroup(String name, String id, ApplicationPlugin plugin) {
    myName = name;
    myId = id;
    myPlugin = plugin;
  }

  public String getName() {
    return myName;
  }

  public String getId() {
    return myId;
  }

  public ApplicationPlugin getPlugin() {
    return myPlugin;
  }

  public void setIsInternal(boolean internal) {
    myInternal = internal;
  }

  public boolean isInternal() {
    return myInternal;
  }

  public void setPopup(boolean popup) {
    myPopup = popup;
  }

  public boolean isPopup() {
    return myPopup;
  }

  public void addAction(String actionId) {
    myActionIds.add(actionId);
  }

  public List<String> getActionIds() {
    return myActionIds;
  }
}
