/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.cells;

import jetbrains.mps.openapi.editor.EditorContext;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * One completion entry of a cell: the text it matches and the change it makes to the model.
 */
public interface SubstituteAction {
  String getMatchingText(String pattern);

  boolean canSubstitute(String pattern);

  boolean canSubstituteStrictly(String pattern);

  /**
   * Makes the change and returns the node it made or changed.
   */
  SNode substitute(EditorContext context, String pattern);
}
