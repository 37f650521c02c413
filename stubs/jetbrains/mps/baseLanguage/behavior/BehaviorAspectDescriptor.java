/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.baseLanguage.behavior;

import java.util.List;

import jetbrains.mps.core.aspects.behaviour.BaseBehaviorAspectDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The behavior of the base language, as far as the language modules call it.
 */
public final class BehaviorAspectDescriptor extends BaseBehaviorAspectDescriptor {
  private final List<BHDescriptor> myDescriptors = List.of(new IClassifier__BehaviorDescriptor(), new IClassifierType__BehaviorDescriptor(), new Classifier__BehaviorDescriptor(), new ClassConcept__BehaviorDescriptor(), new BaseMethodDeclaration__BehaviorDescriptor(), new IOperation__BehaviorDescriptor());

  @Override
  public BHDescriptor getDescriptor(SAbstractConcept concept) {
    return myDescriptors.stream().filter(d -> d.getConcept().equals(concept)).findFirst().orElse(null);
  }
}
