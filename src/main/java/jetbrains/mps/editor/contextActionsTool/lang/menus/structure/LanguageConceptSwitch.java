/*
 * Gives each concept of the menus language a small int for switch statements. The constructor
 * registers five concept ids under the constants 0 to 4, using a builder bound to the language's
 * id pair, and then seals it. Both index methods then look up the sealed index, either by concept
 * id or by concept.
 */
package jetbrains.mps.editor.contextActionsTool.lang.menus.structure;

import jetbrains.mps.lang.smodel.LanguageConceptIndex;
import jetbrains.mps.lang.smodel.LanguageConceptIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public final class LanguageConceptSwitch {
  private final LanguageConceptIndex myIndex;

  public LanguageConceptSwitch() {
    // This is the same id pair the language runtime returns from getId, so the registered concept
    // ids belong to that language.
    LanguageConceptIndexBuilder builder = new LanguageConceptIndexBuilder(-5636307232089095243L, -7274949707863918918L);
    builder.put(8954657570916342474L, QueryFunction_TransformationMenu_Icon);
    builder.put(7291101478621922220L, QueryFunction_TransformationMenu_Tooltip);
    builder.put(8954657570916342471L, TransformationFeature_Icon);
    builder.put(8954657570916343205L, TransformationFeature_Tooltip);
    builder.put(8954657570916343208L, TransformationLocation_ContextActionsTool);
    myIndex = builder.seal();
  }

  int index(SConceptId cid) {
    return myIndex.index(cid);
  }

  public int index(SAbstractConcept concept) {
    return myIndex.index(concept);
  }


  /**
   * The structure aspect returns its descriptors for these values, in this same order.
   */
  public static final int QueryFunction_TransformationMenu_Icon = 0;
  public static final int QueryFunction_TransformationMenu_Tooltip = 1;
  public static final int TransformationFeature_Icon = 2;
  public static final int TransformationFeature_Tooltip = 3;
  public static final int TransformationLocation_ContextActionsTool = 4;
}
