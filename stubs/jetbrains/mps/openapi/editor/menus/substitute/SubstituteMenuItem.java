/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.menus.substitute;

import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.smodel.runtime.IconResource;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A completion entry: a node that can be made from the typed text and put in the menu's place.
 */
public interface SubstituteMenuItem {
  /**
   * The concept of the node the entry makes, or null when unknown.
   */
  SAbstractConcept getOutputConcept();

  String getMatchingText(String pattern);

  String getVisibleMatchingText(String pattern);

  String getDescriptionText(String pattern);

  IconResource getIcon(String pattern);

  /**
   * True when the entry is offered for the typed text.
   */
  boolean canExecute(String pattern);

  /**
   * True when the typed text picks this entry alone.
   */
  boolean canExecuteStrictly(String pattern);

  /**
   * Makes the node; it may also be the node in the menu's place, changed.
   */
  SNode createNode(String pattern);

  /**
   * Selects in the editor what follows the substitution.
   */
  void select(SNode createdNode, String pattern);

  void customize(String pattern, EditorMenuItemStyle style);

  EditorMenuTraceInfo getTraceInfo();
}
