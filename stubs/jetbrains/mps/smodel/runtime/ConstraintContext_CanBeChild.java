/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The question whether a node of the concept may be a child of the parent in the link; the node is
 * null while it is not made yet.
 */
public final class ConstraintContext_CanBeChild {
  private final SNode myNode;
  private final SNode myParentNode;
  private final SAbstractConcept myConcept;
  private final SContainmentLink myLink;

  public ConstraintContext_CanBeChild(SNode node, SNode parentNode, SAbstractConcept concept, SContainmentLink link) {
    myNode = node;
    myParentNode = parentNode;
    myConcept = concept;
    myLink = link;
  }

  public SNode getNode() {
    return myNode;
  }

  public SNode getParentNode() {
    return myParentNode;
  }

  public SAbstractConcept getConcept() {
    return myConcept;
  }

  public SContainmentLink getLink() {
    return myLink;
  }
}
