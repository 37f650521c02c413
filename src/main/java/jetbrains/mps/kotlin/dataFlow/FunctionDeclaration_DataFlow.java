package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The body of a function runs only when it is called: control may pass over it, and leaves at its
 * end. The parameters hold their values from the start of the body.
 */
public class FunctionDeclaration_DataFlow extends DataFlowBuilder {
  @Override
  public void build(final DataFlowBuilderContext _context) {
    buildBody(_context, SLinkOperations.getChildren(_context.getNode(), LINKS.parameters), "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/FunctionDeclaration_DataFlow");
  }

  /**
   * The flow of a function, anonymous function or lambda with these parameters.
   */
  /*package*/ static void buildBody(final DataFlowBuilderContext _context, Iterable<SNode> parameters, final String rule) {
    _context.getBuilder().emitIfJump(_context.getBuilder().after(_context.getNode()), rule);
    for (SNode parameter : parameters) {
      _context.getBuilder().emitWrite(parameter, null, rule);
    }
    for (SNode statement : SLinkOperations.getChildren(_context.getNode(), LINKS.statements)) {
      _context.getBuilder().build(statement);
    }
    // When the body always returns or throws, its end is not reported as unreachable.
    _context.getBuilder().emitMayBeUnreachable(() -> _context.getBuilder().emitRet(rule));
  }

  private static final class LINKS {
    private static final SContainmentLink parameters = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411806083456L, 2936055411806083457L, "parameters");
    private static final SContainmentLink statements = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");
  }
}
