package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.kotlin.structure.StructureAspectDescriptor;
import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * `for (x in values)` evaluates the values once; then, while an element is left, writes it to the
 * loop variables and runs the body. A continue goes to the test for the next element.
 */
public class ForStatement_DataFlow extends DataFlowBuilder {
  private static final SContainmentLink ITERABLE = StructureAspectDescriptor.declaredRole("ForStatement", "iterable");

  @Override
  public void build(final DataFlowBuilderContext _context) {
    SNode iterable = SLinkOperations.getTarget(_context.getNode(), ITERABLE);
    _context.getBuilder().build(iterable);
    _context.getBuilder().emitLabel("continue");
    _context.getBuilder().emitIfJump(_context.getBuilder().after(_context.getNode()), "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/ForStatement_DataFlow");
    for (SNode variable : SLinkOperations.getChildren(_context.getNode(), LINKS.variables)) {
      _context.getBuilder().emitWrite(variable, iterable, "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/ForStatement_DataFlow");
    }
    for (SNode statement : SLinkOperations.getChildren(_context.getNode(), LINKS.statements)) {
      _context.getBuilder().build(statement);
    }
    // When the body always leaves the loop, the way back is not reported as unreachable.
    _context.getBuilder().emitMayBeUnreachable(() -> _context.getBuilder().emitJump(_context.getBuilder().label(_context.getNode(), "continue"), "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/ForStatement_DataFlow"));
  }

  private static final class LINKS {
    private static final SContainmentLink variables = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 409518875564192849L, 5401033615058696817L, "variables");
    private static final SContainmentLink statements = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");
  }
}
