/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cells;

import jetbrains.mps.openapi.editor.EditorContext;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A cell with fixed text, such as a keyword or a bracket.
 */
public class EditorCell_Constant extends EditorCell_Label {
  private String myText;

  public EditorCell_Constant(EditorContext context, SNode node, String text) {
    super(context, node, false);
    myText = text;
  }

  @Override
  public String getText() {
    return myText;
  }
}
