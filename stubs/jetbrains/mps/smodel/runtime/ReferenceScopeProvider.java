/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime;

import jetbrains.mps.scope.Scope;
import org.jetbrains.mps.openapi.model.SNodeReference;

public interface ReferenceScopeProvider {
  /**
   * The node of the language's model that defines the scope.
   */
  SNodeReference getSearchScopeValidatorNode();

  Scope createScope(ReferenceConstraintsContext context);
}
