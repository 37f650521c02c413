/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;
import jetbrains.mps.smodel.adapter.structure.SConceptAdapter;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.jetbrains.mps.openapi.model.SReference;

/**
 * Node operations of the model query language; each query answers null, false, -1 or an empty list
 * for a null node.
 */
public final class SNodeOperations {
  private SNodeOperations() {
  }

  /**
   * True when the node's concept is the concept or extends or implements it.
   */
  public static boolean isInstanceOf(SNode node, SAbstractConcept concept) {
    return node != null && node.getConcept().isSubConceptOf(concept);
  }

  /**
   * The node when it is an instance of the concept, otherwise null.
   */
  public static SNode as(SNode node, SAbstractConcept concept) {
    return isInstanceOf(node, concept) ? node : null;
  }

  /**
   * The node, which must be null or an instance of the concept.
   */
  public static SNode cast(SNode node, SAbstractConcept concept) {
    if (node != null && !isInstanceOf(node, concept)) {
      throw new ClassCastException("node of " + node.getConcept() + " is no " + concept);
    }
    return node;
  }

  public static SConcept getConcept(SNode node) {
    return node == null ? null : node.getConcept();
  }

  /**
   * The concept as a concept of nodes, whether it was given as a concept or an interface.
   */
  public static SConcept asSConcept(SAbstractConcept concept) {
    return concept == null || concept instanceof SConcept ? (SConcept) concept : new SConceptAdapter(((SAbstractConceptAdapter) concept).getId(), concept.getQualifiedName());
  }

  public static SConcept asInstanceConcept(SAbstractConcept concept) {
    return asSConcept(concept);
  }

  public static SNode getParent(SNode node) {
    return node == null ? null : node.getParent();
  }

  public static SContainmentLink getContainingLink(SNode node) {
    return node == null ? null : node.getContainmentLink();
  }

  public static int getIndexInParent(SNode node) {
    return node == null || node.getParent() == null ? -1 : node.getParent().getChildren().indexOf(node);
  }

  public static SModel getModel(SNode node) {
    return node == null ? null : node.getModel();
  }

  public static SNodeReference getPointer(SNode node) {
    return node == null ? null : node.getReference();
  }

  public static SReference getReference(SNode node, SReferenceLink link) {
    return node == null ? null : node.getReference(link);
  }

  /**
   * The nearest ancestor that is an instance of the concept (the node itself counts when inclusion
   * is set); with root set, only the containing root is looked at.
   */
  public static SNode getNodeAncestor(SNode node, SAbstractConcept concept, boolean inclusion, boolean root) {
    return getNodeAncestorWhereConceptInList(node, new SAbstractConcept[]{concept}, inclusion, root);
  }

  public static SNode getNodeAncestorWhereConceptInList(SNode node, SAbstractConcept[] concepts, boolean inclusion, boolean root) {
    if (node == null) {
      return null;
    }
    if (root) {
      SNode r = node.getContainingRoot();
      return (inclusion || r != node) && isInstanceOfAny(r, concepts) ? r : null;
    }
    for (SNode n = inclusion ? node : node.getParent(); n != null; n = n.getParent()) {
      if (isInstanceOfAny(n, concepts)) {
        return n;
      }
    }
    return null;
  }

  private static boolean isInstanceOfAny(SNode node, SAbstractConcept[] concepts) {
    for (SAbstractConcept concept : concepts) {
      if (isInstanceOf(node, concept)) {
        return true;
      }
    }
    return false;
  }

  /**
   * The ancestors that are instances of the concept (all of them for a null concept), nearest first.
   */
  public static List<SNode> getNodeAncestors(SNode node, SAbstractConcept concept, boolean inclusion) {
    List<SNode> result = new ArrayList<>();
    for (SNode n = node == null ? null : inclusion ? node : node.getParent(); n != null; n = n.getParent()) {
      if (concept == null || isInstanceOf(n, concept)) {
        result.add(n);
      }
    }
    return result;
  }

  /**
   * The descendants that are instances of the concept, in document order; the search does not go
   * below a descendant of one of the stop concepts.
   */
  public static List<SNode> getNodeDescendants(SNode node, SAbstractConcept concept, boolean inclusion, SAbstractConcept[] stopConcepts) {
    List<SNode> result = new ArrayList<>();
    if (node != null) {
      if (inclusion && (concept == null || isInstanceOf(node, concept))) {
        result.add(node);
      }
      collectDescendants(node, concept, stopConcepts, result);
    }
    return result;
  }

  private static void collectDescendants(SNode node, SAbstractConcept concept, SAbstractConcept[] stopConcepts, List<SNode> result) {
    for (SNode child : node.getChildren()) {
      if (concept == null || isInstanceOf(child, concept)) {
        result.add(child);
      }
      if (!isInstanceOfAny(child, stopConcepts)) {
        collectDescendants(child, concept, stopConcepts, result);
      }
    }
  }

  /**
   * The nodes that are instances of the concept.
   */
  public static List<SNode> ofConcept(Iterable<SNode> nodes, SAbstractConcept concept) {
    List<SNode> result = new ArrayList<>();
    for (SNode node : nodes) {
      if (isInstanceOf(node, concept)) {
        result.add(node);
      }
    }
    return result;
  }

  /**
   * The node's label as the host shows it.
   */
  public static String present(SNode node) {
    return node == null ? null : node.getPresentation();
  }

  /**
   * Puts the replacer where the node was; the node is left detached.
   */
  public static SNode replaceWithAnother(SNode node, SNode replacer) {
    SNode parent = node.getParent();
    if (parent != null) {
      SContainmentLink link = node.getContainmentLink();
      parent.insertChildBefore(link, replacer, node);
      parent.removeChild(node);
    } else if (node.getModel() != null) {
      SModel model = node.getModel();
      if (replacer.getParent() != null) {
        replacer.getParent().removeChild(replacer);
      }
      List<SNode> roots = model.getRootNodes();
      model.removeRootNode(node);
      model.addRootNode(replacer);
      // the roots after the node go back behind the replacer
      for (SNode later : roots.subList(roots.indexOf(node) + 1, roots.size())) {
        model.removeRootNode(later);
        model.addRootNode(later);
      }
    }
    return replacer;
  }

  /**
   * A deep copy: properties, references and children, detached from any model.
   */
  public static SNode copyNode(SNode node) {
    if (node == null) {
      return null;
    }
    SNode copy = new jetbrains.mps.smodel.SNode(node.getConcept());
    for (SProperty p : node.getProperties()) {
      copy.setProperty(p, node.getProperty(p));
    }
    for (SReference r : node.getReferences()) {
      if (r.getTargetNode() != null) {
        copy.setReferenceTarget(r.getLink(), r.getTargetNode());
      } else {
        copy.setReference(r.getLink(), r.describeTarget());
      }
    }
    for (SNode child : node.getChildren()) {
      copy.addChild(child.getContainmentLink(), copyNode(child));
    }
    return copy;
  }

  /**
   * The node itself when it is free, a copy when it already sits in a model or under a parent.
   */
  public static SNode copyIfNecessary(SNode node) {
    return node != null && (node.getParent() != null || node.getModel() != null) ? copyNode(node) : node;
  }
}
