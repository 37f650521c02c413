/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor;

import java.awt.Color;

/**
 * Named colours of the editor's style sheets.
 */
public final class MPSColors {
  private MPSColors() {
  }

  public static final Color darkGray = Color.darkGray;
  public static final Color DARK_MAGENTA = new Color(128, 0, 128);
}
