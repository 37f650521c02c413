/*
 * Builds the data flow of a property declaration by delegating to its assignment child. The
 * declaration adds no instructions of its own.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;

/**
 * A property declaration runs its initializer, which writes the declared variables; a declaration
 * without one writes nothing.
 */
public class AbstractPropertyDeclaration_DataFlow extends DataFlowBuilder {
  @Override
  public void build(final DataFlowBuilderContext _context) {
    // Any writes come from the assignment child's own data-flow rule, so the declaration only
    // recurses into that child.
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.assignment));
  }

  private static final class LINKS {
    private static final SContainmentLink assignment = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, 2936055411798374330L, "assignment");
  }
}
