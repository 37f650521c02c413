/*
 * Builds the data flow of a short-circuit conjunction in three steps: the left operand, then a
 * conditional jump past the whole expression, then the right operand.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;

/**
 * `a && b`: when a is false, b is not evaluated.
 */
public class AndExpression_DataFlow extends DataFlowBuilder {
  @Override
  public void build(final DataFlowBuilderContext _context) {
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.left));
    // The jump is emitted right after the left operand's instructions, and its target is the point
    // after this whole expression, so one path skips the right operand. Emitting it after the
    // right operand instead would put the right operand on every path.
    _context.getBuilder().emitIfJump(_context.getBuilder().after(_context.getNode()), "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/AndExpression_DataFlow");
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.right));
  }

  private static final class LINKS {
    private static final SContainmentLink left = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, 1243006380186881760L, "left");
    private static final SContainmentLink right = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, 1243006380186881762L, "right");
  }
}
