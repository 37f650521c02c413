/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.adapter.structure;

import org.jetbrains.mps.openapi.language.SEnumerationLiteral;

/**
 * A literal known by its id and name; a property holding it stores "id/name".
 */
public final class SEnumerationLiteralAdapter implements SEnumerationLiteral {
  private final long myId;
  private final String myName;

  public SEnumerationLiteralAdapter(long id, String name) {
    myId = id;
    myName = name;
  }

  /**
   * The literal a property value names, or null for no value.
   */
  public static SEnumerationLiteralAdapter parse(String value) {
    if (value == null) {
      return null;
    }
    int slash = value.indexOf('/');
    return new SEnumerationLiteralAdapter(Long.parseLong(value.substring(0, slash)), value.substring(slash + 1));
  }

  public long getId() {
    return myId;
  }

  @Override
  public String getName() {
    return myName;
  }

  @Override
  public String getPresentation() {
    return myName;
  }

  /**
   * The text a property holds for this literal.
   */
  public String serialize() {
    return myId + "/" + myName;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SEnumerationLiteralAdapter && ((SEnumerationLiteralAdapter) o).myId == myId;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(myId);
  }

  @Override
  public String toString() {
    return myName;
  }
}
