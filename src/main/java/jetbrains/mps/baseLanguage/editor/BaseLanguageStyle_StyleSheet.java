/*
 * Style classes that editor cells apply: each apply writes its attributes into the Style it is
 * given, one class making keywords bold and coloured and two controlling the gaps around
 * parentheses.
 */
package jetbrains.mps.baseLanguage.editor;

import java.awt.Color;
import java.awt.Font;

import jetbrains.mps.editor.runtime.descriptor.EditorBuilderEnvironment;
import jetbrains.mps.editor.runtime.style.AbstractStyleClass;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The base-language style classes that the Kotlin editors use.
 */
public class BaseLanguageStyle_StyleSheet {
  /**
   * Keywords: bold, in the keyword colour.
   */
  public static class KeyWordStyleClass extends AbstractStyleClass {
    /**
     * Unlike the two parenthesis classes, this one is built from an editor context and a node, not
     * from a builder environment.
     */
    public KeyWordStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    @Override
    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.FONT_STYLE, Font.BOLD);
      // The colour goes through the style registry's getSimpleColor instead of being stored as the
      // raw Color.
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(new Color(0x000080)));
    }
  }

  /**
   * A "(" right after a name: no gap on either side.
   */
  public static class LeftParenAfterNameStyleClass extends AbstractStyleClass {
    public LeftParenAfterNameStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    @Override
    public void apply(Style style, EditorCell editorCell) {
      // Setting both punctuation flags removes the gap before the "(" and the gap after it, so a
      // call reads name( without spaces.
      style.set(StyleAttributes.PUNCTUATION_LEFT, true);
      style.set(StyleAttributes.PUNCTUATION_RIGHT, true);
    }
  }

  /**
   * A ")": no gap before it.
   */
  public static class RightParenStyleClass extends AbstractStyleClass {
    public RightParenStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    @Override
    public void apply(Style style, EditorCell editorCell) {
      // Only the left flag is set, so the gap after ")" is left as it is.
      style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    }
  }
}
