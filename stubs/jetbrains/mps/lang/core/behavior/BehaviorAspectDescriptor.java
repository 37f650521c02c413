/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.core.behavior;

import jetbrains.mps.core.aspects.behaviour.BaseBehaviorAspectDescriptor;
import jetbrains.mps.core.aspects.behaviour.BehaviorRegistry;
import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.lang.structure.behavior.AbstractConceptDeclaration__BehaviorDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The behavior of the host's core language, and of the concept declarations of its structure
 * language.
 */
public final class BehaviorAspectDescriptor extends BaseBehaviorAspectDescriptor {
  private final BHDescriptor myBaseConcept = new BaseConcept__BehaviorDescriptor();
  private final BHDescriptor myScopeProvider = new ScopeProvider__BehaviorDescriptor();
  private final BHDescriptor myAbstractConceptDeclaration = new AbstractConceptDeclaration__BehaviorDescriptor();

  @Override
  public BHDescriptor getDescriptor(SAbstractConcept concept) {
    if (concept.equals(BehaviorRegistry.BASE_CONCEPT)) {
      return myBaseConcept;
    }
    if (concept.equals(AbstractConceptDeclaration__BehaviorDescriptor.CONCEPT)) {
      return myAbstractConceptDeclaration;
    }
    return concept.equals(ScopeProvider__BehaviorDescriptor.CONCEPT) ? myScopeProvider : null;
  }
}
