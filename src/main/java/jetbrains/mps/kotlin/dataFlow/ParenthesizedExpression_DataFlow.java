/*
 * Emits the data flow of a parenthesized expression as just the flow of the expression inside it.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;

public class ParenthesizedExpression_DataFlow extends DataFlowBuilder {
  @Override
  public void build(final DataFlowBuilderContext _context) {
    // Parentheses add no instructions: `(a || b)` yields exactly the flow of `a || b`.
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.nested));
  }

  private static final class LINKS {
    private static final SContainmentLink nested = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373346L, 2936055411798374041L, "nested");
  }
}
