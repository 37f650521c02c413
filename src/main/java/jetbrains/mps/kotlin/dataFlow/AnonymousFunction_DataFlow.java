/*
 * Builds the data flow of an anonymous function by passing its parameters and a rule id to the
 * shared body builder of FunctionDeclaration_DataFlow.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;

/**
 * `fun(parameters) { body }` as a value: its body runs only when it is called.
 */
public class AnonymousFunction_DataFlow extends DataFlowBuilder {
  @Override
  public void build(final DataFlowBuilderContext _context) {
    // The parameters are passed explicitly because buildBody is shared with other rules. Here they
    // come from this concept's parameters link, and the last argument names this rule.
    FunctionDeclaration_DataFlow.buildBody(_context, SLinkOperations.getChildren(_context.getNode(), LINKS.parameters), "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/AnonymousFunction_DataFlow");
  }

  private static final class LINKS {
    private static final SContainmentLink parameters = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411806083456L, 2936055411806083457L, "parameters");
  }
}
