package jetbrains.mps.baseLanguage.kotlinRefs.behavior;

import jetbrains.mps.core.aspects.behaviour.BaseBehaviorAspectDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The behavior of the language's concepts, by concept.
 */
public final class BehaviorAspectDescriptor extends BaseBehaviorAspectDescriptor {
  private final BHDescriptor myFunctionLikeCall = new IKotlinFunctionLikeCall__BehaviorDescriptor();

  @Override
  public BHDescriptor getDescriptor(SAbstractConcept concept) {
    return concept.equals(myFunctionLikeCall.getConcept()) ? myFunctionLikeCall : null;
  }
}
