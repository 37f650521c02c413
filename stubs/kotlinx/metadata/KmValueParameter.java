/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata;

public final class KmValueParameter {
  private final String myName;
  private KmType myType;

  public KmValueParameter(String name) {
    myName = name;
  }

  public String getName() {
    return myName;
  }

  public KmType getType() {
    return myType;
  }

  public void setType(KmType type) {
    myType = type;
  }
}
