/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.generator.template;

import jetbrains.mps.generator.runtime.TemplateContext;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * The context of a mapping script: getModel() is the model it changes.
 */
public class MappingScriptContext extends TemplateQueryContext {
  public MappingScriptContext(TemplateContext context, SNodeReference templateNode) {
    super(context, templateNode);
  }
}
