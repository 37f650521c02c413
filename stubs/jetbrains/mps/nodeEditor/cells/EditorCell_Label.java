/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cells;

import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.openapi.editor.EditorContext;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A cell that shows one piece of text; with no text it shows its default text.
 */
public abstract class EditorCell_Label extends EditorCell_Basic {
  private final boolean myEditableByDefault;
  private String myDefaultText;

  protected EditorCell_Label(EditorContext context, SNode node, boolean editableByDefault) {
    super(context, node);
    myEditableByDefault = editableByDefault;
  }

  public abstract String getText();

  public void setDefaultText(String text) {
    myDefaultText = text;
  }

  public boolean isEditable() {
    return getStyle().isSpecified(StyleAttributes.EDITABLE) ? getStyle().get(StyleAttributes.EDITABLE) : myEditableByDefault;
  }

  @Override
  public String renderText() {
    String text = getText();
    return text != null && !text.isEmpty() ? text : myDefaultText == null ? "" : myDefaultText;
  }
}
