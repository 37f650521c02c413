/*
 * Maps a concept of this language to its behavior descriptor: the concept's position in a sealed
 * concept index picks one of three descriptor instances made with the aspect.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.behavior;

import jetbrains.mps.core.aspects.behaviour.BaseBehaviorAspectDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The behavior aspect of the language of Kotlin references in Java: calls of Kotlin property
 * accessors and of Kotlin functions.
 */
public final class BehaviorAspectDescriptor extends BaseBehaviorAspectDescriptor {
  /**
   * Each descriptor is created once with the aspect and the same instance is returned on every
   * lookup.
   */
  private final BHDescriptor myKotlinPropertyGetterCall__BehaviorDescriptor = new KotlinPropertyGetterCall__BehaviorDescriptor();
  private final BHDescriptor myKotlinPropertySetterCall__BehaviorDescriptor = new KotlinPropertySetterCall__BehaviorDescriptor();
  private final BHDescriptor myIKotlinFunctionLikeCall__BehaviorDescriptor = new IKotlinFunctionLikeCall__BehaviorDescriptor();
  /**
   * The order of the ids in put sets their positions, 0, 1 and 2, which the switch in
   * getDescriptor maps to the three fields in the same order; reordering one without the other
   * would hand out the wrong descriptor.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(
      MetaIdFactory.conceptId(2595658429747775020L, -7814960802394529622L, 5016903245542350786L),
      MetaIdFactory.conceptId(2595658429747775020L, -7814960802394529622L, 3848791341541232635L),
      MetaIdFactory.conceptId(2595658429747775020L, -7814960802394529622L, 1057254320149594355L)).seal();

  @Nullable
  @Override
  public BHDescriptor getDescriptor(@NotNull SAbstractConcept concept) {
    // Any position other than 0, 1 and 2 falls to default and yields null, meaning the concept has
    // no behavior here.
    switch (conceptIndex.index(concept)) {
      case 0:
        return myKotlinPropertyGetterCall__BehaviorDescriptor;
      case 1:
        return myKotlinPropertySetterCall__BehaviorDescriptor;
      case 2:
        return myIKotlinFunctionLikeCall__BehaviorDescriptor;
      default:
        return null;
    }
  }
}
