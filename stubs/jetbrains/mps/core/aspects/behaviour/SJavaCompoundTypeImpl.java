/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.core.aspects.behaviour;

/**
 * The Java type a behavior method returns.
 */
public final class SJavaCompoundTypeImpl<T> {
  public SJavaCompoundTypeImpl(Class<T> type) {
  }
}
