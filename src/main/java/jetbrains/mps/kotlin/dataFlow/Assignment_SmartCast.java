/*
 * Adds a type fact after an assignment in a data-flow program that has already been built. It asks
 * the type checker of the current context for the type of the right side. When there is such a
 * type and the program holds the assignment, an isTypeInstruction about the left side is inserted
 * at the end of the assignment's instructions. Unlike Assignment_DataFlow, any left side
 * qualifies, so for a.b = v the fact is about a.b.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.lang.dataFlow.framework.DataFlowConstructor;
import jetbrains.mps.lang.dataFlow.framework.Program;
import jetbrains.mps.lang.dataFlow.framework.instructions.Instruction;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typechecking.TypecheckingFacade;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * After `x = value`, x holds a value of the value's type: a type test of x against it, for the
 * SmartCast analysis, when the type checker knows that type.
 */
public class Assignment_SmartCast implements DataFlowConstructor {
  public boolean isApplicable(SNode node) {
    SAbstractConcept concept = SNodeOperations.getConcept(node);
    // Subconcepts of Assignment count too, so they get the same fact.
    return concept.equals(getApplicableConcept()) || concept.isSubConceptOf(getApplicableConcept());
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.Assignment;
  }

  public void performActions(Program program, SNode node) {
    // Only the right side's type is looked up. The left side's declared type plays no part.
    SNode type = TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(node, LINKS.right));
    // getEnd is asked only for a node the program holds, so an assignment that produced no
    // instructions gets no fact.
    if (type != null && program.contains(node)) {
      Instruction instruction = new isTypeInstruction(SLinkOperations.getTarget(node, LINKS.left), type, true);
      instruction.setRuleReference("r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/Assignment_SmartCast");
      // The rule reference and source tie the inserted instruction back to this rule and to the
      // assignment node.
      instruction.setSource(node);
      // The instruction goes at the end position of the assignment's instructions, so analysis of
      // the code that follows the assignment can see it.
      program.insert(instruction, program.getEnd(node), true, false);
    }
  }

  private static final class CONCEPTS {
    private static final SConcept Assignment = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, "jetbrains.mps.kotlin.structure.Assignment");
  }

  private static final class LINKS {
    private static final SContainmentLink left = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, 2936055411798374735L, "left");
    private static final SContainmentLink right = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, 2936055411798374738L, "right");
  }
}
