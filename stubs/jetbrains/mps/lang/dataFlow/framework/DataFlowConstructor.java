/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.dataFlow.framework;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Adds an analyzer's own instructions to a built program, at the nodes it applies to.
 */
public interface DataFlowConstructor {
  boolean isApplicable(SNode node);

  SAbstractConcept getApplicableConcept();

  void performActions(Program program, SNode node);
}
