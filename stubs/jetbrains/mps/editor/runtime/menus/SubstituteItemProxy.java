/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.editor.runtime.menus;

import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.runtime.IconResource;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A substitute item that does what another item does; subclasses change some of it.
 */
public class SubstituteItemProxy implements SubstituteMenuItem {
  private final SubstituteMenuItem myItem;

  public SubstituteItemProxy(SubstituteMenuItem item) {
    myItem = item;
  }

  @Override
  public SAbstractConcept getOutputConcept() {
    return myItem.getOutputConcept();
  }

  @Override
  public String getMatchingText(String pattern) {
    return myItem.getMatchingText(pattern);
  }

  @Override
  public String getVisibleMatchingText(String pattern) {
    return myItem.getVisibleMatchingText(pattern);
  }

  @Override
  public String getDescriptionText(String pattern) {
    return myItem.getDescriptionText(pattern);
  }

  @Override
  public IconResource getIcon(String pattern) {
    return myItem.getIcon(pattern);
  }

  @Override
  public boolean canExecute(String pattern) {
    return myItem.canExecute(pattern);
  }

  @Override
  public boolean canExecuteStrictly(String pattern) {
    return myItem.canExecuteStrictly(pattern);
  }

  @Override
  public SNode createNode(String pattern) {
    return myItem.createNode(pattern);
  }

  @Override
  public void select(SNode createdNode, String pattern) {
    myItem.select(createdNode, pattern);
  }

  @Override
  public void customize(String pattern, EditorMenuItemStyle style) {
    myItem.customize(pattern, style);
  }

  @Override
  public EditorMenuTraceInfo getTraceInfo() {
    return myItem.getTraceInfo();
  }
}
