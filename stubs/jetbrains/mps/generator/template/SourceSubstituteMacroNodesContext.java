/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.generator.template;

import jetbrains.mps.generator.runtime.TemplateContext;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * The context of a node-list macro's query (copy or loop over the nodes it gives).
 */
public class SourceSubstituteMacroNodesContext extends TemplateQueryContext {
  public SourceSubstituteMacroNodesContext(TemplateContext context, SNodeReference templateNode) {
    super(context, templateNode);
  }
}
