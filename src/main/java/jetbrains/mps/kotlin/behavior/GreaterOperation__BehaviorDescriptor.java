/*
 * Supplies the behavior methods for the strict greater-than operation: a fixed precedence level
 * and the name of its operator function. Each method is described by a static SMethod and placed
 * in BH_METHODS. The dispatcher resolves a call by the method's index in that list and invokes the
 * static implementation with the target node. Initialization is empty, and calls on the concept
 * itself always fail.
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

public final class GreaterOperation__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5032507314956342079L, "jetbrains.mps.kotlin.structure.GreaterOperation");
  public static final SMethod<Precedence> getPrecedenceLevel_id666oMY59eOv = new SMethodBuilder<Precedence>(new SJavaCompoundTypeImpl(Precedence.class)).name("getPrecedenceLevel").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("666oMY59eOv").build(new SParameter[0]);
  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getFunctionName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("4nn3FPlEjh5").build(new SParameter[0]);
  /**
   * The switch below assumes this order: 0 for precedence and 1 for the function name. Reordering
   * the list without changing the cases would swap results.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getPrecedenceLevel_id666oMY59eOv, getFunctionName_id4nn3FPlEjh5);

  /*package*/ GreaterOperation__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode __thisNode__, @NotNull final SConstructor __constructor__, @Nullable final Object[] __params__) {
    ___init___(__thisNode__);
  }

  @Nullable
  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode __thisNode__, @NotNull final SMethod<T> __method__, @Nullable final Object[] __params__) {
    // indexOf returns -1 for methods declared elsewhere, so they fall through to the exception.
    final int __i__ = BH_METHODS.indexOf(__method__);
    switch (__i__) {
      case 0: {
        return (T) getPrecedenceLevel_id666oMY59eOv(__thisNode__);
      }
      case 1: {
        return (T) getFunctionName_id4nn3FPlEjh5(__thisNode__);
      }
    }
    throw new BHMethodNotFoundException(this, __method__);
  }

  @Nullable
  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept __concept__, @NotNull final SMethod<T> __method__, @Nullable final Object[] __params__) {
    final int __i__ = BH_METHODS.indexOf(__method__);
    // With no concept-level methods declared, every call here throws.
    throw new BHMethodNotFoundException(this, __method__);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  static Precedence getPrecedenceLevel_id666oMY59eOv(@NotNull final SNode __thisNode__) {
    // Strict and non-strict greater-than both return COMPARISON, so neither binds more tightly
    // than the other.
    return Precedence.COMPARISON;
  }

  static String getFunctionName_id4nn3FPlEjh5(@NotNull final SNode __thisNode__) {
    // Returns "compareTo" regardless of the node, the same name the greater-or-equal operation
    // gives.
    return "compareTo";
  }

}
