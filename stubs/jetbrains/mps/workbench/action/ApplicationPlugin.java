/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.workbench.action;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.plugins.actions.GeneratedActionGroup;

/**
 * A language's plugin for the whole application: it makes the action groups the language adds.
 */
public abstract class ApplicationPlugin {
  private final List<GeneratedActionGroup> myGroups = new ArrayList<>();

  public abstract void createGroups();

  protected void addGroup(GeneratedActionGroup group) {
    myGroups.add(group);
  }

  public List<GeneratedActionGroup> getGroups() {
    return myGroups;
  }
}
