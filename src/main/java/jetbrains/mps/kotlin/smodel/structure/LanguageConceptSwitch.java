/*
 * Gives each concept of this language a dense int constant, 0 through 14, so other code can switch
 * on a concept instead of comparing ids. The constructor registers each concept id under the
 * language id pair passed to the builder, then seals the builder into one lookup index. Both index
 * overloads simply delegate to that sealed index.
 */
package jetbrains.mps.kotlin.smodel.structure;

import jetbrains.mps.lang.smodel.LanguageConceptIndex;
import jetbrains.mps.lang.smodel.LanguageConceptIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public final
class LanguageConceptSwitch {
  /**
   * Built once in the constructor and only read afterwards by the two index methods.
   */
  private final LanguageConceptIndex myIndex;

  public LanguageConceptSwitch() {
    LanguageConceptIndexBuilder builder = new LanguageConceptIndexBuilder(-1488743189847850098L, -5834699066523825830L);
    // Each put links a concept id to its constant. A new concept needs a put here plus a new
    // unique constant below.
    builder.put(687366223599086797L, AggregationLinkType);
    builder.put(687366223599087136L, ConceptParameterizedType);
    builder.put(2461357008640152274L, ConceptType);
    builder.put(5594483833294516546L, ConceptTypeParameter);
    builder.put(7030867043394315688L, IBehaviorMethodCaller);
    builder.put(2461357008640133257L, IConceptType);
    builder.put(9182535150794144474L, LinkAccessExpression);
    builder.put(3181756179480673613L, LinkReference);
    builder.put(3623333307432134200L, NodeReferenceType);
    builder.put(8163976557869562761L, NodeType);
    builder.put(687366223599231263L, ProjectedConceptParameterizedType);
    builder.put(898881083035823295L, PropertyAccessExpression);
    builder.put(3181756179490075795L, PropertyReference);
    builder.put(687366223599357960L, ReferenceLinkType);
    builder.put(7030867043393550467L, ShortNodeType);
    // Sealing comes after all puts, so the stored index holds all fifteen entries before any
    // lookup can run.
    myIndex = builder.seal();
  }

  /**
   * This package-private overload looks up by raw concept id, while the public one takes a concept
   * object.
   */
  int index(SConceptId cid) {
    return myIndex.index(cid);
  }

  public int index(final SAbstractConcept concept) {
    return myIndex.index(concept);
  }

  /**
   * The values are contiguous and unique. The switch in ConceptPresentationAspectImpl relies on
   * these exact numbers, so renumbering one must be matched by its put above.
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
