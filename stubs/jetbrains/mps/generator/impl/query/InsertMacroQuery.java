/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.generator.impl.query;

import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.template.InsertMacroContext;
import org.jetbrains.mps.openapi.model.SNode;

public interface InsertMacroQuery {
  /**
   * The node a macro inserts in place of its template node, or null.
   */
  SNode evaluate(InsertMacroContext context) throws GenerationFailureException;
}
