/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.generator.template;

import jetbrains.mps.generator.runtime.TemplateContext;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * The context of a reduction rule's condition: the input node is the one the rule may reduce.
 */
public class ReductionRuleQueryContext extends BaseMappingRuleContext {
  public ReductionRuleQueryContext(TemplateContext context, SNodeReference rule) {
    super(context, rule);
  }
}
