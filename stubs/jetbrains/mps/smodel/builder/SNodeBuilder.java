/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.builder;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.SNodePointer;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * Builds a node tree from the top down, as quotations in code do. A builder for a child role adds
 * each node it makes or takes to its parent's node.
 */
public class SNodeBuilder {
  private final SNodeBuilder myParent;
  private final SContainmentLink myLink;
  private SNode myNode;

  public SNodeBuilder() {
    this(null, null);
  }

  /**
   * A builder for the children of the parent's node in the role; with no parent, for a free node.
   */
  public SNodeBuilder(SNodeBuilder parent, SContainmentLink link) {
    myParent = parent;
    myLink = link;
  }

  /**
   * Makes a new bare node of the concept.
   */
  public SNodeBuilder init(SConcept concept) {
    return take(new jetbrains.mps.smodel.SNode(concept));
  }

  /**
   * Takes the given node, a copy of it when copy is set and the node sits in a tree already; a
   * null node is left out.
   */
  public SNodeBuilder initNode(SNode node, SAbstractConcept concept, boolean copy) {
    return take(copy ? SNodeOperations.copyIfNecessary(node) : node);
  }

  public SNodeBuilder initNodeList(Iterable<? extends SNode> nodes, SAbstractConcept concept) {
    for (SNode node : nodes) {
      initNode(node, concept, true);
    }
    return this;
  }

  private SNodeBuilder take(SNode node) {
    myNode = node;
    if (myParent != null && node != null) {
      myParent.myNode.addChild(myLink, node);
    }
    return this;
  }

  /**
   * A builder for children of the node in the role.
   */
  public SNodeBuilder forChild(SContainmentLink link) {
    return new SNodeBuilder(this, link);
  }

  public SNodeBuilder setProperty(SProperty property, String value) {
    myNode.setProperty(property, value);
    return this;
  }

  public SNodeBuilder setReferenceTarget(SReferenceLink link, SNode target) {
    myNode.setReferenceTarget(link, target);
    return this;
  }

  public SNodeBuilder setReference(SReferenceLink link, SNodeReference target) {
    myNode.setReference(link, target);
    return this;
  }

  /**
   * Points the reference at a node given as pointer text: the model reference, a slash, the node id.
   */
  public SNodeBuilder setReference(SReferenceLink link, String target) {
    int cut = target.lastIndexOf('/');
    return setReference(link, new SNodePointer(target.substring(0, cut), target.substring(cut + 1)));
  }

  public SNode getResult() {
    return myNode;
  }
}
