/*
 * Adds a nullness test at an elvis operator to the smart cast program. isApplicable accepts
 * ElvisOperator nodes and their subconcepts. performActions then inserts an isTypeInstruction at
 * the end of the left operand's instructions, comparing the left operand with the type Nothing?,
 * whose only value is null. The test sits on the path into the conditional jump that
 * ElvisOperator_DataFlow emits, so both the skipping branch and the branch through the right
 * operand follow it.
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

public class ElvisOperator_SmartCast implements DataFlowConstructor {

  public ElvisOperator_SmartCast() {
  }

  public boolean isApplicable(final SNode node) {
    SAbstractConcept concept = SNodeOperations.getConcept(node);
    SAbstractConcept applicableConcept = this.getApplicableConcept();
    // Any concept extending ElvisOperator counts as applicable as well.
    return concept.equals(applicableConcept) || concept.isSubConceptOf(applicableConcept);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ElvisOperator$j5;
  }

  public void performActions(final Program program, final SNode node) {
    SNode target = SLinkOperations.getTarget(node, LINKS.left$yQgK);
    // When the left operand has no instructions in the program, nothing is inserted and the
    // program stays as it was.
    if (program.contains(target)) {
      boolean immediately = false;
      // position is the end of the left operand's instructions. ElvisOperator_DataFlow emits its
      // jump at that point, so the test lands before the fork.
      Number position = program.getEnd(target);

      // The tested node is the left operand, and the Nothing? type is built fresh on each call.
      // With x ?: y, the test asks whether x is null at the point where the jump is about to
      // branch.
      Instruction instruction = new isTypeInstruction(SLinkOperations.getTarget(node, LINKS.left$yQgK), createNullableType_z6xg77_b0a0c0b0a0c(BuiltIn.NOTHING.toClassType()), true);
      instruction.setRuleReference("r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/7914615281050728674");
      // The recorded source is the elvis node itself, not the left operand it tests.
      instruction.setSource(node);
      program.insert(instruction, position.intValue(), true, immediately);
    }

  }

  /**
   * Returns a new NullableType node whose type child is set from type_; here that is Nothing's
   * class type.
   */
  private static SNode createNullableType_z6xg77_b0a0c0b0a0c(SNode type_) {
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.NullableType$E0);
    builder.forChild(LINKS.type$Tm0J).initNode(type_, CONCEPTS.IType$Ni, true);
    return builder.getResult();
  }

  private static final class CONCEPTS {

    private static final SConcept ElvisOperator$j5 = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380186886597L, "jetbrains.mps.kotlin.structure.ElvisOperator");
    private static final SConcept NullableType$E0 = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 183384254773978485L, "jetbrains.mps.kotlin.structure.NullableType");
    private static final SInterfaceConcept IType$Ni = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373441L, "jetbrains.mps.kotlin.structure.IType");
  }

  private static final class LINKS {

    private static final SContainmentLink left$yQgK = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, 1243006380186881760L, "left");
    private static final SContainmentLink type$Tm0J = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 183384254773978485L, 183384254773980948L, "type");
  }
}
