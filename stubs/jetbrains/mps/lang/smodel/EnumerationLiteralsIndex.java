/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.smodel;

import java.util.HashMap;
import java.util.Map;

/**
 * Positions of an enumeration's literals, by literal id. -1 for an unknown id.
 */
public final class EnumerationLiteralsIndex {
  private final Map<Long, Integer> myIndex = new HashMap<>();

  private EnumerationLiteralsIndex(long[] literals) {
    for (int i = 0; i < literals.length; i++) {
      myIndex.put(literals[i], i);
    }
  }

  public static EnumerationLiteralsIndex build(long high, long low, long enumeration, long[] literals) {
    return new EnumerationLiteralsIndex(literals);
  }

  public int index(long literal) {
    return myIndex.getOrDefault(literal, -1);
  }
}
