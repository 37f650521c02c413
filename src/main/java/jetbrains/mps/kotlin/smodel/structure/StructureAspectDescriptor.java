/*
 * Builds fifteen concept descriptors that share one language id and hands them to the host as a
 * fixed-size list or one at a time by id. Each entry comes from concept(), which fills a
 * ConceptDescriptorBuilder2 with the name, concept id, interface flag and parent id triples. own()
 * makes triples inside this language, while ITYPE and ITYPE_PARAMETER point into another language.
 * getDescriptor turns an id into a list position through LanguageConceptSwitch, so list order and
 * switch order must agree.
 */
package jetbrains.mps.kotlin.smodel.structure;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  /**
   * Kotlin's IType, which the types of this language are, and ITypeParameter.
   */
  private static final long[] ITYPE = {7726075525814437080L, -8381206711511361911L, 2936055411798373441L};
  private static final long[] ITYPE_PARAMETER = {7726075525814437080L, -8381206711511361911L, 5594483833294643617L};
  /**
   * In the order of the LanguageConceptSwitch constants, with the concepts each extends or
   * implements as far as the language's code shows them.
   */
  private final List<ConceptDescriptor> myDescriptors = Arrays.asList(
      concept("AggregationLinkType", 687366223599086797L, false),
      concept("ConceptParameterizedType", 687366223599087136L, false),
      concept("ConceptType", 2461357008640152274L, false, ITYPE),
      concept("ConceptTypeParameter", 5594483833294516546L, false, ITYPE_PARAMETER),
      concept("IBehaviorMethodCaller", 7030867043394315688L, true, ITYPE),
      concept("IConceptType", 2461357008640133257L, true),
      concept("LinkAccessExpression", 9182535150794144474L, false),
      concept("LinkReference", 3181756179480673613L, false),
      concept("NodeReferenceType", 3623333307432134200L, false),
      concept("NodeType", 8163976557869562761L, false, own(687366223599231263L), own(7030867043394315688L)),
      concept("ProjectedConceptParameterizedType", 687366223599231263L, true, ITYPE),
      concept("PropertyAccessExpression", 898881083035823295L, false),
      concept("PropertyReference", 3181756179490075795L, false),
      concept("ReferenceLinkType", 687366223599357960L, false, own(687366223599231263L)),
      concept("ShortNodeType", 7030867043393550467L, false, own(7030867043394315688L)));
  /**
   * Maps a concept id to its position in myDescriptors, so a new concept must go into the list at
   * the position the switch gives it.
   */
  private final LanguageConceptSwitch myIndexSwitch = new LanguageConceptSwitch();

  /**
   * Each parent is read as two language id parts followed by a concept id, the same layout own()
   * returns. Passing no parents, as for AggregationLinkType, builds a concept with none.
   */
  private static ConceptDescriptor concept(String name, long id, boolean isInterface, long[]... parents) {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin.smodel", name, -1488743189847850098L, -5834699066523825830L, id);
    if (isInterface) {
      b.interface_();
    }
    for (long[] parent : parents) {
      b.parent(parent[0], parent[1], parent[2]);
    }
    return b.create();
  }

  /**
   * A parent triple within this language, as used for NodeType, ReferenceLinkType and
   * ShortNodeType.
   */
  private static long[] own(long id) {
    return new long[]{-1488743189847850098L, -5834699066523825830L, id};
  }

  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    return myDescriptors;
  }

  @Nullable
  @Override
  public ConceptDescriptor getDescriptor(SConceptId id) {
    // A negative index from the switch counts as an unknown id and yields null; any other index
    // must be a valid position in myDescriptors.
    int index = myIndexSwitch.index(id);
    return index < 0 ? null : myDescriptors.get(index);
  }

  /*package*/ int internalIndex(SAbstractConcept c) {
    // The same index getDescriptor uses, for callers in this package.
    return myIndexSwitch.index(c);
  }
}
