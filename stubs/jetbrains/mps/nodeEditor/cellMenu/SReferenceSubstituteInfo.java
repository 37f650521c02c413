/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cellMenu;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.smodel.constraints.ConstraintsManager;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Completion of a reference cell: one entry per node of the reference's scope, which makes the
 * cell's node refer to it.
 */
public class SReferenceSubstituteInfo extends AbstractNodeSubstituteInfo {
  private final EditorCell myCell;
  private final SReferenceLink myLink;

  public SReferenceSubstituteInfo(EditorCell cell, SReferenceLink link) {
    myCell = cell;
    myLink = link;
  }

  public EditorCell getCell() {
    return myCell;
  }

  @Override
  protected List<SubstituteAction> createActions() {
    List<SubstituteAction> result = new ArrayList<>();
    SNode node = myCell.getSNode();
    for (SNode target : ConstraintsManager.getReferenceScope(node, myLink).getAvailableElements(null)) {
      result.add(new SubstituteAction() {
        @Override
        public String getMatchingText(String pattern) {
          return target.getPresentation();
        }

        @Override
        public boolean canSubstitute(String pattern) {
          return target.getPresentation().startsWith(pattern);
        }

        @Override
        public boolean canSubstituteStrictly(String pattern) {
          return target.getPresentation().equals(pattern);
        }

        @Override
        public SNode substitute(EditorContext context, String pattern) {
          node.setReferenceTarget(myLink, target);
          return node;
        }
      });
    }
    return result;
  }
}
