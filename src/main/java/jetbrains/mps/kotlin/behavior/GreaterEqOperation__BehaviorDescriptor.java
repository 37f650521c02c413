/*
 * Supplies the behavior methods for the greater-or-equal operation: its precedence level and the
 * name of the function that provides the operator. Both are constants that do not depend on the
 * node passed in. Static SMethod descriptors are listed in BH_METHODS. The node dispatcher maps a
 * requested method to its implementation by its index in that list. Initialization does nothing,
 * and no concept-level method exists.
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

public final class GreaterEqOperation__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5032507314956342094L, "jetbrains.mps.kotlin.structure.GreaterEqOperation");
  public static final SMethod<Precedence> getPrecedenceLevel_id666oMY59eOv = new SMethodBuilder<Precedence>(new SJavaCompoundTypeImpl(Precedence.class)).name("getPrecedenceLevel").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("666oMY59eOv").build(new SParameter[0]);
  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getFunctionName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("4nn3FPlEjh5").build(new SParameter[0]);
  /**
   * Index 0 is the precedence method and index 1 is the function name; the switch in the node
   * dispatcher relies on exactly this order.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getPrecedenceLevel_id666oMY59eOv, getFunctionName_id4nn3FPlEjh5);

  /*package*/ GreaterEqOperation__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode __thisNode__, @NotNull final SConstructor __constructor__, @Nullable final Object[] __params__) {
    ___init___(__thisNode__);
  }

  @Nullable
  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode __thisNode__, @NotNull final SMethod<T> __method__, @Nullable final Object[] __params__) {
    // A method not in BH_METHODS yields -1 here, skips both cases and reaches the exception after
    // the switch.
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
    // No concept-level methods are declared, so any call on the concept throws.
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
    // Greater-or-equal shares the COMPARISON level with the strict greater-than operation, so both
    // bind equally tightly.
    return Precedence.COMPARISON;
  }

  static String getFunctionName_id4nn3FPlEjh5(@NotNull final SNode __thisNode__) {
    // The same "compareTo" name is returned for every node, and the greater-than operation returns
    // it too.
    return "compareTo";
  }

}
