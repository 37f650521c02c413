/*
 * Emits the data flow of a member navigation as the receiver, then the target, straight through
 * with no branch.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;

/**
 * `receiver.member` evaluates the receiver (when there is one), then the member access or call.
 */
public class MemberNavigationExpression_DataFlow extends DataFlowBuilder {
  @Override
  public void build(final DataFlowBuilderContext _context) {
    // The receiver is built first, so its reads come before those of the member access or call.
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.operand));
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.target));
  }

  private static final class LINKS {
    /**
     * Unlike NavigationOperation_DataFlow there is no null-safe branch, and these links have a
     * different concept id.
     */
    private static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380187810093L, 2141615173277786460L, "operand");
    private static final SContainmentLink target = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380187810093L, 2936055411798374203L, "target");
  }
}
