/*
 * Emits the data flow of an if: the condition, a branch that may skip the then statements, the
 * then statements, and, when there is an else branch, a jump over it followed by the else flow.
 * CONDITION and ELSE are looked up by concept and role name, while the then statements come
 * through the shared statements link.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.kotlin.structure.StructureAspectDescriptor;
import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * `if (condition) then else other`: when the condition fails, control goes to the else branch, or
 * past the whole if when it has none.
 */
public class IfExpression_DataFlow extends DataFlowBuilder {
  private static final SContainmentLink CONDITION = StructureAspectDescriptor.declaredRole("IfExpression", "condition");
  private static final SContainmentLink ELSE = StructureAspectDescriptor.declaredRole("IfExpression", "elseBranch");

  @Override
  public void build(final DataFlowBuilderContext _context) {
    // Read first because both the branch target and the final jump depend on whether the else
    // branch exists.
    SNode elseBranch = SLinkOperations.getTarget(_context.getNode(), ELSE);
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), CONDITION));
    // With else, `if (c) {A} else B` gives c, a branch to before B, A, a jump to after the if,
    // then B. Without else it gives c, a branch to after the if, then A.
    _context.getBuilder().emitIfJump(elseBranch == null ? _context.getBuilder().after(_context.getNode()) : _context.getBuilder().before(elseBranch), "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/IfExpression_DataFlow");
    for (SNode statement : SLinkOperations.getChildren(_context.getNode(), LINKS.statements)) {
      _context.getBuilder().build(statement);
    }
    // Without an else branch no jump is needed: leaving the then statements already reaches the
    // end of the if.
    if (elseBranch != null) {
      // When the then branch always leaves, the jump over the else branch is not reported.
      _context.getBuilder().emitMayBeUnreachable(() -> _context.getBuilder().emitJump(_context.getBuilder().after(_context.getNode()), "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/IfExpression_DataFlow"));
      // Built last, so the branch target placed before it is the start of its flow.
      _context.getBuilder().build(elseBranch);
    }
  }

  private static final class LINKS {
    /**
     * Uses the same ids as the statements link of the other body builders.
     */
    private static final SContainmentLink statements = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");
  }
}
