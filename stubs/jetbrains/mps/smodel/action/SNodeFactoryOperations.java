/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.action;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Node creation as the editor does it: a new node set up by its concept's behavior.
 */
public final class SNodeFactoryOperations {
  private SNodeFactoryOperations() {
  }

  /**
   * A new node of the concept; the sample node it may replace is not copied from.
   */
  public static SNode createNewNode(SConcept concept, SNode sample) {
    return SConceptOperations.createNewNode(concept);
  }

  public static SNode addNewChild(SNode node, SContainmentLink link, SAbstractConcept concept) {
    return SLinkOperations.addNewChild(node, link, concept);
  }

  public static SNode setNewChild(SNode node, SContainmentLink link, SAbstractConcept concept) {
    return SLinkOperations.setNewChild(node, link, concept);
  }

  /**
   * Puts a new node of the concept in the place of the node.
   */
  public static SNode replaceWithNewChild(SNode node, SAbstractConcept concept) {
    return SNodeOperations.replaceWithAnother(node, SConceptOperations.createNewNode(SNodeOperations.asInstanceConcept(concept)));
  }
}
