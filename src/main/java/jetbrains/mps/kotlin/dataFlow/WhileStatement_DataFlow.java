/*
 * Builds a while loop in this order: the label "continue", a reset write on the condition, the
 * condition, a conditional jump past the loop, the body statements, and a jump back to the label.
 * Because the label comes first, each pass, including those reached by the back jump, starts with
 * the reset and a fresh evaluation of the condition.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.kotlin.dataflow.instructions.ResetBooleanStateMarker;
import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A while loop tests its condition before each run of the body and leaves when it fails; a
 * continue goes back to the condition.
 */
public class WhileStatement_DataFlow extends DataFlowBuilder {
  @Override
  public void build(final DataFlowBuilderContext _context) {
    SNode condition = SLinkOperations.getTarget(_context.getNode(), LINKS.condition);
    // The back jump finds this label by the loop node and the name "continue", so the name must
    // match the one used at the end of build.
    _context.getBuilder().emitLabel("continue");
    // Writing ResetBooleanStateMarker on the condition node drops what an earlier evaluation told
    // about types. For example, in `while (x is String)`, facts from the previous pass do not
    // carry into the new test. The write is placed after the label, so the reset runs on every
    // pass.
    _context.getBuilder().emitWrite(condition, ResetBooleanStateMarker.get(), "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/WhileStatement_DataFlow");
    _context.getBuilder().build(condition);
    // If the condition fails, control jumps to the point after the loop; otherwise it falls
    // through into the body.
    _context.getBuilder().emitIfJump(_context.getBuilder().after(_context.getNode()), "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/WhileStatement_DataFlow");
    // Body statements are built in order between the conditional exit and the back jump.
    for (SNode statement : SLinkOperations.getChildren(_context.getNode(), LINKS.statements)) {
      _context.getBuilder().build(statement);
    }
    // When the body always leaves the loop, the way back is not reported as unreachable.
    _context.getBuilder().emitMayBeUnreachable(() -> _context.getBuilder().emitJump(_context.getBuilder().label(_context.getNode(), "continue"), "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/WhileStatement_DataFlow"));
  }

  private static final class LINKS {
    /**
     * Containment link from the while node to its condition, which is built and reset above.
     */
    private static final SContainmentLink condition = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 5178650195622953620L, 2936055411798374214L, "condition");
    /**
     * Same statements link as in WhenEntry_DataFlow, so loop bodies and when-entry bodies use one
     * shared role.
     */
    private static final SContainmentLink statements = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");
  }
}
