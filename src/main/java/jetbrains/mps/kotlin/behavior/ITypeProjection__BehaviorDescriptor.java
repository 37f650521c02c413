/*
 * Registers two behavior methods of the ITypeProjection interface concept with the MPS behavior
 * runtime and routes node calls by each method's index in BH_METHODS. Only
 * getVarianceAfterSubstitution has a body here, and it returns the given variance literal
 * unchanged. substituteType sits at index 0 but has no case in the node dispatch, so invoking it
 * through this descriptor ends in BHMethodNotFoundException. Every concept-level call also throws.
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
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.model.SNode;

public final class ITypeProjection__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373323L, "jetbrains.mps.kotlin.structure.ITypeProjection");
  private static final List<SMethod<?>> BH_METHODS;
  /**
   * Handle for a method that takes an Object and a TypeParameterDeclaration and returns an SNode;
   * it is at index 0 in BH_METHODS.
   */
  public static final SMethod<SNode> substituteType_id27wMicCGGe5 = new SMethodBuilder<>(new SJavaCompoundTypeImpl((Class) Object.class)).name("substituteType").modifiers(12, AccessPrivileges.PUBLIC).concept(ITypeProjection__BehaviorDescriptor.CONCEPT).baseMethodId(2441172150878651269L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter((java.lang.Class) Object.class, ""), SMethodBuilder.createJavaParameter(TypeParameterDeclaration.class, "")});
  /**
   * Handle with one Object parameter at index 1; dispatch casts that argument to
   * SEnumerationLiteral.
   */
  public static final SMethod<SEnumerationLiteral> getVarianceAfterSubstitution_id27wMicCGKaq = new SMethodBuilder<>(new SJavaCompoundTypeImpl((Class) Object.class)).name("getVarianceAfterSubstitution").modifiers(8, AccessPrivileges.PUBLIC).concept(ITypeProjection__BehaviorDescriptor.CONCEPT).baseMethodId(2441172150878667418L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter((java.lang.Class) Object.class, "")});

  ITypeProjection__BehaviorDescriptor() {
  }

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Construction hook; ___init___ is empty, so it sets no state on the node.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ITypeProjection__BehaviorDescriptor.___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Looks the handle up by position in BH_METHODS; an unknown handle gives -1 and throws before
    // the switch.
    int idx = BH_METHODS.indexOf(method);
    if (idx < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (idx) {
      // Only index 1 is routed here; index 0 (substituteType) reaches default and throws.
      case 1:
        // The caller must pass at least one argument, and a first argument that is not an
        // SEnumerationLiteral fails the cast.
        return (T) getVarianceAfterSubstitution_id27wMicCGKaq(node, ((SEnumerationLiteral) parameters[0]));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int idx = BH_METHODS.indexOf(method);
    if (idx < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // No case exists, so every concept-level call throws, whether or not the handle is in
    // BH_METHODS.
    switch (idx) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Identity mapping that does not consult the node: the literal passed in is returned as the same
   * object, so the variance is unchanged by substitution.
   */
  @NotNull
  static SEnumerationLiteral getVarianceAfterSubstitution_id27wMicCGKaq(@NotNull SNode __thisNode__, @NotNull SEnumerationLiteral input) {
    return input;
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  static {
    // Index 0 is substituteType and index 1 is getVarianceAfterSubstitution; the switch in
    // invokeSpecial0 depends on this order.
    BH_METHODS = Arrays.<SMethod<?>>asList(ITypeProjection__BehaviorDescriptor.substituteType_id27wMicCGGe5, ITypeProjection__BehaviorDescriptor.getVarianceAfterSubstitution_id27wMicCGKaq);
  }
}
