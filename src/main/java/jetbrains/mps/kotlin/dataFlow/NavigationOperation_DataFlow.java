/*
 * Emits the data flow of a navigation: the operand, then the target. A branch that can skip the
 * target is added only when the nullSafe property is set.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;

/**
 * `a.b` evaluates a, then b; with `a?.b`, b is skipped when a is null.
 */
public class NavigationOperation_DataFlow extends DataFlowBuilder {
  @Override
  public void build(final DataFlowBuilderContext _context) {
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.operand));
    // For `a?.b` the flow is a, a branch to after the whole navigation, then b. For `a.b` it is a,
    // then b.
    if (SPropertyOperations.getBoolean(_context.getNode(), PROPS.nullSafe)) {
      // The branch creates a path past the node on which b never ran, so effects of b are not
      // certain after `a?.b`.
      _context.getBuilder().emitIfJump(_context.getBuilder().after(_context.getNode()), "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/NavigationOperation_DataFlow");
    }
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), LINKS.target));
  }

  private static final class LINKS {
    private static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
    private static final SContainmentLink target = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 2936055411798374203L, "target");
  }

  private static final class PROPS {
    /**
     * The property is read as a boolean and belongs to the same concept as the target link.
     */
    private static final SProperty nullSafe = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 1243006380187810091L, "nullSafe");
  }
}
