/*
 * Emits the data flow of a statement holder by building its statements one after another, so each
 * statement's instructions follow those of the one before.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A block runs its statements in order.
 */
public class IStatementHolder_DataFlow extends DataFlowBuilder {
  @Override
  public void build(final DataFlowBuilderContext _context) {
    for (SNode statement : SLinkOperations.getChildren(_context.getNode(), LINKS.statements)) {
      // No jumps are added here: a holder with no statements adds nothing, and any early exit
      // comes from statements such as return.
      _context.getBuilder().build(statement);
    }
  }

  private static final class LINKS {
    /**
     * The for, if and function builders use the same ids for their bodies.
     */
    private static final SContainmentLink statements = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");
  }
}
