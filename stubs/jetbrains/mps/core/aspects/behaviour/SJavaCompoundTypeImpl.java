/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.core.aspects.behaviour;

/**
 * The Java type a behavior method returns.
 */
public final class SJavaCompoundTypeImpl {
  private final Class<?> myType;

  public SJavaCompoundTypeImpl(Class<?> type) {
    myType = type;
  }

  public Class<?> getType() {
    return myType;
  }
}
