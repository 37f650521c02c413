/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.baseLanguage.closures.runtime;

/**
 * Boxes for local variables that closures change.
 */
public final class Wrappers {
  private Wrappers() {
  }

  public static final class _boolean {
    public boolean value;

    public _boolean(boolean value) {
      this.value = value;
    }
  }
}
