/*
 * Maps a concept to the intention factories offered for it and caches the result per concept.
 * getIntentions looks the concept up in conceptIndex, and only index 0 gets the two intentions of
 * this package. Every other concept gets an empty array, which is cached as well, so later lookups
 * skip the switch.
 */
package jetbrains.mps.kotlin.smodel.intentions;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.intentions.AbstractIntentionAspectDescriptor;
import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public final class IntentionsDescriptor extends AbstractIntentionAspectDescriptor {
  private static final IntentionFactory[] EMPTY_ARRAY = new IntentionFactory[0];
  /**
   * Holds one array per concept asked about, including the empty array, so the factories for a
   * concept are created once and then reused. The lists returned are fixed-size views backed by
   * these arrays.
   */
  private Map<SAbstractConcept, IntentionFactory[]> myCached = new HashMap<SAbstractConcept, IntentionFactory[]>();

  @Nullable
  public Collection<IntentionFactory> getIntentions(@NotNull SAbstractConcept concept) {
    if (myCached.containsKey(concept)) {
      return Arrays.asList(myCached.get(concept));
    }
    IntentionFactory[] intentions = EMPTY_ARRAY;
    final SAbstractConcept cncpt = concept;
    switch (conceptIndex.index(cncpt)) {
      case 0:
        intentions = new IntentionFactory[2];
        intentions[0] = new ShortNodeType_ToConceptType_Intention();
        intentions[1] = new ExpandShortNodeType_Intention();
        break;
      // Any concept not listed in conceptIndex falls through here and keeps EMPTY_ARRAY.
      default:
    }
    myCached.put(concept, intentions);
    return Arrays.asList(intentions);
  }

  @NotNull
  public Collection<IntentionFactory> getAllIntentions() {
    // Unlike getIntentions, this builds fresh factory instances on every call instead of reusing
    // the cached ones.
    IntentionFactory[] rv = new IntentionFactory[2];
    rv[0] = new ShortNodeType_ToConceptType_Intention();
    rv[1] = new ExpandShortNodeType_Intention();
    return Arrays.asList(rv);
  }

  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(new SConceptId[]{MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 7030867043393550467L)}).seal();
}
