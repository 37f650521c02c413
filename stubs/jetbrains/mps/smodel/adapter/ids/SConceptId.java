/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.adapter.ids;

import java.util.Objects;

public final class SConceptId {
  private final SLanguageId myLanguageId;
  private final long myIdValue;

  public SConceptId(SLanguageId languageId, long idValue) {
    myLanguageId = languageId;
    myIdValue = idValue;
  }

  public SLanguageId getLanguageId() {
    return myLanguageId;
  }

  public long getIdValue() {
    return myIdValue;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SConceptId && ((SConceptId) o).myIdValue == myIdValue && ((SConceptId) o).myLanguageId.equals(myLanguageId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(myLanguageId, myIdValue);
  }

  @Override
  public String toString() {
    return myLanguageId + "/" + myIdValue;
  }
}
