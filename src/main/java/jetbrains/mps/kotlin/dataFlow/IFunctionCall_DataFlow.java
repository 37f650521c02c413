/*
 * Emits the data flow of a function call: build visits each argument's expression in list order,
 * then the trailing lambda. buildArguments is shared with the super-constructor specifier builder,
 * which calls it without building any lambda.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.kotlin.behavior.IArgument__BehaviorDescriptor;
import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A call evaluates its arguments in order, then its trailing lambda.
 */
public class IFunctionCall_DataFlow extends DataFlowBuilder {
  @Override
  public void build(final DataFlowBuilderContext _context) {
    buildArguments(_context);
    // The lambda is built after every argument, so its flow follows all argument flows.
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.lambda));
  }

  /**
   * The argument expressions of the node, in order.
   */
  /*package*/ static void buildArguments(DataFlowBuilderContext _context) {
    for (SNode argument : SLinkOperations.getChildren(_context.getNode(), LINKS.arguments)) {
      // Each argument node is unwrapped through its behavior method, and the flow built is that of
      // the carried expression, not of the argument node.
      _context.getBuilder().build(IArgument__BehaviorDescriptor.getArgExpression_id26mUjU3EUyw.invoke(argument));
    }
  }

  private static final class LINKS {
    /**
     * The arguments and lambda links have different concept ids, so they are declared on different
     * concepts.
     */
    private static final SContainmentLink arguments = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, 6565639133219057676L, "arguments");
    private static final SContainmentLink lambda = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7027413324315184167L, 2936055411798374269L, "lambda");
  }
}
