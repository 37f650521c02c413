/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.adapter.ids;

import java.util.Objects;

/**
 * Id of a property or link: the id of the concept that declares it plus the feature's own number.
 */
public final class SFeatureId {
  private final SConceptId myConceptId;
  private final long myIdValue;

  public SFeatureId(SConceptId conceptId, long idValue) {
    myConceptId = conceptId;
    myIdValue = idValue;
  }

  public SConceptId getConceptId() {
    return myConceptId;
  }

  public long getIdValue() {
    return myIdValue;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SFeatureId && ((SFeatureId) o).myIdValue == myIdValue && ((SFeatureId) o).myConceptId.equals(myConceptId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(myConceptId, myIdValue);
  }
}
