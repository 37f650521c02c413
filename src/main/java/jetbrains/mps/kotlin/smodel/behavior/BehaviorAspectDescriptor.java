/*
 * Maps a concept to the behavior descriptor that serves it. The seven descriptors are built once,
 * as fields, when the aspect is created. A static, sealed ConceptSwitchIndex turns a concept into
 * its position in a list of concept ids, and getDescriptor switches on that position. The order of
 * the ids and the order of the cases must therefore match.
 */
package jetbrains.mps.kotlin.smodel.behavior;

import jetbrains.mps.core.aspects.behaviour.BaseBehaviorAspectDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The behavior aspect of the smodel-in-Kotlin language: one descriptor for each concept that has
 * behavior of its own, made when the aspect is.
 */
public final class BehaviorAspectDescriptor extends BaseBehaviorAspectDescriptor {
  /**
   * Each descriptor is created with the aspect and is returned as the same instance on every
   * lookup of its concept. Any state it holds is therefore shared across those lookups.
   */
  private final BHDescriptor myIBehaviorMethodCaller__BehaviorDescriptor = new IBehaviorMethodCaller__BehaviorDescriptor();
  private final BHDescriptor myNodeType__BehaviorDescriptor = new NodeType__BehaviorDescriptor();
  private final BHDescriptor myProjectedConceptParameterizedType__BehaviorDescriptor = new ProjectedConceptParameterizedType__BehaviorDescriptor();
  private final BHDescriptor myPropertyAccessExpression__BehaviorDescriptor = new PropertyAccessExpression__BehaviorDescriptor();
  private final BHDescriptor myPropertyReference__BehaviorDescriptor = new PropertyReference__BehaviorDescriptor();
  private final BHDescriptor myReferenceLinkType__BehaviorDescriptor = new ReferenceLinkType__BehaviorDescriptor();
  private final BHDescriptor myShortNodeType__BehaviorDescriptor = new ShortNodeType__BehaviorDescriptor();
  /**
   * The concepts in the order of the cases below.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(
      MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 7030867043394315688L),
      MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 8163976557869562761L),
      MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 687366223599231263L),
      MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 898881083035823295L),
      MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 3181756179490075795L),
      MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 687366223599357960L),
      MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 7030867043393550467L)).seal();

  @Nullable
  @Override
  public BHDescriptor getDescriptor(@NotNull SAbstractConcept concept) {
    // The position comes from the index's list of ids. For example, a concept whose last id part
    // is 8163976557869562761L is second in the list, gets 1 and so receives the NodeType
    // descriptor. Adding a concept means adding its id to the index and a case at the matching
    // position.
    switch (conceptIndex.index(concept)) {
      case 0:
        return myIBehaviorMethodCaller__BehaviorDescriptor;
      case 1:
        return myNodeType__BehaviorDescriptor;
      case 2:
        return myProjectedConceptParameterizedType__BehaviorDescriptor;
      case 3:
        return myPropertyAccessExpression__BehaviorDescriptor;
      case 4:
        return myPropertyReference__BehaviorDescriptor;
      case 5:
        return myReferenceLinkType__BehaviorDescriptor;
      case 6:
        return myShortNodeType__BehaviorDescriptor;
      // A concept outside the list yields null: it has no behavior descriptor of its own here.
      default:
        return null;
    }
  }
}
