/*
 * Gives each of the five CSS concepts a fixed small integer so callers can switch on it. The
 * constructor registers each concept id under the language's id pair, then seals the index.
 * Lookups work either by concept id or by concept.
 */
package jetbrains.mps.lang.css.structure;

import jetbrains.mps.lang.smodel.LanguageConceptIndex;
import jetbrains.mps.lang.smodel.LanguageConceptIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public final class LanguageConceptSwitch {
  private final LanguageConceptIndex myIndex;

  public LanguageConceptSwitch() {
    LanguageConceptIndexBuilder builder = new LanguageConceptIndexBuilder(7853787140298655977L, -6513610734923504472L);
    builder.put(8766879755154979136L, CssDeclaration);
    builder.put(8766879755154979815L, CssDeclarationBlock);
    builder.put(8766879755154978087L, CssFile);
    builder.put(8766879755154978539L, CssRuleset);
    builder.put(8766879755154978797L, CssSelector);
    // All puts must happen before seal; the sealed index is what both index methods query.
    myIndex = builder.seal();
  }

  /**
   * Package-private, used by StructureAspectDescriptor.getDescriptor when the caller holds only an
   * SConceptId.
   */
  int index(SConceptId cid) {
    return myIndex.index(cid);
  }
  public int index(SAbstractConcept concept) {
    return myIndex.index(concept);
  }


  /**
   * StructureAspectDescriptor.getDescriptor and ConceptPresentationAspectImpl switch on these
   * constants.
   */
  public static final int CssDeclaration = 0;
  public static final int CssDeclarationBlock = 1;
  public static final int CssFile = 2;
  public static final int CssRuleset = 3;
  public static final int CssSelector = 4;
}
