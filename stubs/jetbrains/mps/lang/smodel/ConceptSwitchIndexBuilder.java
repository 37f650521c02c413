/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.smodel;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.smodel.adapter.ids.SConceptId;

public final class ConceptSwitchIndexBuilder {
  private final Map<SConceptId, Integer> myIndex = new HashMap<>();

  /**
   * Numbers the concepts by their position, after those put before.
   */
  public ConceptSwitchIndexBuilder put(SConceptId... ids) {
    for (SConceptId id : ids) {
      myIndex.put(id, myIndex.size());
    }
    return this;
  }

  public ConceptSwitchIndex seal() {
    return new ConceptSwitchIndex(myIndex);
  }
}
