/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.editor.runtime.menus;

import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The customization context of an entry that changes a node; no customizer reads the node or the
 * place, so they are not kept.
 */
public final class EditorMenuItemModifyingCustomizationContext implements EditorMenuItemCustomizationContext {
  public EditorMenuItemModifyingCustomizationContext(SNode node, SNode parentNode, SContainmentLink link, SAbstractConcept targetConcept) {
  }
}
