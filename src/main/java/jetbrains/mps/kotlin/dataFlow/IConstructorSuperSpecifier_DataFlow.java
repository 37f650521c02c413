package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;

/**
 * `: Base(arguments)` evaluates the arguments of the super constructor call in order.
 */
public class IConstructorSuperSpecifier_DataFlow extends DataFlowBuilder {
  @Override
  public void build(final DataFlowBuilderContext _context) {
    IFunctionCall_DataFlow.buildArguments(_context);
  }
}
