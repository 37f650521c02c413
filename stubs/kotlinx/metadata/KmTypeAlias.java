/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata;

public final class KmTypeAlias {
  private final String myName;

  public KmTypeAlias(String name) {
    myName = name;
  }

  public String getName() {
    return myName;
  }
}
