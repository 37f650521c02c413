/*
 * Emits the data flow of a return: the returned value, then a ret instruction.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;

/**
 * A return evaluates its value and leaves the function (or, labelled, the lambda), so code after
 * it is unreachable.
 */
public class ReturnExpression_DataFlow extends DataFlowBuilder {
  @Override
  public void build(final DataFlowBuilderContext _context) {
    // The value is built first, so its reads and writes happen before the return leaves.
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.returned));
    // Unlike the end of a function body, this ret is not wrapped in emitMayBeUnreachable, so its
    // reachability is checked like that of any other instruction.
    _context.getBuilder().emitRet("r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/ReturnExpression_DataFlow");
  }

  private static final class LINKS {
    private static final SContainmentLink returned = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373726L, 2936055411798374640L, "returned");
  }
}
