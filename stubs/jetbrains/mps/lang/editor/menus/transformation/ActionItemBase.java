/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.menus.transformation;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.transformation.ActionItem;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * Base of action entries. By default an entry is offered while the typed text begins its label.
 */
public abstract class ActionItemBase implements ActionItem {
  protected final TransformationMenuContext _context;
  private EditorMenuTraceInfo myTraceInfo;

  public ActionItemBase(TransformationMenuContext context) {
    _context = context;
    myTraceInfo = context.getEditorMenuTrace().getTraceInfo();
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

  public EditorMenuTraceInfo getTraceInfo() {
    return myTraceInfo;
  }

  /**
   * Records the entry in the menu trace, under the menus at work now.
   */
  protected void updateTraceInfo(String description, SNodeReference declarationNode) {
    myTraceInfo = new EditorMenuTraceInfo(_context.getEditorMenuTrace().getTraceInfo(), new EditorMenuDescriptorBase(description, declarationNode));
  }
}
