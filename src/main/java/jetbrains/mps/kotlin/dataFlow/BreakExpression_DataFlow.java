package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A break jumps past its loop: the one its label names, or else the nearest enclosing one. Code
 * after it in the same block is unreachable.
 */
public class BreakExpression_DataFlow extends DataFlowBuilder {
  @Override
  public void build(final DataFlowBuilderContext _context) {
    SNode label = SLinkOperations.getTarget(_context.getNode(), LINKS.targetLabel);
    SNode loop = label != null ? SNodeOperations.getParent(label) : SNodeOperations.getNodeAncestorWhereConceptInList(_context.getNode(), CONCEPTS.LOOPS, false, false);
    if (loop != null) {
      _context.getBuilder().emitJump(_context.getBuilder().after(loop), "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/BreakExpression_DataFlow");
    } else {
      // outside any loop there is nowhere to go
      _context.getBuilder().emitNop("r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/BreakExpression_DataFlow");
    }
  }

  private static final class LINKS {
    private static final SReferenceLink targetLabel = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 1243006380188576008L, 1243006380188576009L, "targetLabel");
  }

  private static final class CONCEPTS {
    private static final SAbstractConcept[] LOOPS = {MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5178650195622953620L, "jetbrains.mps.kotlin.structure.AbstractConditionalLoop"), MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373413L, "jetbrains.mps.kotlin.structure.ForStatement")};
  }
}
