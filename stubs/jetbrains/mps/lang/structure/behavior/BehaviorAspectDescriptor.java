/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.structure.behavior;

import jetbrains.mps.core.aspects.behaviour.BaseBehaviorAspectDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The behavior of the structure language, as far as the language modules call it.
 */
public final class BehaviorAspectDescriptor extends BaseBehaviorAspectDescriptor {
  private final BHDescriptor myAbstractConceptDeclaration = new AbstractConceptDeclaration__BehaviorDescriptor();

  @Override
  public BHDescriptor getDescriptor(SAbstractConcept concept) {
    return concept.equals(myAbstractConceptDeclaration.getConcept()) ? myAbstractConceptDeclaration : null;
  }
}
