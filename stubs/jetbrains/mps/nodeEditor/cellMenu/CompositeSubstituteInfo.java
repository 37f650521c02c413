/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cellMenu;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;

/**
 * A completion made of parts, in order.
 */
public class CompositeSubstituteInfo extends AbstractNodeSubstituteInfo {
  private final EditorContext myEditorContext;
  private final CellContext myCellContext;
  private final SubstituteInfoPartExt[] myParts;

  public CompositeSubstituteInfo(EditorContext editorContext, CellContext cellContext, SubstituteInfoPartExt[] parts) {
    myEditorContext = editorContext;
    myCellContext = cellContext;
    myParts = parts;
  }

  @Override
  protected List<SubstituteAction> createActions() {
    List<SubstituteAction> result = new ArrayList<>();
    for (SubstituteInfoPartExt part : myParts) {
      result.addAll(part.createActions(myCellContext, myEditorContext));
    }
    return result;
  }
}
