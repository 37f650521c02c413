/*
 * Declares the single behavior method isRightUnary of the IUnaryExpression interface concept and
 * exposes it, together with the concept, to the MPS behavior runtime. The method takes no
 * arguments and has a primitive boolean return type. Neither invokeSpecial0 overload has a case
 * for it, so calling it through this descriptor throws BHMethodNotFoundException whether or not
 * the lookup finds it.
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

public final class IUnaryExpression__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 8831357554435151128L, "jetbrains.mps.kotlin.structure.IUnaryExpression");
  private static final List<SMethod<?>> BH_METHODS;
  /**
   * Parameterless handle whose return type is built from Boolean.TYPE, so results arrive boxed as
   * Boolean; it is the only entry, at index 0.
   */
  public static final SMethod<Boolean> isRightUnary_id7EfieuW$AAu = new SMethodBuilder<>(new SJavaCompoundTypeImpl((Class) Boolean.TYPE)).name("isRightUnary").modifiers(12, AccessPrivileges.PUBLIC).concept(IUnaryExpression__BehaviorDescriptor.CONCEPT).baseMethodId(8831357554435189150L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  IUnaryExpression__BehaviorDescriptor() {
  }

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Construction hook; ___init___ is empty, so new nodes get no state from here.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    IUnaryExpression__BehaviorDescriptor.___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // An unknown handle gives -1 and throws here; the one known handle, at index 0, falls to
    // default below and throws as well.
    int idx = BH_METHODS.indexOf(method);
    if (idx < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (idx) {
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
    // No concept-level method exists, so any handle ends in BHMethodNotFoundException.
    switch (idx) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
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
    // Single-element list, so the only valid index is 0 for isRightUnary.
    BH_METHODS = Arrays.<SMethod<?>>asList(IUnaryExpression__BehaviorDescriptor.isRightUnary_id7EfieuW$AAu);
  }
}
