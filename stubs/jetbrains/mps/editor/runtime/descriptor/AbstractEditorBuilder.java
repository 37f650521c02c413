/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.editor.runtime.descriptor;

import jetbrains.mps.nodeEditor.cells.EditorCell_Basic;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.EditorCellFactory;
import jetbrains.mps.openapi.editor.update.UpdateSession;

/**
 * Base of the classes that build the cells of one node.
 */
public abstract class AbstractEditorBuilder implements EditorBuilderEnvironment {
  private final EditorContext myContext;

  protected AbstractEditorBuilder(EditorContext context) {
    myContext = context;
  }

  @Override
  public EditorContext getEditorContext() {
    return myContext;
  }

  protected EditorCellFactory getCellFactory() {
    return myContext.getCellFactory();
  }

  protected UpdateSession getUpdateSession() {
    return myContext.getUpdateSession();
  }

  /**
   * Gives the cell the cell factory's current context: where a node made in it goes.
   */
  protected void setCellContext(EditorCell cell) {
    ((EditorCell_Basic) cell).setCellContext(getCellFactory().getNodeLocation(), getCellFactory().getPropertyInfo());
  }
}
