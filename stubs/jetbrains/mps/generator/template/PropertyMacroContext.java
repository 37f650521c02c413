/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.generator.template;

import jetbrains.mps.generator.runtime.TemplateContext;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * The context of a property macro (no query reads the value the template node holds, so it is not kept).
 */
public class PropertyMacroContext extends TemplateQueryContext {
  public PropertyMacroContext(TemplateContext context, String templateValue, SNodeReference macro) {
    super(context, macro);
  }
}
