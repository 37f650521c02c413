/*
 * Maps the typesystem language's concept ids to the dense indexes 0 to 8. The mapping lives in a
 * sealed index keyed by the language id. Both index methods ask that index, one by id and one by
 * concept. The structure and presentation aspects use these numbers as list positions and array
 * slots.
 */
package jetbrains.mps.lang.typesystem.structure;

import jetbrains.mps.lang.smodel.LanguageConceptIndex;
import jetbrains.mps.lang.smodel.LanguageConceptIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The typesystem concepts that have an icon, named after it. No other file names them, so their
 * ids, 1000 plus the index, are declared here.
 */
public final class LanguageConceptSwitch {
  private final LanguageConceptIndex myIndex;

  public LanguageConceptSwitch() {
    // The builder is keyed by the two halves of the typesystem language id, so only concepts of
    // that language are matched.
    LanguageConceptIndexBuilder builder = new LanguageConceptIndexBuilder(8817443762339858024L, -6091446231697526094L);
    // Each put pairs concept id 1000 + k with index k. For example, id 1005 maps to Rule, which is
    // 5.
    builder.put(1000L, Comparison);
    builder.put(1001L, NonTypesystem);
    builder.put(1002L, OverloadedRules);
    builder.put(1003L, QuickFix);
    builder.put(1004L, Replacement);
    builder.put(1005L, Rule);
    builder.put(1006L, Substitute);
    builder.put(1007L, Subtyping);
    builder.put(1008L, VariableReplacement);
    myIndex = builder.seal();
  }

  /**
   * Package-private overload used by StructureAspectDescriptor.getDescriptor, which treats a
   * negative result as "not found".
   */
  int index(SConceptId cid) {
    return myIndex.index(cid);
  }

  public int index(SAbstractConcept concept) {
    return myIndex.index(concept);
  }

  /**
   * These are compile-time constants, so ConceptPresentationAspectImpl can use them as case
   * labels. The constructor above can read them even though they are declared below it.
   */
  public static final int Comparison = 0;
  public static final int NonTypesystem = 1;
  public static final int OverloadedRules = 2;
  public static final int QuickFix = 3;
  public static final int Replacement = 4;
  public static final int Rule = 5;
  public static final int Substitute = 6;
  public static final int Subtyping = 7;
  public static final int VariableReplacement = 8;
}
