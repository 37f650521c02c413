/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.menus.substitute;

import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * An entry that makes a new node of the concept referring to one node of the reference's scope.
 * It matches the referred node's presentation.
 */
public class ReferenceScopeSubstituteMenuItem extends DefaultSubstituteMenuItem {
  private final SNode myReferent;
  private final SReferenceLink myLink;

  public ReferenceScopeSubstituteMenuItem(SAbstractConcept concept, SubstituteMenuContext context, SNode referent, SReferenceLink link) {
    super(concept, context);
    myReferent = referent;
    myLink = link;
  }

  public SNode getReferent() {
    return myReferent;
  }

  @Override
  public String getMatchingText(String pattern) {
    return myReferent.getPresentation();
  }

  @Override
  public String getDescriptionText(String pattern) {
    return myReferent.getConcept().getName();
  }

  @Override
  public SNode createNode(String pattern) {
    SNode node = super.createNode(pattern);
    node.setReferenceTarget(myLink, myReferent);
    return node;
  }
}
