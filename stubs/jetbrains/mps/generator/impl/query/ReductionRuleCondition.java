/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.generator.impl.query;

import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.template.ReductionRuleQueryContext;

public interface ReductionRuleCondition {
  /**
   * Whether the rule applies to the input node of the context.
   */
  boolean check(ReductionRuleQueryContext context) throws GenerationFailureException;
}
