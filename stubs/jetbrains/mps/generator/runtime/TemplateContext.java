/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.generator.runtime;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * Where a template is applied: the run's environment and the input node the template reads.
 */
public final class TemplateContext {
  private final TemplateExecutionEnvironment myEnvironment;
  private final SNode myInput;

  TemplateContext(TemplateExecutionEnvironment environment, SNode input) {
    myEnvironment = environment;
    myInput = input;
  }

  public TemplateExecutionEnvironment getEnvironment() {
    return myEnvironment;
  }

  public SNode getInput() {
    return myInput;
  }

  /**
   * The context of a nested macro; it reads the same input node.
   */
  public TemplateContext subContext() {
    return this;
  }

  public TemplateContext subContext(SNode input) {
    return new TemplateContext(myEnvironment, input);
  }

  /**
   * @param mappingName the label the output is known by; no label is kept by the stand-in
   */
  public TemplateContext subContext(String mappingName, SNode input) {
    return subContext(input);
  }
}
