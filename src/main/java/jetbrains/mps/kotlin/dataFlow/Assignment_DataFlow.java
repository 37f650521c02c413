/*
 * Builds the data flow of an assignment, choosing by the shape of the left side. For a plain
 * variable reference, only the right side is built, followed by a write to the declaration it
 * refers to. For any other left side both operands are built, left first, and no write is emitted
 * here.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * `x = value` evaluates the value and writes the variable; any other target (`a.b = value`,
 * `a[i] = value`) is evaluated before the value, and what it writes is left to its receiver.
 */
public class Assignment_DataFlow extends DataFlowBuilder {
  @Override
  public void build(final DataFlowBuilderContext _context) {
    SNode left = SLinkOperations.getTarget(_context.getNode(), LINKS.left);
    SNode right = SLinkOperations.getTarget(_context.getNode(), LINKS.right);
    // Example: for x = 1 the left side is a VariableRefExpression, so the graph gets the
    // instructions of 1 and then a write of x. For a.b = 1 it gets the instructions of a.b and
    // then those of 1.
    if (SNodeOperations.isInstanceOf(left, CONCEPTS.VariableRefExpression)) {
      _context.getBuilder().build(right);
      // The reference node itself is never built, so it adds no instructions. The write goes to
      // the declaration it points at, with right as the written value.
      _context.getBuilder().emitWrite(SLinkOperations.getTarget(left, LINKS.target), right, "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/Assignment_DataFlow");
    } else {
      _context.getBuilder().build(left);
      _context.getBuilder().build(right);
    }
  }

  private static final class LINKS {
    private static final SContainmentLink left = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, 2936055411798374735L, "left");
    private static final SContainmentLink right = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, 2936055411798374738L, "right");
    /**
     * target belongs to VariableRefExpression, not to Assignment, so it is read from the left
     * node.
     */
    private static final SReferenceLink target = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 5533310174484620657L, 5533310174484620658L, "target");
  }

  private static final class CONCEPTS {
    private static final SConcept VariableRefExpression = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5533310174484620657L, "jetbrains.mps.kotlin.structure.VariableRefExpression");
  }
}
