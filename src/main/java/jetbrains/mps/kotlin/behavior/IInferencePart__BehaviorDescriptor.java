/*
 * Supplies runtime behavior for the IInferencePart interface concept, whose one method,
 * inferenceRoot, climbs from a node through consecutive IInferencePart ancestors and returns the
 * topmost of them. The public SMethod handle is the entry point for callers. invokeSpecial0
 * resolves a handle by its position in BH_METHODS, so the list order and the switch cases must
 * stay in step. Node initialization does nothing, and no method can be called on the concept
 * alone.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IInferencePart__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2713726945896129624L, "jetbrains.mps.kotlin.structure.IInferencePart");
  /**
   * Handle for inferenceRoot, typed as SNode though its declared Java type is Object; it sits at
   * index 0 of BH_METHODS, which is the case 0 that dispatches to the static body below.
   */
  public static final SMethod<SNode> inferenceRoot_id463y4lqnr1l = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("inferenceRoot").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("463y4lqnr1l").build();
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(inferenceRoot_id463y4lqnr1l);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Recurses one parent at a time until the parent is not an IInferencePart. For example, with
   * chain A > B > C where only B and C are parts, a call on C recurses to B, whose parent A fails
   * the check, so B is returned; a node whose parent is not a part returns itself.
   */
  static SNode inferenceRoot_id463y4lqnr1l(@NotNull SNode __thisNode__) {
    SNode part = SNodeOperations.getParent(__thisNode__);
    if (SNodeOperations.isInstanceOf(part, CONCEPTS.IInferencePart$sd)) {
      // Goes through the handle's invoke rather than a direct static call, so the framework
      // chooses the implementation used for the parent node.
      return inferenceRoot_id463y4lqnr1l.invoke(part);
    } else {
      return __thisNode__;
    }
  }

  /*package*/ IInferencePart__BehaviorDescriptor() {
  }

  /**
   * The constructor and parameters are ignored; every node gets the same empty ___init___.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf matches the handle by equals against the declared list; a handle from another
    // descriptor yields -1 and is rejected before the switch.
    final int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    } else {
      switch (methodIndex) {
        case 0:
          return (T) inferenceRoot_id463y4lqnr1l(node);
        default:
          throw new BHMethodNotFoundException(this, method);
      }
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // The concept has no concept-level methods, so both branches throw, whether or not the handle
    // is listed.
    final int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    } else {
      throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @Override
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Holds the same interface concept as CONCEPT, but typed as SInterfaceConcept for the
   * isInstanceOf check in inferenceRoot.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IInferencePart$sd = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2713726945896129624L, "jetbrains.mps.kotlin.structure.IInferencePart");
  }
}
