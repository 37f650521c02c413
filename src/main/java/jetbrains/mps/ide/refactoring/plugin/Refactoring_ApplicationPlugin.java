package jetbrains.mps.ide.refactoring.plugin;

import jetbrains.mps.workbench.action.ApplicationPlugin;

/**
 * The application plugin of the refactoring module: it makes the module's action groups.
 */
public class Refactoring_ApplicationPlugin extends ApplicationPlugin {
  @Override
  public void createGroups() {
    addGroup(new TouchBarDefault_shift_rename_ActionGroup(this));
  }
}
