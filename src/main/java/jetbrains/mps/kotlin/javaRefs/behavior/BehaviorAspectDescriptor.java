package jetbrains.mps.kotlin.javaRefs.behavior;

import jetbrains.mps.core.aspects.behaviour.BaseBehaviorAspectDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The behavior aspect of the language of Java references in Kotlin: the behavior of a Java class
 * used as a Kotlin type.
 */
public final class BehaviorAspectDescriptor extends BaseBehaviorAspectDescriptor {
  private final BHDescriptor myJavaClassType__BehaviorDescriptor = new JavaClassType__BehaviorDescriptor();
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(
      MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L)).seal();

  @Nullable
  @Override
  public BHDescriptor getDescriptor(@NotNull SAbstractConcept concept) {
    return conceptIndex.index(concept) == 0 ? myJavaClassType__BehaviorDescriptor : null;
  }
}
