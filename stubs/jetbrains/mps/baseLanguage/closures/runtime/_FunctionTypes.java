/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.baseLanguage.closures.runtime;

/**
 * The types of closures: a result type R, then the parameter types.
 */
public final class _FunctionTypes {
  private _FunctionTypes() {
  }

  public interface _return_P0_E0<R> {
    R invoke();
  }

  public interface _return_P1_E0<R, P1> {
    R invoke(P1 p1);
  }
}
