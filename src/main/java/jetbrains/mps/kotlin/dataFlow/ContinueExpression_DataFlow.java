package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A continue becomes a jump back to where its loop goes on with the next round, so code after it
 * in the same block is unreachable.
 */
public class ContinueExpression_DataFlow extends DataFlowBuilder {

  @Override
  public void build(final DataFlowBuilderContext _context) {
    // An explicit label wins: the jump goes on with the loop that the label names.
    if (SLinkOperations.getTarget(_context.getNode(), LINKS.targetLabel$iS7r) != null) {
      _context.getBuilder().emitJump(_context.getBuilder().label(SNodeOperations.getParent(SLinkOperations.getTarget(_context.getNode(), LINKS.targetLabel$iS7r)), "continue"), "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/6374444830330706632");
    } else {
      // Without a label, the nearest enclosing loop is the target.
      SNode loopAncestor = SNodeOperations.getNodeAncestorWhereConceptInList(_context.getNode(), new SAbstractConcept[]{CONCEPTS.AbstractConditionalLoop$w2, CONCEPTS.ForStatement}, false, false);
      if (loopAncestor != null) {
        _context.getBuilder().emitJump(_context.getBuilder().label(loopAncestor, "continue"), "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/1206465288371");
      } else {
        // Outside any loop there is nowhere to jump, so a nop keeps the node in the program
        // without changing control flow.
        _context.getBuilder().emitNop("r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/1409563270992122147");
      }
    }

  }

  private static final class LINKS {

    private static final SReferenceLink targetLabel$iS7r = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 1243006380188576008L, 1243006380188576009L, "targetLabel");
  }

  private static final class CONCEPTS {

    private static final SConcept AbstractConditionalLoop$w2 = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5178650195622953620L, "jetbrains.mps.kotlin.structure.AbstractConditionalLoop");
    private static final SConcept ForStatement = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373413L, "jetbrains.mps.kotlin.structure.ForStatement");
  }
}
