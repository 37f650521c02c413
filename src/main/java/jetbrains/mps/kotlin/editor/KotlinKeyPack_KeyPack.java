package jetbrains.mps.kotlin.editor;

import java.awt.Color;
import java.awt.Font;

import jetbrains.mps.editor.runtime.descriptor.EditorBuilderEnvironment;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleRegistry;
import jetbrains.mps.openapi.editor.style.Style;

/**
 * Style keys of the Kotlin editors: each puts the look of one kind of text into a style.
 */
public class KotlinKeyPack_KeyPack {
  /**
   * The name of a called function.
   */
  public static class METHOD_CALL_StyleKey {
    public void apply(EditorBuilderEnvironment builderEnv, Style style) {
      style.set(StyleAttributes.TEXT_COLOR, StyleRegistry.getInstance().getSimpleColor(new Color(0x00627A)));
    }
  }

  /**
   * The text of a string literal and its quotes.
   */
  public static class STRING_StyleKey {
    public void apply(Style style) {
      style.set(StyleAttributes.FONT_STYLE, Font.BOLD);
      style.set(StyleAttributes.TEXT_COLOR, StyleRegistry.getInstance().getSimpleColor(new Color(0x008000)));
    }
  }
}
