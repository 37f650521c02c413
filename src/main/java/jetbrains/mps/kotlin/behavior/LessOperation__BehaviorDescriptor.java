/*
 * Supplies the runtime behavior for the LessOperation concept, with two parameterless instance
 * methods. One gives the COMPARISON precedence level and the other gives the function name
 * compareTo. It has the same shape and results as the less-or-equal descriptor and differs only in
 * the concept it is bound to. A caller passes a static SMethod handle; invokeSpecial0 looks up its
 * index in BH_METHODS and calls the matching static method, and unknown handles raise
 * BHMethodNotFoundException. initNode forwards to an empty ___init___ when a node is set up.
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

public final class LessOperation__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5032507314956342109L, "jetbrains.mps.kotlin.structure.LessOperation");
  /**
   * Built against CONCEPT, which the field order initializes first; this handle is what callers
   * pass to invoke the precedence method.
   */
  public static final SMethod<Precedence> getPrecedenceLevel_id666oMY59eOv = new SMethodBuilder<Precedence>(new SJavaCompoundTypeImpl(Precedence.class)).name("getPrecedenceLevel").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("666oMY59eOv").build(new SParameter[0]);
  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getFunctionName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("4nn3FPlEjh5").build(new SParameter[0]);
  /**
   * Index 0 dispatches to precedence and index 1 to the function name. Any change here needs the
   * same change to the cases below.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getPrecedenceLevel_id666oMY59eOv, getFunctionName_id4nn3FPlEjh5);
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }
  static Precedence getPrecedenceLevel_id666oMY59eOv(@NotNull final SNode __thisNode__) {
    // Independent of the node, so every less-than node reports the same level as less-or-equal.
    return Precedence.COMPARISON;
  }
  static String getFunctionName_id4nn3FPlEjh5(@NotNull final SNode __thisNode__) {
    // Both strict and non-strict less report compareTo; this method does not tell them apart.
    return "compareTo";
  }
  /*package*/ LessOperation__BehaviorDescriptor() {
  }
  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] params) {
    ___init___(node);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] params) {
    // -1 means the handle belongs to another descriptor and is rejected. Index 0 returns
    // Precedence.COMPARISON, cast to the caller's T.
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 0:
        return (T) getPrecedenceLevel_id666oMY59eOv(node);
      case 1:
        return (T) getFunctionName_id4nn3FPlEjh5(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] params) {
    // With no static methods declared, this path always throws, including for the two instance
    // handles.
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // This is the dispatch list itself, so its order matches the switch indices.
    return BH_METHODS;
  }

  @Override
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
