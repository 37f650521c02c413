/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.editor.runtime.menus;

import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Tells a customizer which node the entry changes, and where a new node of it would go.
 */
public final class EditorMenuItemModifyingCustomizationContext implements EditorMenuItemCustomizationContext {
  private final SNode myNode;
  private final SNode myParentNode;
  private final SContainmentLink myLink;
  private final SAbstractConcept myTargetConcept;

  public EditorMenuItemModifyingCustomizationContext(SNode node, SNode parentNode, SContainmentLink link, SAbstractConcept targetConcept) {
    myNode = node;
    myParentNode = parentNode;
    myLink = link;
    myTargetConcept = targetConcept;
  }

  public SNode getNode() {
    return myNode;
  }

  public SNode getParentNode() {
    return myParentNode;
  }

  public SContainmentLink getLink() {
    return myLink;
  }

  public SAbstractConcept getTargetConcept() {
    return myTargetConcept;
  }
}
