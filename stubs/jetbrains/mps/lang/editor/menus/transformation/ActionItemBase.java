/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.menus.transformation;

import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.transformation.ActionItem;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * Base of action entries. By default an entry is offered while the typed text begins its label.
 */
public abstract class ActionItemBase implements ActionItem {
  protected final TransformationMenuContext _context;

  public ActionItemBase(TransformationMenuContext context) {
    _context = context;
  }

  @Override
  public String getShortDescriptionText(String pattern) {
    return "";
  }

  @Override
  public boolean canExecute(String pattern) {
    String label = getLabelText(pattern);
    return label != null && label.startsWith(pattern);
  }

  @Override
  public void customize(String pattern, EditorMenuItemStyle style) {
  }

  /**
   * Would record the entry in the menu trace; no caller reads an action entry's trace, so none is kept.
   */
  protected void updateTraceInfo(String description, SNodeReference declarationNode) {
  }
}
