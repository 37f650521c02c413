/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.ide.icons;

public final class IconLoadingUtil {
  private IconLoadingUtil() {
  }

  /**
   * Whether the workbench shows its new look; set with -Dmps.newUI=true.
   */
  public static boolean isNewUIActive() {
    return Boolean.getBoolean("mps.newUI");
  }
}
