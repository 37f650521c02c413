/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.smodel;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;

public final class LanguageConceptIndexBuilder {
  private final long myHigh;
  private final long myLow;
  private final Map<Long, Integer> myIndex = new HashMap<>();

  public LanguageConceptIndexBuilder(long high, long low) {
    myHigh = high;
    myLow = low;
  }

  public LanguageConceptIndexBuilder put(long concept, int index) {
    if (myIndex.put(concept, index) != null) {
      throw new IllegalArgumentException("concept " + concept + " indexed twice");
    }
    return this;
  }

  public LanguageConceptIndex seal() {
    return new LanguageConceptIndex(MetaIdFactory.langId(myHigh, myLow), myIndex);
  }
}
