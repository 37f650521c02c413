/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.smodel;

import java.util.Map;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Dense numbers for a list of concepts, for switch statements: a concept's position in the list,
 * or -1 for any other concept.
 */
public final class ConceptSwitchIndex {
  private final Map<SConceptId, Integer> myIndex;

  ConceptSwitchIndex(Map<SConceptId, Integer> index) {
    myIndex = Map.copyOf(index);
  }

  public int index(SConceptId id) {
    return myIndex.getOrDefault(id, -1);
  }

  public int index(SAbstractConcept concept) {
    return concept instanceof SAbstractConceptAdapter ? index(((SAbstractConceptAdapter) concept).getId()) : -1;
  }
}
