/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cellMenu;

import java.util.List;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;

/**
 * A part of a cell's completion.
 */
public interface SubstituteInfoPartExt {
  List<SubstituteAction> createActions(CellContext cellContext, EditorContext editorContext);
}
