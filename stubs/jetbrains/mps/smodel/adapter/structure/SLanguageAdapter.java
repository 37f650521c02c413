/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.adapter.structure;

import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import org.jetbrains.mps.openapi.language.SLanguage;

public final class SLanguageAdapter implements SLanguage {
  private final SLanguageId myId;
  private final String myName;

  public SLanguageAdapter(SLanguageId id, String name) {
    myId = id;
    myName = name;
  }

  public SLanguageId getId() {
    return myId;
  }

  @Override
  public String getQualifiedName() {
    return myName;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SLanguageAdapter && ((SLanguageAdapter) o).myId.equals(myId);
  }

  @Override
  public int hashCode() {
    return myId.hashCode();
  }

  @Override
  public String toString() {
    return myName;
  }
}
