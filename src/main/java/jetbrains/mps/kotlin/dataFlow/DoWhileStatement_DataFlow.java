/*
 * Lays out a do-while loop so that the body runs before the first test. The body statements come
 * in order, then the condition, then a conditional jump back to the start of the whole loop;
 * falling through means leaving the loop.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kotlin.dataflow.instructions.ResetBooleanStateMarker;
import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class DoWhileStatement_DataFlow extends DataFlowBuilder {

  @Override
  public void build(final DataFlowBuilderContext _context) {
    // No jump precedes the body, so every path enters it at least once.
    ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.statements$R3pt)).visitAll(new IVisitor<SNode>() {

      public void visit(SNode it) {
        _context.getBuilder().build(it);
      }
    });
    // A continue goes on here, with the condition.
    _context.getBuilder().emitLabel("continue");
    // This write follows the continue label, so both the path falling out of the body and each
    // continue jump pass through it before the condition.
    _context.getBuilder().emitWrite(SLinkOperations.getTarget(_context.getNode(), LINKS.condition$2cvd), ResetBooleanStateMarker.get(), "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/8386893935424150539");
    // The condition can lie on no path at all when every body path returns or throws, which is why
    // it is built inside emitMayBeUnreachable.
    _context.getBuilder().emitMayBeUnreachable(new Runnable() {

      public void run() {
        _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.condition$2cvd));
      }
    });
    // before(node) is the point ahead of the first body statement, so a taken jump starts the next
    // round. Otherwise flow passes to whatever follows the loop.
    _context.getBuilder().emitIfJump(_context.getBuilder().before(_context.getNode()), "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/8386893935424159334");
  }

  private static final class LINKS {

    private static final SContainmentLink statements$R3pt = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");
    private static final SContainmentLink condition$2cvd = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 5178650195622953620L, 2936055411798374214L, "condition");
  }
}
