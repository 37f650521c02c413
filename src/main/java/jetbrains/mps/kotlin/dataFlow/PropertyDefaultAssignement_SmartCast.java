/*
 * After the initializer's flow, inserts a type test of the only declared variable against the type
 * the type checker gives the value expression. The test is placed at the end of the initializer's
 * instructions.
 */
package jetbrains.mps.kotlin.dataFlow;

import java.util.List;

import jetbrains.mps.kotlin.behavior.AbstractPropertyDeclaration__BehaviorDescriptor;
import jetbrains.mps.kotlin.structure.StructureAspectDescriptor;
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
 * After `val x = value`, x holds a value of the value's type: a type test of x against it, for the
 * SmartCast analysis, when the type checker knows that type. A deconstructing declaration is left
 * alone: its variables hold components of the value.
 */
public class PropertyDefaultAssignement_SmartCast implements DataFlowConstructor {
  private static final SContainmentLink EXPRESSION = StructureAspectDescriptor.declaredRole("PropertyDefaultAssignement", "expression");

  public boolean isApplicable(SNode node) {
    SAbstractConcept concept = SNodeOperations.getConcept(node);
    return concept.equals(getApplicableConcept()) || concept.isSubConceptOf(getApplicableConcept());
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.PropertyDefaultAssignement;
  }

  public void performActions(Program program, SNode node) {
    // These are the same declarations that PropertyDefaultAssignement_DataFlow writes to.
    List<SNode> variables = AbstractPropertyDeclaration__BehaviorDescriptor.getDeclarations_id7RZWrHVaXCH.invoke(SNodeOperations.getParent(node));
    // The type is requested before the checks below, even when the node is then skipped.
    SNode type = TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(node, EXPRESSION));
    // Only one variable qualifies: `val x = f()` gets a test of x, while `val (a, b) = p` (two
    // variables) and a property with no declarations get none. An unknown type (null) also gives
    // no test.
    if (variables.size() == 1 && type != null && program.contains(node)) {
      // The flag is true, so this is a positive test.
      Instruction instruction = new isTypeInstruction(variables.get(0), type, true);
      instruction.setRuleReference("r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/PropertyDefaultAssignement_SmartCast");
      instruction.setSource(node);
      // At the end of the initializer, after the writes emitted for this node, so the test follows
      // the assignment.
      program.insert(instruction, program.getEnd(node), true, false);
    }
  }

  private static final class CONCEPTS {
    private static final SConcept PropertyDefaultAssignement = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373223L, "jetbrains.mps.kotlin.structure.PropertyDefaultAssignement");
  }
}
