/*
 * Hands out the text language's intentions by concept. A switch index sealed with a single concept
 * id, the TextElement id, maps that concept to 0. getIntentions returns the one list built when
 * the descriptor is created for that index, and an empty list for any other concept.
 */
package jetbrains.mps.lang.text.intentions;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import jetbrains.mps.intentions.AbstractIntentionAspectDescriptor;
import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The intentions of the text language: an element of a line turns its line into a header of a
 * level.
 */
public final class IntentionsDescriptor extends AbstractIntentionAspectDescriptor {
  /**
   * The only id put is the TextElement id, so index 0 means TextElement and every other answer
   * means "not covered".
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(MetaIdFactory.conceptId(-4036523103261015289L, -8525114440436176696L, 155656958578482919L)).seal();
  /**
   * The initializer calls getAllIntentions once, so every later getIntentions call for TextElement
   * returns this same collection of four intention objects.
   */
  private final Collection<IntentionFactory> myTextElementIntentions = getAllIntentions();

  @Nullable
  public Collection<IntentionFactory> getIntentions(@NotNull SAbstractConcept concept) {
    // List.of() is immutable and is shared for all concepts without intentions.
    return conceptIndex.index(concept) == 0 ? myTextElementIntentions : List.of();
  }

  @NotNull
  public Collection<IntentionFactory> getAllIntentions() {
    // Each call builds four new intention objects in this order, header levels 1 to 4.
    return Arrays.asList(new ConvertToHeader1_Intention(), new ConvertToHeader2_Intention(), new ConvertToHeader3_Intention(), new ConvertToHeader4_Intention());
  }
}
