/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.core.behavior;

import jetbrains.mps.core.aspects.behaviour.BaseBehaviorAspectDescriptor;
import jetbrains.mps.core.aspects.behaviour.BehaviorRegistry;
import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The behavior of the host's core language.
 */
public final class BehaviorAspectDescriptor extends BaseBehaviorAspectDescriptor {
  private final BHDescriptor myBaseConcept = new BaseConcept__BehaviorDescriptor();
  private final BHDescriptor myScopeProvider = new ScopeProvider__BehaviorDescriptor();
  private final BHDescriptor myPropertyAttribute = new PropertyAttribute__BehaviorDescriptor();
  private final BHDescriptor myLinkAttribute = new LinkAttribute__BehaviorDescriptor();

  @Override
  public BHDescriptor getDescriptor(SAbstractConcept concept) {
    if (concept.equals(BehaviorRegistry.BASE_CONCEPT)) {
      return myBaseConcept;
    }
    if (concept.equals(PropertyAttribute__BehaviorDescriptor.CONCEPT)) {
      return myPropertyAttribute;
    }
    if (concept.equals(LinkAttribute__BehaviorDescriptor.CONCEPT)) {
      return myLinkAttribute;
    }
    // Only four core concepts get behavior in this stub, unlike the platform's core language,
    // which gives it to more; any other concept gets null.
    return concept.equals(ScopeProvider__BehaviorDescriptor.CONCEPT) ? myScopeProvider : null;
  }
}
