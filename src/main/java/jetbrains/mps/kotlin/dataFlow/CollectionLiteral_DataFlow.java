/*
 * Emits the data flow of a collection literal as the flow of its element expressions, built one
 * after another in list order, so a read or jump inside an earlier element comes before any in a
 * later one.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class CollectionLiteral_DataFlow extends DataFlowBuilder {

  @Override
  public void build(final DataFlowBuilderContext _context) {
    // With an empty element list this method emits no instruction of its own.
    ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.expressions$_AIQ)).visitAll(new IVisitor<SNode>() {

      public void visit(SNode it) {
        _context.getBuilder().build(it);
      }
    });
  }

  private static final class LINKS {

    private static final SContainmentLink expressions$_AIQ = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373450L, 2936055411798374194L, "expressions");
  }
}
