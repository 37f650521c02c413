package jetbrains.mps.kotlin.dataFlow;

import java.util.List;

import jetbrains.mps.kotlin.structure.StructureAspectDescriptor;
import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * `conditions -> body` of a when: when no condition holds, control goes on with the next entry;
 * otherwise the body runs and control leaves the when. The else entry has no conditions and always
 * runs its body.
 */
public class WhenEntry_DataFlow extends DataFlowBuilder {
  private static final SContainmentLink CONDITIONS = StructureAspectDescriptor.declaredRole("WhenEntry", "conditions");

  @Override
  public void build(final DataFlowBuilderContext _context) {
    List<SNode> conditions = SLinkOperations.getChildren(_context.getNode(), CONDITIONS);
    for (SNode condition : conditions) {
      _context.getBuilder().build(condition);
    }
    if (!conditions.isEmpty()) {
      _context.getBuilder().emitIfJump(_context.getBuilder().after(_context.getNode()), "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/WhenEntry_DataFlow");
    }
    for (SNode statement : SLinkOperations.getChildren(_context.getNode(), LINKS.statements)) {
      _context.getBuilder().build(statement);
    }
    // When the body always leaves, the jump out of the when is not reported.
    _context.getBuilder().emitMayBeUnreachable(() -> _context.getBuilder().emitJump(_context.getBuilder().after(SNodeOperations.getParent(_context.getNode())), "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/WhenEntry_DataFlow"));
  }

  private static final class LINKS {
    private static final SContainmentLink statements = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");
  }
}
