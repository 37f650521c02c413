/*
 * Declares three style classes for the smodel editor, and each one writes attributes into the
 * Style it is given. The keyword style first applies the Kotlin keyword style and then sets its
 * own text color. The link style sets italic dark gray text, and the concept-reference style sets
 * dark magenta text.
 */
package jetbrains.mps.kotlin.smodel.editor;

import java.awt.Color;
import java.awt.Font;

import jetbrains.mps.editor.runtime.descriptor.EditorBuilderEnvironment;
import jetbrains.mps.editor.runtime.style.AbstractStyleClass;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.kotlin.editor.KotlinStyles_StyleSheet;
import jetbrains.mps.nodeEditor.MPSColors;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;

public class SModelStyles_StyleSheet {
  public static class SModelKeyWordStyleClass extends AbstractStyleClass {
    public SModelKeyWordStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    public void apply(Style style, EditorCell editorCell) {
      // The Kotlin keyword style is applied first, so the TEXT_COLOR set on the next line is the
      // value that stays in the style.
      new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
      // Builds the color from a packed RGB integer and passes it through the style registry.
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(new Color(12093184)));
    }
  }

  public static class LinkStyleClass extends AbstractStyleClass {
    public LinkStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    public void apply(Style style, EditorCell editorCell) {
      // Links are shown in italic dark gray, and no other attribute is set.
      style.set(StyleAttributes.FONT_STYLE, Font.ITALIC);
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.darkGray));
    }
  }

  public static class ConceptRefStyleClass extends AbstractStyleClass {
    public ConceptRefStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    public void apply(Style style, EditorCell editorCell) {
      // Only the text color is set, so every other attribute comes from the cell's other styles.
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.DARK_MAGENTA));
    }
  }
}
