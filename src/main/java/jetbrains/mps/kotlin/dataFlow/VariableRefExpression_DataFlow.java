/*
 * Emits one read of the declaration that a variable reference points to. When a `++` or `--`
 * operand is a variable reference, this is the read that UnaryExpression_DataFlow's operand build
 * produces before its write.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * A reference to a variable reads it.
 */
public class VariableRefExpression_DataFlow extends DataFlowBuilder {
  @Override
  public void build(final DataFlowBuilderContext _context) {
    // Reading the referenced declaration rather than the reference node means that every reference
    // to one variable counts as a use of that same variable.
    _context.getBuilder().emitRead(SLinkOperations.getTarget(_context.getNode(), LINKS.target), "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/VariableRefExpression_DataFlow");
  }

  private static final class LINKS {
    /**
     * Same link as LINKS.target in UnaryExpression_DataFlow.
     */
    private static final SReferenceLink target = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 5533310174484620657L, 5533310174484620658L, "target");
  }
}
