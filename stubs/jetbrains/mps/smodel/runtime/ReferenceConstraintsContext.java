/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The place a reference's scope is asked for: the node holding the reference (null while it is not
 * made yet), the node the scope is seen from (the reference node itself, or the parent that is to
 * hold it), and the link the reference node is (or is to be) in.
 */
public final class ReferenceConstraintsContext {
  private final SNode myReferenceNode;
  private final SNode myContextNode;
  private final SContainmentLink myContainmentLink;

  public ReferenceConstraintsContext(SNode referenceNode, SNode contextNode, SContainmentLink containmentLink) {
    myReferenceNode = referenceNode;
    myContextNode = contextNode;
    myContainmentLink = containmentLink;
  }

  public SNode getReferenceNode() {
    return myReferenceNode;
  }

  public SNode getContextNode() {
    return myContextNode;
  }

  public SContainmentLink getContainmentLink() {
    return myContainmentLink;
  }
}
