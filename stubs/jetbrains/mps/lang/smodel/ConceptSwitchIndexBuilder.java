/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.smodel;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.smodel.adapter.ids.SConceptId;

public final class ConceptSwitchIndexBuilder {
  private final List<SConceptId> myConcepts = new ArrayList<>();

  public ConceptSwitchIndexBuilder put(SConceptId... concepts) {
    myConcepts.addAll(List.of(concepts));
    return this;
  }

  public ConceptSwitchIndex seal() {
    return new ConceptSwitchIndex(myConcepts);
  }
}
