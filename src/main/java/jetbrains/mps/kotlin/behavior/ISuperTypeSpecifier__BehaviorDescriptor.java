/*
 * Describes the behavior methods of the ISuperTypeSpecifier interface concept to the MPS behavior
 * runtime. Two static SMethod handles are built against the concept and collected in BH_METHODS.
 * The node-level invokeSpecial0 finds a handle's position in that list and calls the matching
 * static body. Here getInheritedType always yields null, isClass always yields false, and node
 * initialization does nothing.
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

public final class ISuperTypeSpecifier__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2324909103761180684L, "jetbrains.mps.kotlin.structure.ISuperTypeSpecifier");
  /**
   * Declared with no parameters, so dispatch passes only the node. The handle's return type is
   * Object, while the static body returns a null typed as SNode.
   */
  public static final SMethod<SNode> getInheritedType_id5q426iHvzD9 = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getInheritedType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("5q426iHvzD9").build(new SParameter[0]);
  public static final SMethod<Boolean> isClass_id1$jFvlEiPXX = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isClass").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("1$jFvlEiPXX").build(new SParameter[0]);
  /**
   * The order of this list fixes the switch indices in both invokeSpecial0 overloads:
   * getInheritedType is 0 and isClass is 1. Reordering it without changing the cases would send
   * calls to the wrong body.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getInheritedType_id5q426iHvzD9, isClass_id1$jFvlEiPXX);

  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  /*package*/ static SNode getInheritedType_id5q426iHvzD9(@NotNull final SNode __thisNode__) {
    return null;
  }

  /*package*/ static boolean isClass_id1$jFvlEiPXX(@NotNull final SNode __thisNode__) {
    return false;
  }

  ISuperTypeSpecifier__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode __thisNode__, @NotNull SConstructor __current__, @Nullable Object[] __params) {
    // Every constructor leads to the same empty initializer, so the constructor and parameters are
    // ignored.
    ___init___(__thisNode__);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode __thisNode__, @NotNull SMethod<T> __method__, @Nullable Object[] __params__) {
    // indexOf compares handles with equals. A handle not in BH_METHODS gives -1 and is rejected
    // before the switch.
    final int i = BH_METHODS.indexOf(__method__);
    if (i < 0) throw new BHMethodNotFoundException(this, __method__);
    switch (i) {
      case 0: return (T) getInheritedType_id5q426iHvzD9(__thisNode__);
      // The primitive result is boxed to Boolean before the unchecked cast to T.
      case 1: return (T) (Boolean) isClass_id1$jFvlEiPXX(__thisNode__);
      default: throw new BHMethodNotFoundException(this, __method__);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept __concept__, @NotNull SMethod<T> __method__, @Nullable Object[] __params__) {
    // No method here is handled at concept level, so any handle, listed or not, ends in
    // BHMethodNotFoundException.
    final int i = BH_METHODS.indexOf(__method__);
    if (i < 0) throw new BHMethodNotFoundException(this, __method__);
    switch (i) {
      default: throw new BHMethodNotFoundException(this, __method__);
    }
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
}
