/*
 * Builds four concept descriptors once per instance into an immutable list; getDescriptors returns
 * that list and getDescriptor scans it by id, giving null for any id that is not among the four.
 */
package jetbrains.mps.kotlin.javaRefs.structure;

import java.util.Collection;
import java.util.List;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.annotations.Nullable;

/**
 * The concepts of the language of Java references in Kotlin that its code names, with the concepts
 * they extend as far as the code shows them.
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  /**
   * Language id pair of every concept built here, the same pair LanguageConceptSwitch uses.
   */
  private static final long HI = -7039141424432856081L;
  private static final long LO = -6553870019276823840L;
  /**
   * Pair of the language whose interfaces the parents below name; the typeProjections and
   * typeArguments links in the TextGens use it too.
   */
  private static final long KOTLIN_HI = 7726075525814437080L;
  private static final long KOTLIN_LO = -8381206711511361911L;

  /**
   * List.of gives an unmodifiable list, so callers of getDescriptors cannot change it.
   */
  private final List<ConceptDescriptor> myDescriptors = List.of(
      // IClassType, IProjectedTypeArguments and the base language's IClassifierType
      concept("JavaClassType", 7565185111013327093L).parent(KOTLIN_HI, KOTLIN_LO, 8257079261604975865L).parent(KOTLIN_HI, KOTLIN_LO, 6565639133216732537L).parent(-935030926396207931L, -6610165693999523818L, 1002L).create(),
      // ITypeArguments
      concept("JavaMethodCall", 2420378304458348492L).parent(KOTLIN_HI, KOTLIN_LO, 2599447651060127508L).create(),
      concept("JavaDefaultConstructorCall", 6585624606749620859L).create(),
      concept("JavaTypeVariableReferenceType", 8257079261601669994L).create());

  private static ConceptDescriptorBuilder2 concept(String name, long id) {
    // Fixes the language name and the HI/LO pair, so only the concept name and id vary.
    return new ConceptDescriptorBuilder2("jetbrains.mps.kotlin.javaRefs", name, HI, LO, id);
  }

  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    return myDescriptors;
  }

  @Nullable
  @Override
  public ConceptDescriptor getDescriptor(SConceptId id) {
    // A linear search over the four descriptors, matching on the descriptor's own id.
    return myDescriptors.stream().filter(d -> d.getId().equals(id)).findFirst().orElse(null);
  }
}
