/*
 * Builds the data-flow program of a throw expression: first the instructions of the thrown
 * expression, then a ret instruction that ends this path, so code emitted after the throw in the
 * same flow is not reached from it.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.kotlin.structure.StructureAspectDescriptor;
import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import org.jetbrains.mps.openapi.language.SContainmentLink;

/**
 * A throw evaluates the exception and leaves, so code after it is unreachable.
 */
public class ThrowExpression_DataFlow extends DataFlowBuilder {
  /**
   * Containment link to the thrown expression, looked up by concept name and role name.
   */
  private static final SContainmentLink THROWN = StructureAspectDescriptor.declaredRole("ThrowExpression", "thrown");

  @Override
  public void build(final DataFlowBuilderContext _context) {
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), THROWN));
    // The ret comes after the thrown value is built, because the value is evaluated before control
    // leaves; without the ret, control would flow on into whatever follows the throw.
    _context.getBuilder().emitRet("r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/ThrowExpression_DataFlow");
  }
}
