package jetbrains.mps.kotlin.scopes.signed;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The place a reference's scope is asked for: the node the scope is seen from, and the reference
 * node with its place in the parent, or, while that node is not made yet, the link of the context
 * node it is to go in.
 */
public final class FullScopeContext extends ScopeContext {
  private final SNode myReferenceNode;
  private final SContainmentLink myLink;

  public FullScopeContext(SNode referenceNode, SNode contextNode, SContainmentLink link) {
    super(contextNode);
    myReferenceNode = referenceNode;
    myLink = link;
  }

  public static FullScopeContext fromContext(SNode node) {
    return new FullScopeContext(null, node, null);
  }

  public SNode getReferenceNode() {
    return myReferenceNode;
  }

  /**
   * The node that holds the reference node, or is to hold it.
   */
  public SNode getParentNode() {
    return myReferenceNode != null ? myReferenceNode.getParent() : getNode();
  }

  /**
   * The link the reference node is in, or is to go in.
   */
  public SContainmentLink getRole() {
    return myReferenceNode != null ? myReferenceNode.getContainmentLink() : myLink;
  }
}
