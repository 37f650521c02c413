/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.adapter.ids;

import java.util.UUID;

public final class SLanguageId {
  private final UUID myId;

  public SLanguageId(long high, long low) {
    myId = new UUID(high, low);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SLanguageId && ((SLanguageId) o).myId.equals(myId);
  }

  @Override
  public int hashCode() {
    return myId.hashCode();
  }

  @Override
  public String toString() {
    return myId.toString();
  }
}
