/*
 * Lays out the elvis operator so that the right operand lies on only one of two paths. After the
 * left operand, a conditional jump can skip to just past the whole expression; otherwise the right
 * operand is built and evaluated.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class ElvisOperator_DataFlow extends DataFlowBuilder {

  @Override
  public void build(final DataFlowBuilderContext _context) {
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.left$yQgK));
    // after(node) lands behind the right operand's instructions, so for a ?: b the skipping path
    // never reads b.
    _context.getBuilder().emitIfJump(_context.getBuilder().after(_context.getNode()), "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/7914615281050734705");
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.right$yQIM));
  }

  private static final class LINKS {

    private static final SContainmentLink left$yQgK = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, 1243006380186881760L, "left");
    private static final SContainmentLink right$yQIM = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, 1243006380186881762L, "right");
  }
}
