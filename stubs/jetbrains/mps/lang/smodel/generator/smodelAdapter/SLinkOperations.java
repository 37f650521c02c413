/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * Access to children and references; each read answers null, false or an empty list for a null node.
 */
public final class SLinkOperations {
  private SLinkOperations() {
  }

  public static SNode getTarget(SNode node, SContainmentLink link) {
    List<SNode> children = node == null ? List.of() : node.getChildren(link);
    return children.isEmpty() ? null : children.get(0);
  }

  public static SNode getTarget(SNode node, SReferenceLink link) {
    return node == null ? null : node.getReferenceTarget(link);
  }

  /**
   * Makes the child the only one in the role (none for a null child).
   */
  public static SNode setTarget(SNode node, SContainmentLink link, SNode child) {
    for (SNode old : node.getChildren(link)) {
      node.removeChild(old);
    }
    if (child != null) {
      node.addChild(link, child);
    }
    return child;
  }

  public static SNode setTarget(SNode node, SReferenceLink link, SNode target) {
    node.setReferenceTarget(link, target);
    return target;
  }

  /**
   * The children in the role as a list that changes the node when it is changed.
   */
  public static List<SNode> getChildren(SNode node, SContainmentLink link) {
    return node == null ? new ArrayList<>() : new Children(node, link);
  }

  /**
   * The targets of the role in each of the nodes, leaving out the missing ones.
   */
  public static List<SNode> collect(Iterable<SNode> nodes, SContainmentLink link) {
    List<SNode> result = new ArrayList<>();
    for (SNode node : nodes) {
      result.addAll(getChildren(node, link));
    }
    return result;
  }

  public static List<SNode> collect(Iterable<SNode> nodes, SReferenceLink link) {
    List<SNode> result = new ArrayList<>();
    for (SNode node : nodes) {
      if (getTarget(node, link) != null) {
        result.add(getTarget(node, link));
      }
    }
    return result;
  }

  /**
   * Adds a new node of the concept (of the link's target concept when none is given) in the role.
   */
  public static SNode addNewChild(SNode node, SContainmentLink link, SAbstractConcept concept) {
    SNode child = SConceptOperations.createNewNode(SNodeOperations.asInstanceConcept(concept != null ? concept : link.getTargetConcept()));
    node.addChild(link, child);
    return child;
  }

  public static SNode setNewChild(SNode node, SContainmentLink link, SAbstractConcept concept) {
    return setTarget(node, link, SConceptOperations.createNewNode(SNodeOperations.asInstanceConcept(concept != null ? concept : link.getTargetConcept())));
  }

  public static void setPointer(SNode node, SReferenceLink link, SNodeReference target) {
    node.setReference(link, target);
  }

  /**
   * True when the reference in the role points at the given node pointer.
   */
  public static boolean hasPointer(SNode node, SReferenceLink link, SNodeReference target) {
    return node != null && node.getReference(link) != null && Objects.equals(node.getReference(link).getTargetNodeReference(), target);
  }

  private static final class Children extends AbstractList<SNode> {
    private final SNode myNode;
    private final SContainmentLink myLink;

    Children(SNode node, SContainmentLink link) {
      myNode = node;
      myLink = link;
    }

    @Override
    public SNode get(int index) {
      return myNode.getChildren(myLink).get(index);
    }

    @Override
    public int size() {
      return myNode.getChildren(myLink).size();
    }

    @Override
    public void add(int index, SNode child) {
      myNode.insertChildBefore(myLink, child, index < size() ? get(index) : null);
    }

    @Override
    public SNode set(int index, SNode child) {
      SNode old = get(index);
      myNode.insertChildBefore(myLink, child, old);
      myNode.removeChild(old);
      return old;
    }

    @Override
    public SNode remove(int index) {
      SNode old = get(index);
      myNode.removeChild(old);
      return old;
    }
  }
}
