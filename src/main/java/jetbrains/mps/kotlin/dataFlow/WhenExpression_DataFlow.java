/*
 * Builds a when expression by building its subject and then each entry, in source order. The
 * conditional jumps to the next entry and the jump out of the when are emitted by
 * WhenEntry_DataFlow for each entry, so this builder only fixes the order.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.kotlin.structure.StructureAspectDescriptor;
import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * `when (subject) { entries }` evaluates the subject once and tries the entries in order.
 */
public class WhenExpression_DataFlow extends DataFlowBuilder {
  private static final SContainmentLink SUBJECT = StructureAspectDescriptor.declaredRole("WhenExpression", "subject");
  private static final SContainmentLink ENTRIES = StructureAspectDescriptor.declaredRole("WhenExpression", "entries");

  @Override
  public void build(final DataFlowBuilderContext _context) {
    // The subject is built before any entry, so its reads appear once, ahead of every condition.
    _context.getBuilder().build(SLinkOperations.getTarget(_context.getNode(), SUBJECT));
    // An entry whose conditions fail jumps to the point after itself, which is the start of the
    // next entry built by this loop. Reordering the entries here therefore changes which entry is
    // tried next.
    for (SNode entry : SLinkOperations.getChildren(_context.getNode(), ENTRIES)) {
      _context.getBuilder().build(entry);
    }
  }
}
