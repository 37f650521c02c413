/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cells;

import jetbrains.mps.openapi.editor.EditorContext;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A cell that shows a placeholder or an error, such as a missing reference.
 */
public class EditorCell_Error extends EditorCell_Label {
  private String myText;

  public EditorCell_Error(EditorContext context, SNode node, String text) {
    this(context, node, text, true);
  }

  public EditorCell_Error(EditorContext context, SNode node, String text, boolean editable) {
    super(context, node, editable);
    myText = text;
  }

  @Override
  public String getText() {
    return myText;
  }
}
