/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.adapter.structure;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import org.jetbrains.mps.openapi.language.SConcept;

public class SConceptAdapter extends SAbstractConceptAdapter implements SConcept {
  public SConceptAdapter(SConceptId id, String fqName) {
    super(id, fqName);
  }
}
