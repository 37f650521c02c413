/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.menus.transformation;

import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;

/**
 * A transformation menu entry that changes the model when chosen.
 */
public interface ActionItem extends TransformationMenuItem {
  String getLabelText(String pattern);

  String getShortDescriptionText(String pattern);

  boolean canExecute(String pattern);

  void execute(String pattern);

  void customize(String pattern, EditorMenuItemStyle style);
}
