/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.core.aspects.behaviour.api;

public final class SParameter {
  private final Class<?> myType;
  private final String myName;

  public SParameter(Class<?> type, String name) {
    myType = type;
    myName = name;
  }

  public Class<?> getType() {
    return myType;
  }

  public String getName() {
    return myName;
  }
}
