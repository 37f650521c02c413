/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.action;

import jetbrains.mps.kernel.model.SModelUtil;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;
import jetbrains.mps.smodel.adapter.structure.SConceptAdapter;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Makes new nodes for editor actions. With no concept given, a link's target concept is used.
 */
public final class SNodeFactoryOperations {
  private SNodeFactoryOperations() {
  }

  /**
   * A new node of the concept, in no model. The prototype (the node it is to replace) is not copied.
   */
  public static SNode createNewNode(SAbstractConcept concept, SNode prototype) {
    SConcept c = concept instanceof SConcept ? (SConcept) concept : new SConceptAdapter(((SAbstractConceptAdapter) concept).getId(), concept.getQualifiedName());
    return new jetbrains.mps.smodel.SNode(c);
  }

  public static SNode addNewChild(SNode parent, SContainmentLink link, SAbstractConcept concept) {
    SNode child = createNewNode(concept != null ? concept : SModelUtil.getLinkTarget(link), null);
    parent.addChild(link, child);
    return child;
  }

  /**
   * Puts a new node in the link in place of the children there.
   */
  public static SNode setNewChild(SNode parent, SContainmentLink link, SAbstractConcept concept) {
    for (SNode old : parent.getChildren(link)) {
      parent.removeChild(old);
    }
    return addNewChild(parent, link, concept);
  }

  /**
   * Puts a new node of the concept in the place of the old one. The old node's children move over
   * when their link belongs to the new concept too.
   */
  public static SNode replaceWithNewChild(SNode oldChild, SAbstractConcept concept) {
    SNode node = createNewNode(concept, oldChild);
    for (SNode child : oldChild.getChildren()) {
      SContainmentLink link = child.getContainmentLink();
      if (node.getConcept().isSubConceptOf(link.getOwner())) {
        node.addChild(link, child);
      }
    }
    replace(oldChild, node);
    return node;
  }

  /**
   * Puts the replacement where the old node is (in its parent's link, or among its model's roots).
   */
  public static void replace(SNode oldNode, SNode replacement) {
    SNode parent = oldNode.getParent();
    SModel model = oldNode.getModel();
    if (parent != null) {
      parent.insertChildBefore(oldNode.getContainmentLink(), replacement, oldNode);
      parent.removeChild(oldNode);
    } else if (model != null) {
      model.removeRootNode(oldNode);
      model.addRootNode(replacement);
    }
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
