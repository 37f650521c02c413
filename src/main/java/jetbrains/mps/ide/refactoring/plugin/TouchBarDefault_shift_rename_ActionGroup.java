/*
 * Builds an action group, shown inline rather than as a submenu, whose only entry is the node
 * rename action, named by its string identifier and tied to the given application plugin.
 */
package jetbrains.mps.ide.refactoring.plugin;

import jetbrains.mps.plugins.actions.GeneratedActionGroup;
import jetbrains.mps.workbench.action.ApplicationPlugin;

import org.jetbrains.annotations.NotNull;

public class TouchBarDefault_shift_rename_ActionGroup extends GeneratedActionGroup {
  public static final String ID = "jetbrains.mps.ide.refactoring.plugin.TouchBarDefault_shift_rename_ActionGroup";

  public TouchBarDefault_shift_rename_ActionGroup(@NotNull ApplicationPlugin plugin) {
    super("TouchBarDefault_shift_rename", ID, plugin);
    setIsInternal(false);
    setPopup(false);
    addAction("jetbrains.mps.ide.refactoring.plugin.RenameNode_Action");
  }
}
