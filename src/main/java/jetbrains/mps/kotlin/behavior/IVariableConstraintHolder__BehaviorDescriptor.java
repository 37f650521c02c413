/*
 * Registers one behavior method, isChildVariableAssignable, for the
 * IVariableConstraintHolder interface concept. The runtime can list it through
 * getDeclaredMethods and get the concept through getConcept. Neither invokeSpecial0 overload has a
 * case for it, so every call ends in BHMethodNotFoundException. This holds whether the handle is
 * listed or not: the index check and the default branch throw the same exception.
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IVariableConstraintHolder__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 730183986703606662L, "jetbrains.mps.kotlin.structure.IVariableConstraintHolder");
  /**
   * Typed as returning boolean with no parameters. Its handle is at index 0 of BH_METHODS.
   */
  public static final SMethod<Boolean> isChildVariableAssignable_idCy8Bus9qei = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isChildVariableAssignable").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).id("Cy8Bus9qei").build(new SParameter[0]);
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isChildVariableAssignable_idCy8Bus9qei);

  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  IVariableConstraintHolder__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode __thisNode__, @NotNull SConstructor __current__, @Nullable Object[] __params) {
    // Runs the empty static initializer for any constructor, so the node is left unchanged.
    ___init___(__thisNode__);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode __thisNode__, @NotNull SMethod<T> __method__, @Nullable Object[] __params__) {
    // Even index 0, isChildVariableAssignable, falls through to default, so this overload never
    // returns normally.
    final int i = BH_METHODS.indexOf(__method__);
    if (i < 0) throw new BHMethodNotFoundException(this, __method__);
    switch (i) {
      default: throw new BHMethodNotFoundException(this, __method__);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept __concept__, @NotNull SMethod<T> __method__, @Nullable Object[] __params__) {
    final int i = BH_METHODS.indexOf(__method__);
    if (i < 0) throw new BHMethodNotFoundException(this, __method__);
    switch (i) {
      default: throw new BHMethodNotFoundException(this, __method__);
    }
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    // The list from Arrays.asList has a fixed size: callers cannot add or remove handles, though
    // set could still replace one.
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
