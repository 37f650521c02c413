/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cellMenu;

import java.util.List;

import jetbrains.mps.openapi.editor.cells.SubstituteAction;

/**
 * Completion of a smart reference: the node that refers is itself replaced, through the default
 * menu of its place (whose entries refer to the nodes in scope); where that menu is empty, the
 * reference is set.
 */
public class SReferenceSubstituteInfoSmartReferenceDecorator extends AbstractNodeSubstituteInfo {
  private final SReferenceSubstituteInfo myInfo;

  public SReferenceSubstituteInfoSmartReferenceDecorator(SReferenceSubstituteInfo info) {
    myInfo = info;
  }

  @Override
  protected List<SubstituteAction> createActions() {
    List<SubstituteAction> actions = new SChildSubstituteInfo(myInfo.getCell()).createActions();
    return actions.isEmpty() ? myInfo.createActions() : actions;
  }
}
