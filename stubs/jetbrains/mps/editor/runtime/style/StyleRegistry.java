/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.editor.runtime.style;

import java.awt.Color;

/**
 * Maps the colours that style sheets name to the colours cells show. There is one colour scheme.
 */
public class StyleRegistry {
  private static final StyleRegistry INSTANCE = new StyleRegistry();

  public static StyleRegistry getInstance() {
    return INSTANCE;
  }

  public Color getSimpleColor(Color color) {
    return color;
  }
}
