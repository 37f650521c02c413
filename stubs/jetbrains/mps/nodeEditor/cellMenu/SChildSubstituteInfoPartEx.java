/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cellMenu;

import java.util.List;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;

/**
 * The child completion of a cell, as a part of a composite completion.
 */
public class SChildSubstituteInfoPartEx implements SubstituteInfoPartExt {
  private final EditorCell myCell;

  public SChildSubstituteInfoPartEx(EditorCell cell) {
    myCell = cell;
  }

  @Override
  public List<SubstituteAction> createActions(CellContext cellContext, EditorContext editorContext) {
    return new SChildSubstituteInfo(myCell).createActions();
  }
}
