/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.editor.runtime.style;

import java.awt.Color;

import jetbrains.mps.openapi.editor.style.StyleAttribute;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The style attributes cells know, with their defaults.
 */
public final class StyleAttributes {
  private StyleAttributes() {
  }

  public static final StyleAttribute<Boolean> SELECTABLE = new StyleAttribute<>("selectable", true);
  public static final StyleAttribute<Boolean> EDITABLE = new StyleAttribute<>("editable", true);
  public static final StyleAttribute<Boolean> AUTO_DELETABLE = new StyleAttribute<>("auto-deletable", false);
  /** No gap between this cell and the one before it. */
  public static final StyleAttribute<Boolean> PUNCTUATION_LEFT = new StyleAttribute<>("punctuation-left", false);
  /** No gap between this cell and the one after it. */
  public static final StyleAttribute<Boolean> PUNCTUATION_RIGHT = new StyleAttribute<>("punctuation-right", false);
  public static final StyleAttribute<Boolean> INDENT_LAYOUT_NO_WRAP = new StyleAttribute<>("indent-layout-no-wrap", false);
  /** The cell's lines stand indented under those of its collection. */
  public static final StyleAttribute<Boolean> INDENT_LAYOUT_INDENT = new StyleAttribute<>("indent-layout-indent", false);
  /** The reference that navigation from the cell follows. */
  public static final StyleAttribute<SReferenceLink> NAVIGATABLE_SREFERENCE = new StyleAttribute<>("navigatable-reference", null);
  /** The node that navigation from the cell goes to. */
  public static final StyleAttribute<SNode> NAVIGATABLE_NODE = new StyleAttribute<>("navigatable-node", null);
  public static final StyleAttribute<Boolean> STRIKE_OUT = new StyleAttribute<>("strike-out", false);
  public static final StyleAttribute<Boolean> DRAW_BORDER = new StyleAttribute<>("draw-border", false);
  /** A java.awt.Font style: plain, bold, italic. */
  public static final StyleAttribute<Integer> FONT_STYLE = new StyleAttribute<>("font-style", 0);
  public static final StyleAttribute<Color> TEXT_COLOR = new StyleAttribute<>("text-color", null);
  public static final StyleAttribute<FocusPolicy> FOCUS_POLICY = new StyleAttribute<>("focus-policy", FocusPolicy.NOFOCUS);
  public static final StyleAttribute<String> LAYOUT_CONSTRAINT = new StyleAttribute<>("layout-constraint", null);
}
