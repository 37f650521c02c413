/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.baseLanguage.behavior;

import jetbrains.mps.core.aspects.behaviour.BaseBehaviorAspectDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The behavior of the host's base language.
 */
public final class BehaviorAspectDescriptor extends BaseBehaviorAspectDescriptor {
  private final BHDescriptor myClassifierType = new ClassifierType__BehaviorDescriptor();

  @Override
  public BHDescriptor getDescriptor(SAbstractConcept concept) {
    return concept.equals(ClassifierType__BehaviorDescriptor.CONCEPT) ? myClassifierType : null;
  }
}
