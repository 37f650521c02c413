/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cellMenu;

import org.jetbrains.mps.openapi.model.SNode;

public class BasicCellContext implements CellContext {
  private final SNode myNode;

  public BasicCellContext(SNode node) {
    myNode = node;
  }

  @Override
  public SNode getSNode() {
    return myNode;
  }
}
