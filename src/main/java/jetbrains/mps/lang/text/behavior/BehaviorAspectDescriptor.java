/*
 * Maps each concept of one language to the behavior descriptor object for that concept. A static
 * index built once from concept ids turns an incoming concept into a small integer. The switch in
 * getDescriptor turns that integer into one of the per-instance descriptor fields. The id array
 * and the switch cases must stay in the same order for the pairing to hold. A concept outside the
 * list yields null.
 */
package jetbrains.mps.lang.text.behavior;

import jetbrains.mps.core.aspects.behaviour.BaseBehaviorAspectDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Final, so the lookup table and the field set cannot be widened by subclassing; new concepts are
 * added by editing the fields, the id array and the switch together.
 */
public final class BehaviorAspectDescriptor extends BaseBehaviorAspectDescriptor {
  /**
   * Each of the 19 descriptor fields is created once with this aspect descriptor. Every lookup for
   * the same concept on the same instance therefore returns the same object rather than a fresh
   * one.
   */
  private final BHDescriptor myTextElement__BehaviorDescriptor = new TextElement__BehaviorDescriptor();
  private final BHDescriptor myWord__BehaviorDescriptor = new Word__BehaviorDescriptor();
  private final BHDescriptor myBulletLine__BehaviorDescriptor = new BulletLine__BehaviorDescriptor();
  private final BHDescriptor myIParagraph__BehaviorDescriptor = new IParagraph__BehaviorDescriptor();
  private final BHDescriptor myEmptyParagraphLetter__BehaviorDescriptor = new EmptyParagraphLetter__BehaviorDescriptor();
  private final BHDescriptor myText__BehaviorDescriptor = new Text__BehaviorDescriptor();
  private final BHDescriptor myLine__BehaviorDescriptor = new Line__BehaviorDescriptor();
  private final BHDescriptor myBulletPoint__BehaviorDescriptor = new BulletPoint__BehaviorDescriptor();
  private final BHDescriptor myNodeWrapperElement__BehaviorDescriptor = new NodeWrapperElement__BehaviorDescriptor();
  private final BHDescriptor myTextualElement__BehaviorDescriptor = new TextualElement__BehaviorDescriptor();
  private final BHDescriptor myNodeWrapperTextualElement__BehaviorDescriptor = new NodeWrapperTextualElement__BehaviorDescriptor();
  private final BHDescriptor myIHoldParagraphs__BehaviorDescriptor = new IHoldParagraphs__BehaviorDescriptor();
  private final BHDescriptor myIndentedPoint__BehaviorDescriptor = new IndentedPoint__BehaviorDescriptor();
  private final BHDescriptor myNumberedPoint__BehaviorDescriptor = new NumberedPoint__BehaviorDescriptor();
  private final BHDescriptor myNumberedLine__BehaviorDescriptor = new NumberedLine__BehaviorDescriptor();
  private final BHDescriptor myIHoldLines__BehaviorDescriptor = new IHoldLines__BehaviorDescriptor();
  private final BHDescriptor myUrlTextualElement__BehaviorDescriptor = new UrlTextualElement__BehaviorDescriptor();
  private final BHDescriptor myLetter__BehaviorDescriptor = new Letter__BehaviorDescriptor();
  private final BHDescriptor myParagraph__BehaviorDescriptor = new Paragraph__BehaviorDescriptor();
  /**
   * Static and built once when the class loads, so all instances share one index. All 19 ids share
   * the same first two long values and differ only in the third. Position in this array is the
   * number the switch below tests. The first entry pairs with case 0 (bullet line) and the last
   * with case 18 (word). Inserting, removing or reordering an id shifts every later case onto the
   * wrong descriptor unless the switch is renumbered to match.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder()
      .put(new SConceptId[]{MetaIdFactory.conceptId(-4036523103261015289L, -8525114440436176696L, 1094247804558289146L), 
      MetaIdFactory.conceptId(-4036523103261015289L, -8525114440436176696L, 3129707072769384643L), 
      MetaIdFactory.conceptId(-4036523103261015289L, -8525114440436176696L, 1711399190456599627L), 
      MetaIdFactory.conceptId(-4036523103261015289L, -8525114440436176696L, 7723470226553559158L), 
      MetaIdFactory.conceptId(-4036523103261015289L, -8525114440436176696L, 3213792450771277985L), 
      MetaIdFactory.conceptId(-4036523103261015289L, -8525114440436176696L, 1709185132815339215L), 
      MetaIdFactory.conceptId(-4036523103261015289L, -8525114440436176696L, 5106752179536586436L), 
      MetaIdFactory.conceptId(-4036523103261015289L, -8525114440436176696L, 9143182410139347997L), 
      MetaIdFactory.conceptId(-4036523103261015289L, -8525114440436176696L, 2535923850359271782L), 
      MetaIdFactory.conceptId(-4036523103261015289L, -8525114440436176696L, 3133179214568824809L), 
      MetaIdFactory.conceptId(-4036523103261015289L, -8525114440436176696L, 3213792450771274575L), 
      MetaIdFactory.conceptId(-4036523103261015289L, -8525114440436176696L, 6934061334344388674L), 
      MetaIdFactory.conceptId(-4036523103261015289L, -8525114440436176696L, 6746006958027317995L), 
      MetaIdFactory.conceptId(-4036523103261015289L, -8525114440436176696L, 9143182410139364510L), 
      MetaIdFactory.conceptId(-4036523103261015289L, -8525114440436176696L, 2535923850359206929L), 
      MetaIdFactory.conceptId(-4036523103261015289L, -8525114440436176696L, 155656958578482919L), 
      MetaIdFactory.conceptId(-4036523103261015289L, -8525114440436176696L, 3213792450771262715L), 
      MetaIdFactory.conceptId(-4036523103261015289L, -8525114440436176696L, 8331485905611916945L), 
      MetaIdFactory.conceptId(-4036523103261015289L, -8525114440436176696L, 155656958578482948L)})
    .seal();

  /**
   * Nullable because concepts missing from the index get no descriptor. Callers must handle a null
   * result.
   */
  @Nullable
  public BHDescriptor getDescriptor(@NotNull SAbstractConcept concept) {
    SAbstractConcept cncpt = concept;
    // The switch treats the index result as the concept's position in the id array. Cases 0 to 18
    // cover all 19 entries, one descriptor each. For example, the ninth id in the array (position
    // 8) returns the line descriptor.
    switch (conceptIndex.index(cncpt)) {
      case 0:
        return myBulletLine__BehaviorDescriptor;
      case 1:
        return myBulletPoint__BehaviorDescriptor;
      case 2:
        return myEmptyParagraphLetter__BehaviorDescriptor;
      case 3:
        return myIHoldLines__BehaviorDescriptor;
      case 4:
        return myIHoldParagraphs__BehaviorDescriptor;
      case 5:
        return myIParagraph__BehaviorDescriptor;
      case 6:
        return myIndentedPoint__BehaviorDescriptor;
      case 7:
        return myLetter__BehaviorDescriptor;
      case 8:
        return myLine__BehaviorDescriptor;
      case 9:
        return myNodeWrapperElement__BehaviorDescriptor;
      case 10:
        return myNodeWrapperTextualElement__BehaviorDescriptor;
      case 11:
        return myNumberedLine__BehaviorDescriptor;
      case 12:
        return myNumberedPoint__BehaviorDescriptor;
      case 13:
        return myParagraph__BehaviorDescriptor;
      case 14:
        return myText__BehaviorDescriptor;
      case 15:
        return myTextElement__BehaviorDescriptor;
      case 16:
        return myTextualElement__BehaviorDescriptor;
      case 17:
        return myUrlTextualElement__BehaviorDescriptor;
      case 18:
        return myWord__BehaviorDescriptor;
      // The empty default lets any value outside 0 to 18 leave the switch without returning.
      default:
    }
    // Reached only for concepts with no matching id, so the caller gets no behavior descriptor
    // from this class for them.
    return null;
  }
}
