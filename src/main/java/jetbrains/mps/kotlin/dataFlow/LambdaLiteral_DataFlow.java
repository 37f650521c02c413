/*
 * Builds a lambda's flow through the shared function body builder, passing the lambda's own
 * parameters and this rule's reference. A lambda therefore gets the same skip, parameter writes
 * and closing return as a function.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.kotlin.structure.StructureAspectDescriptor;
import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import org.jetbrains.mps.openapi.language.SContainmentLink;

/**
 * `{ parameters -> body }`: its body runs only when the lambda is called.
 */
public class LambdaLiteral_DataFlow extends DataFlowBuilder {
  /**
   * Looked up by concept and role name; the body statements come from the statements link inside
   * buildBody.
   */
  private static final SContainmentLink PARAMETERS = StructureAspectDescriptor.declaredRole("LambdaLiteral", "parameters");

  @Override
  public void build(final DataFlowBuilderContext _context) {
    FunctionDeclaration_DataFlow.buildBody(_context, SLinkOperations.getChildren(_context.getNode(), PARAMETERS), "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/LambdaLiteral_DataFlow");
  }
}
