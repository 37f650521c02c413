/*
 * Emits the data flow of a binary expression by building the left operand's flow and then the
 * right operand's, with no branch between them.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;

/**
 * A binary operation evaluates its left operand, then its right one.
 */
public class BinaryExpression_DataFlow extends DataFlowBuilder {
  @Override
  public void build(final DataFlowBuilderContext _context) {
    // Left is built first, so its reads and writes come before those of the right operand in the
    // built program.
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.left));
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.right));
  }

  /**
   * Link handles are identified by language, concept and link ids; the last argument is the role
   * name.
   */
  private static final class LINKS {
    private static final SContainmentLink left = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, 1243006380186881760L, "left");
    /**
     * It has the same concept id as left, so both are roles of one concept.
     */
    private static final SContainmentLink right = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, 1243006380186881762L, "right");
  }
}
