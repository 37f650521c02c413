/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.generator.template;

import jetbrains.mps.generator.runtime.TemplateContext;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * The context of a property macro: it also knows the value the template node holds.
 */
public class PropertyMacroContext extends TemplateQueryContext {
  private final String myTemplateValue;

  public PropertyMacroContext(TemplateContext context, String templateValue, SNodeReference macro) {
    super(context, macro);
    myTemplateValue = templateValue;
  }

  public String getTemplateValue() {
    return myTemplateValue;
  }
}
