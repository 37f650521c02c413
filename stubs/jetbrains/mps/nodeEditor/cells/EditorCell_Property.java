/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cells;

import jetbrains.mps.openapi.editor.EditorContext;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A cell that shows text read from the model (usually a property).
 */
public class EditorCell_Property extends EditorCell_Label {
  private final ModelAccessor myAccessor;

  protected EditorCell_Property(EditorContext context, ModelAccessor accessor, SNode node) {
    super(context, node, !(accessor instanceof ModelAccessor.ReadOnly || accessor instanceof SPropertyAccessor && ((SPropertyAccessor) accessor).isReadOnly()));
    myAccessor = accessor;
  }

  public static EditorCell_Property create(EditorContext context, ModelAccessor accessor, SNode node) {
    return new EditorCell_Property(context, accessor, node);
  }

  @Override
  public String getText() {
    return myAccessor.getText();
  }
}
