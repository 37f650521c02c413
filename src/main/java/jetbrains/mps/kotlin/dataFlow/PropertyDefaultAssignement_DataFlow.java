/*
 * Emits the data flow of a property initializer: the flow of the value expression, then one write
 * for each variable the parent property declares. Each write records the value node as the value
 * written.
 */
package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.kotlin.behavior.AbstractPropertyDeclaration__BehaviorDescriptor;
import jetbrains.mps.kotlin.structure.StructureAspectDescriptor;
import jetbrains.mps.lang.dataFlow.DataFlowBuilder;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * `= value` of a property: the value is evaluated, then written to each variable the property
 * declares (one, or the components of a deconstructing declaration).
 */
public class PropertyDefaultAssignement_DataFlow extends DataFlowBuilder {
  private static final SContainmentLink EXPRESSION = StructureAspectDescriptor.declaredRole("PropertyDefaultAssignement", "expression");

  @Override
  public void build(final DataFlowBuilderContext _context) {
    SNode value = SLinkOperations.getTarget(_context.getNode(), EXPRESSION);
    // Built before the writes, so a read inside the value comes before any of the writes.
    _context.getBuilder().build(value);
    // The declarations come from the parent property, not from this node. An empty list means the
    // value is built and nothing is written.
    for (SNode variable : AbstractPropertyDeclaration__BehaviorDescriptor.getDeclarations_id7RZWrHVaXCH.invoke(SNodeOperations.getParent(_context.getNode()))) {
      // For `val (a, b) = p`, both a and b get p as the written value.
      _context.getBuilder().emitWrite(variable, value, "r:08ab5e45-1c79-495b-9ba5-962c1dd58af6(jetbrains.mps.kotlin.dataFlow)/PropertyDefaultAssignement_DataFlow");
    }
  }
}
