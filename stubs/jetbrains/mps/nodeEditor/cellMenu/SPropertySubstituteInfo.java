/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cellMenu;

import java.util.List;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Completion of a property cell: the typed text becomes the property's value.
 */
public class SPropertySubstituteInfo extends AbstractNodeSubstituteInfo {
  private final EditorCell myCell;
  private final SProperty myProperty;

  public SPropertySubstituteInfo(EditorCell cell, SProperty property) {
    myCell = cell;
    myProperty = property;
  }

  @Override
  protected List<SubstituteAction> createActions() {
    return List.of(new SubstituteAction() {
      @Override
      public String getMatchingText(String pattern) {
        return pattern;
      }

      @Override
      public boolean canSubstitute(String pattern) {
        return !pattern.isEmpty();
      }

      @Override
      public boolean canSubstituteStrictly(String pattern) {
        return !pattern.isEmpty();
      }

      @Override
      public SNode substitute(EditorContext context, String pattern) {
        myCell.getSNode().setProperty(myProperty, pattern);
        return myCell.getSNode();
      }
    });
  }
}
