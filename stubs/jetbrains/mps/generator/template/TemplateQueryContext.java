/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.generator.template;

import jetbrains.mps.generator.runtime.TemplateContext;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * What a query of a template reads: the input node, the input model, and the template node that
 * runs the query.
 */
public class TemplateQueryContext {
  private final TemplateContext myContext;
  private final SNodeReference myTemplateNode;

  public TemplateQueryContext(TemplateContext context, SNodeReference templateNode) {
    myContext = context;
    myTemplateNode = templateNode;
  }

  public SNode getNode() {
    return myContext.getInput();
  }

  public SModel getModel() {
    return myContext.getEnvironment().getInputModel();
  }

  public SNodeReference getTemplateReference() {
    return myTemplateNode;
  }
}
