/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.baseLanguage.behavior;

import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.HostBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * An operation applied to an operand, as in operand.operation.
 */
public final class IOperation__BehaviorDescriptor extends HostBHDescriptor {
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(-935030926396207931L, -6610165693999523818L, 1003L, "jetbrains.mps.baseLanguage.structure.IOperation");
  public static final SMethod<SNode> getOperand_idhEwIP$m = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getOperand").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("hEwIP$m").build();
  private static final SContainmentLink OPERAND = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1004L, 3L, "operand");
  private static final SContainmentLink OPERATION = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1004L, 4L, "operation");

  IOperation__BehaviorDescriptor() {
    super(CONCEPT);
    // the operand of the dot expression whose operation this is, or null
    method(getOperand_idhEwIP$m, (operation, params) -> {
      SNode dot = operation.getParent();
      List<SNode> operands = dot == null || !OPERATION.equals(operation.getContainmentLink()) ? List.of() : dot.getChildren(OPERAND);
      return operands.isEmpty() ? null : operands.get(0);
    });
  }
}
