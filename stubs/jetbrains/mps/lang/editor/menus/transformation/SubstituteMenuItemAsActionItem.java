/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.menus.transformation;

import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.transformation.ActionItem;

/**
 * A substitute entry shown in a transformation menu; the subclass says where its node goes.
 */
public abstract class SubstituteMenuItemAsActionItem implements ActionItem {
  private final SubstituteMenuItem myItem;

  public SubstituteMenuItemAsActionItem(SubstituteMenuItem item) {
    myItem = item;
  }

  public SubstituteMenuItem getSubstituteItem() {
    return myItem;
  }

  public String getMatchingText(String pattern) {
    return myItem.getMatchingText(pattern);
  }

  @Override
  public String getLabelText(String pattern) {
    return myItem.getVisibleMatchingText(pattern);
  }

  @Override
  public String getShortDescriptionText(String pattern) {
    return myItem.getDescriptionText(pattern);
  }

  @Override
  public boolean canExecute(String pattern) {
    return myItem.canExecute(pattern);
  }

  @Override
  public void customize(String pattern, EditorMenuItemStyle style) {
    myItem.customize(pattern, style);
  }
}
