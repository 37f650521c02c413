/*
 * Emits the data flow of a string template by finding its embedded evaluation nodes and building
 * the expression of each, in the order the descendant search returns them. The literal text itself
 * adds no instructions.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A string template evaluates its `${...}` expressions from left to right, on whichever line they
 * stand.
 */
public class IStringLiteral_DataFlow extends DataFlowBuilder {
  @Override
  public void build(final DataFlowBuilderContext _context) {
    // a template nested in an evaluated expression is built by that expression
    for (SNode evaluation : SNodeOperations.getNodeDescendants(_context.getNode(), CONCEPTS.StringExpressionEvaluation, false, new SAbstractConcept[]{CONCEPTS.StringExpressionEvaluation})) {
      // For `"a${b}c${d}"` this builds b, then d. In `"${f("x${y}")}"` only the outer evaluation
      // is found, because the search stops at evaluations, and y is left to the flow of f(...).
      _context.getBuilder().build(SLinkOperations.getTarget(evaluation, LINKS.expression));
    }
  }

  private static final class LINKS {
    /**
     * This link has the same concept id as StringExpressionEvaluation, so it is that concept's
     * role.
     */
    private static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373283L, 2936055411798373982L, "expression");
  }

  /**
   * One concept serves both as the one searched for and as the one where the search stops.
   */
  private static final class CONCEPTS {
    private static final SConcept StringExpressionEvaluation = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373283L, "jetbrains.mps.kotlin.structure.StringExpressionEvaluation");
  }
}
