/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.smodel;

import java.util.Map;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Dense numbers for the concepts of one language, for switch statements. -1 for any other concept.
 */
public final class LanguageConceptIndex {
  private final SLanguageId myLanguage;
  private final Map<Long, Integer> myIndex;

  LanguageConceptIndex(SLanguageId language, Map<Long, Integer> index) {
    myLanguage = language;
    myIndex = Map.copyOf(index);
  }

  public int index(SConceptId id) {
    if (id == null || !myLanguage.equals(id.getLanguageId())) {
      return -1;
    }
    return myIndex.getOrDefault(id.getIdValue(), -1);
  }

  public int index(SAbstractConcept concept) {
    return concept instanceof SAbstractConceptAdapter ? index(((SAbstractConceptAdapter) concept).getId()) : -1;
  }
}
