/*
 * Builds the data flow of a unary operation: the operand is built first. Then, only for the
 * increment and decrement concepts in STEPS, and only when the operand is a plain variable
 * reference, a write of the referenced variable is emitted with the unary node as the written
 * value. For `x++`, the operand build yields a read of x and this adds a write of x, so x counts
 * as both used and assigned. An operand such as `a.b++` gets no write here.
 */
package jetbrains.mps.kotlin.dataFlow;

import java.util.Arrays;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A unary operation evaluates its operand; `++` and `--` on a variable then write it.
 */
public class UnaryExpression_DataFlow extends DataFlowBuilder {
  @Override
  public void build(final DataFlowBuilderContext _context) {
    // The operand is always built, whatever the operator, so its reads come before any write.
    SNode operand = SLinkOperations.getTarget(_context.getNode(), LINKS.operand);
    _context.getBuilder().build(operand);
    // Both conditions must hold. The node is an instance of one of the four STEPS concepts
    // (isInstanceOf also matches their subconcepts), and the operand is a VariableRefExpression.
    // For `-x` the first condition fails, and for `f()++` the second one does, so neither emits a
    // write.
    if (Arrays.stream(CONCEPTS.STEPS).anyMatch(step -> SNodeOperations.isInstanceOf(_context.getNode(), step)) && SNodeOperations.isInstanceOf(operand, CONCEPTS.VariableRefExpression)) {
      // The write goes to the declaration that the reference points to, not to the reference node.
      // It is placed after the operand's read, matching read-then-assign for `x++`.
      _context.getBuilder().emitWrite(SLinkOperations.getTarget(operand, LINKS.target), _context.getNode(), "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/UnaryExpression_DataFlow");
    }
  }

  /**
   * operand is the unary expression's child. target is the reference link of
   * VariableRefExpression, the same link that VariableRefExpression_DataFlow reads.
   */
  private static final class LINKS {
    private static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
    private static final SReferenceLink target = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 5533310174484620657L, 5533310174484620658L, "target");
  }

  private static final class CONCEPTS {
    /**
     * Used to check that the operand is a direct variable reference before a write is emitted.
     */
    private static final SConcept VariableRefExpression = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5533310174484620657L, "jetbrains.mps.kotlin.structure.VariableRefExpression");
    /**
     * `++x`, `--x`, `x++` and `x--`.
     */
    private static final SAbstractConcept[] STEPS = {MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5032507314956342184L, "jetbrains.mps.kotlin.structure.IncOperation"), MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5032507314956342199L, "jetbrains.mps.kotlin.structure.DecOperation"), MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1208L, "jetbrains.mps.kotlin.structure.PostfixIncOperation"), MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1207L, "jetbrains.mps.kotlin.structure.PostfixDecOperation")};
  }
}
