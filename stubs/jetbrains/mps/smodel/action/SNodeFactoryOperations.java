/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.action;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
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
  public static SNode createNewNode(SAbstractConcept concept, SNode sample) {
    return SConceptOperations.createNewNode(SNodeOperations.asInstanceConcept(concept));
  }

  public static SNode addNewChild(SNode node, SContainmentLink link, SAbstractConcept concept) {
    return SLinkOperations.addNewChild(node, link, concept);
  }

  public static SNode setNewChild(SNode node, SContainmentLink link, SAbstractConcept concept) {
    return SLinkOperations.setNewChild(node, link, concept);
  }

  /**
   * Puts a new node of the concept in the place of the node. The old node's children move over when
   * their link belongs to the new concept too.
   */
  public static SNode replaceWithNewChild(SNode node, SAbstractConcept concept) {
    SNode replacer = SConceptOperations.createNewNode(SNodeOperations.asInstanceConcept(concept));
    for (SNode child : node.getChildren()) {
      if (replacer.getConcept().isSubConceptOf(child.getContainmentLink().getOwner())) {
        replacer.addChild(child.getContainmentLink(), child);
      }
    }
    return SNodeOperations.replaceWithAnother(node, replacer);
  }

  public static void replace(SNode node, SNode replacer) {
    SNodeOperations.replaceWithAnother(node, replacer);
  }

  /**
   * Takes the node out of its parent, or out of its model's roots.
   */
  public static void delete(SNode node) {
    if (node.getParent() != null) {
      node.getParent().removeChild(node);
    } else if (node.getModel() != null) {
      node.getModel().removeRootNode(node);
    }
  }
}
