/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.smodel;

import java.util.List;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Numbers for a fixed list of concepts, for switch statements: a concept's place in the list, -1
 * for any other concept.
 */
public final class ConceptSwitchIndex {
  private final List<SConceptId> myConcepts;

  ConceptSwitchIndex(List<SConceptId> concepts) {
    myConcepts = List.copyOf(concepts);
  }

  public int index(SAbstractConcept concept) {
    return concept instanceof SAbstractConceptAdapter ? myConcepts.indexOf(((SAbstractConceptAdapter) concept).getId()) : -1;
  }
}
