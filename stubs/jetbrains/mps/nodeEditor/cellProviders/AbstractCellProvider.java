/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cellProviders;

import jetbrains.mps.nodeEditor.cells.EditorCell_Basic;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.EditorCellFactory;
import jetbrains.mps.openapi.editor.update.UpdateSession;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Base of the classes that make the cells of one link of a node.
 */
public abstract class AbstractCellProvider {
  private final EditorContext myContext;

  protected AbstractCellProvider(EditorContext context) {
    myContext = context;
  }

  public EditorContext getEditorContext() {
    return myContext;
  }

  public abstract SNode getNode();

  protected EditorCellFactory getCellFactory() {
    return myContext.getCellFactory();
  }

  protected UpdateSession getUpdateSession() {
    return myContext.getUpdateSession();
  }

  protected void setCellContext(EditorCell cell) {
    ((EditorCell_Basic) cell).setCellContext(getCellFactory().getNodeLocation(), getCellFactory().getPropertyInfo());
  }
}
