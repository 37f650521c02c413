/*
 * Adds a SmartCast type test after each TypeTest node that the data-flow program already contains:
 * the fact that the enclosing when's subject has the tested type. isApplicable selects nodes by
 * concept, and performActions then inserts one isTypeInstruction per node. performActions finds
 * the nearest WhenExpression above the node and reads its subject. It puts the instruction at the
 * end of the node's own instructions. Nothing is inserted when that when has no subject or when
 * the node was never built into the program.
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
 * After the condition `is T` of a when entry, a type test of the when's subject against T, for
 * the SmartCast analysis. A when without a subject tests nothing.
 */
public class TypeTest_SmartCast implements DataFlowConstructor {
  private static final SContainmentLink TYPE = StructureAspectDescriptor.declaredRole("TypeTest", "type");
  private static final SContainmentLink SUBJECT = StructureAspectDescriptor.declaredRole("WhenExpression", "subject");

  public boolean isApplicable(SNode node) {
    SAbstractConcept concept = SNodeOperations.getConcept(node);
    // Accepts TypeTest itself as well as any of its subconcepts.
    return concept.equals(getApplicableConcept()) || concept.isSubConceptOf(getApplicableConcept());
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.TypeTest;
  }

  public void performActions(Program program, SNode node) {
    // The tested value is the subject of the enclosing when, not a child of the TypeTest. So for
    // `when (x) { is String -> ... }` the instruction records that x is a String.
    SNode subject = SLinkOperations.getTarget(SNodeOperations.getNodeAncestor(node, CONCEPTS.WhenExpression, false, false), SUBJECT);
    // Without a subject there is nothing to narrow, and a node missing from the program has no end
    // position to insert at.
    if (subject != null && program.contains(node)) {
      // The last argument, true, makes this a positive test, printed as "is", rather than "!is".
      Instruction instruction = new isTypeInstruction(subject, SLinkOperations.getTarget(node, TYPE), true);
      instruction.setRuleReference("r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/TypeTest_SmartCast");
      instruction.setSource(node);
      // The instruction is placed at the end of the TypeTest's instructions, so the fact holds
      // only after the condition itself has been evaluated.
      program.insert(instruction, program.getEnd(node), true, false);
    }
  }

  private static final class CONCEPTS {
    private static final SConcept TypeTest = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1261L, "jetbrains.mps.kotlin.structure.TypeTest");
    private static final SConcept WhenExpression = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373682L, "jetbrains.mps.kotlin.structure.WhenExpression");
  }
}
