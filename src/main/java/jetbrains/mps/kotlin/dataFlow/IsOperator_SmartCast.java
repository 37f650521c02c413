/*
 * For each `x is T` node whose instructions are in the program, inserts a type test of the operand
 * against the written type at the end of the node's instructions. This adds a fact the smart-cast
 * analysis can use.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.kotlin.structure.StructureAspectDescriptor;
import jetbrains.mps.lang.dataFlow.framework.DataFlowConstructor;
import jetbrains.mps.lang.dataFlow.framework.Program;
import jetbrains.mps.lang.dataFlow.framework.instructions.Instruction;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * After `x is T`, a type test of x against T, for the SmartCast analysis.
 */
public class IsOperator_SmartCast implements DataFlowConstructor {
  /**
   * The type role is looked up by concept and role name, while the operand comes through the
   * generated link below.
   */
  private static final SContainmentLink TYPE = StructureAspectDescriptor.declaredRole("TypePostFixUnaryExpression", "type");

  /**
   * True for the is concept and any concept derived from it.
   */
  public boolean isApplicable(SNode node) {
    SAbstractConcept concept = SNodeOperations.getConcept(node);
    return concept.equals(getApplicableConcept()) || concept.isSubConceptOf(getApplicableConcept());
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.IsOperator;
  }

  public void performActions(Program program, SNode node) {
    // Without this guard there would be no instructions of the node to take the insertion point
    // from.
    if (program.contains(node)) {
      // The flag is fixed to true, so every is node gives a positive test.
      Instruction instruction = new isTypeInstruction(SLinkOperations.getTarget(node, LINKS.operand), SLinkOperations.getTarget(node, TYPE), true);
      instruction.setRuleReference("r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/IsOperator_SmartCast");
      instruction.setSource(node);
      // Inserted at the end of the node, after the operand's flow.
      program.insert(instruction, program.getEnd(node), true, false);
    }
  }

  private static final class CONCEPTS {
    private static final SConcept IsOperator = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1169L, "jetbrains.mps.kotlin.structure.IsOperator");
  }

  private static final class LINKS {
    /**
     * Uses the same ids as the operand link of NavigationOperation_DataFlow.
     */
    private static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
  }
}
