/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.core.aspects.behaviour;

/**
 * The Java type a behavior method returns.
 */
public final class SJavaCompoundTypeImpl<T> {
  private final Class<T> myType;

  public SJavaCompoundTypeImpl(Class<T> type) {
    myType = type;
  }

  public Class<T> getType() {
    return myType;
  }
}
