/*
 * Adds smart-cast facts to a data flow program that has already been built. For an equality node
 * that compares an operand with the null literal, it builds the type Nothing? and inserts a
 * type-test instruction for that operand at the end of the comparison's instructions. isApplicable
 * and getApplicableConcept select the nodes, and performActions does the work. Nothing changes
 * when neither operand is the null literal or when the node has no instructions in the program.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.kotlin.api.builtins.BuiltIn;
import jetbrains.mps.lang.dataFlow.framework.DataFlowConstructor;
import jetbrains.mps.lang.dataFlow.framework.Program;
import jetbrains.mps.lang.dataFlow.framework.instructions.Instruction;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * After a comparison with null (`x == null`, `x === null`, `x != null`), a type test of the other
 * operand against Nothing?, the type whose only value is null; negated for `!=`.
 */
public class IdentityBinaryExpression_SmartCast implements DataFlowConstructor {
  /**
   * Accepts the equality concept itself and any concept derived from it.
   */
  public boolean isApplicable(SNode node) {
    SAbstractConcept concept = SNodeOperations.getConcept(node);
    return concept.equals(getApplicableConcept()) || concept.isSubConceptOf(getApplicableConcept());
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.AbstractEqualityOperation;
  }

  public void performActions(Program program, SNode node) {
    SNode left = SLinkOperations.getTarget(node, LINKS.left);
    SNode right = SLinkOperations.getTarget(node, LINKS.right);
    // Right is checked first: `x == null` tests x, `null == x` tests x, `null == null` tests the
    // left null, and `a == b` gives null, so nothing is inserted.
    SNode tested = SNodeOperations.isInstanceOf(right, CONCEPTS.NullLiteral) ? left : SNodeOperations.isInstanceOf(left, CONCEPTS.NullLiteral) ? right : null;
    // Nodes whose instructions are not in this program are skipped, because the insertion point
    // below is taken from the node's own instructions.
    if (tested != null && program.contains(node)) {
      // Builds Nothing?: a nullable type node whose type child is Nothing's class type.
      SNodeBuilder type = new SNodeBuilder().init(CONCEPTS.NullableType);
      type.forChild(LINKS.type).initNode(BuiltIn.NOTHING.toClassType(), CONCEPTS.IType, true);
      // The flag is false only for a not-equals node, so `x != null` records a negated test of x
      // against Nothing?.
      Instruction instruction = new isTypeInstruction(tested, type.getResult(), !SNodeOperations.isInstanceOf(node, CONCEPTS.NotEqualsOperation));
      instruction.setRuleReference("r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/IdentityBinaryExpression_SmartCast");
      // Ties the instruction to this rule and to the comparison node it comes from.
      instruction.setSource(node);
      // The test is placed at the end of the comparison, after both operands have been evaluated.
      program.insert(instruction, program.getEnd(node), true, false);
    }
  }

  /**
   * Concept handles used to match the node and operands and to build the type.
   */
  private static final class CONCEPTS {
    private static final SConcept AbstractEqualityOperation = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1003L, "jetbrains.mps.kotlin.structure.AbstractEqualityOperation");
    private static final SConcept NotEqualsOperation = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5032507314957737010L, "jetbrains.mps.kotlin.structure.NotEqualsOperation");
    private static final SConcept NullLiteral = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1188L, "jetbrains.mps.kotlin.structure.NullLiteral");
    private static final SConcept NullableType = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 183384254773978485L, "jetbrains.mps.kotlin.structure.NullableType");
    private static final SInterfaceConcept IType = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373441L, "jetbrains.mps.kotlin.structure.IType");
  }

  /**
   * Left and right have the same ids as in the binary and || builders. Type is the child role of
   * the nullable type.
   */
  private static final class LINKS {
    private static final SContainmentLink left = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, 1243006380186881760L, "left");
    private static final SContainmentLink right = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, 1243006380186881762L, "right");
    private static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 183384254773978485L, 183384254773980948L, "type");
  }
}
