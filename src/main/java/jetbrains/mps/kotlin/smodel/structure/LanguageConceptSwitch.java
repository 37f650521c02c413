package jetbrains.mps.kotlin.smodel.structure;

import jetbrains.mps.lang.smodel.LanguageConceptIndex;
import jetbrains.mps.lang.smodel.LanguageConceptIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Maps each concept of this language to a dense index from 0 to 14, so callers can switch on the
 * int constants below.
 */
public final
class LanguageConceptSwitch {
  private final LanguageConceptIndex myIndex;

  public LanguageConceptSwitch() {
    // The two longs are the language pair. Each put pairs a concept id with its index.
    LanguageConceptIndexBuilder builder = new LanguageConceptIndexBuilder(-1488743189847850098L, -5834699066523825830L);
    // Each index here must equal the matching constant below, because
    // ConceptPresentationAspectImpl switches on those constants.
    builder.put(687366223599086797L, 0);
    builder.put(687366223599087136L, 1);
    builder.put(2461357008640152274L, 2);
    builder.put(5594483833294516546L, 3);
    builder.put(7030867043394315688L, 4);
    builder.put(2461357008640133257L, 5);
    builder.put(9182535150794144474L, 6);
    builder.put(3181756179480673613L, 7);
    builder.put(3623333307432134200L, 8);
    builder.put(8163976557869562761L, 9);
    builder.put(687366223599231263L, 10);
    builder.put(898881083035823295L, 11);
    builder.put(3181756179490075795L, 12);
    builder.put(687366223599357960L, 13);
    builder.put(7030867043393550467L, 14);
    myIndex = builder.seal();
  }

  int index(SConceptId cid) {
    return myIndex.index(cid);
  }

  public int index(final SAbstractConcept concept) {
    return myIndex.index(concept);
  }

  /**
   * These values are the indices given to builder.put above. For example, LinkAccessExpression is
   * 6 for id 9182535150794144474.
   */
  public static final int AggregationLinkType = 0;
  public static final int ConceptParameterizedType = 1;
  public static final int ConceptType = 2;
  public static final int ConceptTypeParameter = 3;
  public static final int IBehaviorMethodCaller = 4;
  public static final int IConceptType = 5;
  public static final int LinkAccessExpression = 6;
  public static final int LinkReference = 7;
  public static final int NodeReferenceType = 8;
  public static final int NodeType = 9;
  public static final int ProjectedConceptParameterizedType = 10;
  public static final int PropertyAccessExpression = 11;
  public static final int PropertyReference = 12;
  public static final int ReferenceLinkType = 13;
  public static final int ShortNodeType = 14;
}
