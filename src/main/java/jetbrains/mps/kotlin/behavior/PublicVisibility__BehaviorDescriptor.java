/*
 * Supplies the behavior of the PublicVisibility concept through BaseBHDescriptor, with the same
 * structure as the protected variant. Its one concept-level method, isApplicable, always reports a
 * public declaration as visible. The handle is kept in BH_METHODS, whose index drives the switch
 * in both invokeSpecial0 overrides. Node-level calls find no case and throw
 * BHMethodNotFoundException, while concept-level calls unpack args into the static method.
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
import jetbrains.mps.kotlin.scopes.VisibilityAccess;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class PublicVisibility__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373269L, "jetbrains.mps.kotlin.structure.PublicVisibility");
  /**
   * Public handle for isApplicable on this concept; its parameter slots line up with the
   * contextNode, declaration and context arguments of the static implementation.
   */
  public static final SMethod<Boolean> isApplicable_id6jE_6duQ0AR = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isApplicable").modifiers(9, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7271787702856976823L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{
    SMethodBuilder.createJavaParameter(Object.class, ""),
    SMethodBuilder.createJavaParameter(Object.class, ""),
    SMethodBuilder.createJavaParameter(VisibilityAccess.class, "")
  });

  /**
   * Single-entry list whose index 0 must stay in step with case 0 of the concept-level dispatcher.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(
    isApplicable_id6jE_6duQ0AR);

  private static void init(@NotNull SNode __thisNode__) {
  }
  /*package*/ static boolean isApplicable_id6jE_6duQ0AR(@NotNull final SAbstractConcept __thisConcept__, SNode contextNode, SNode declaration, VisibilityAccess context) {
    // None of the arguments are read, so even a null context or declaration gives true.
    return true;
  }

  /*package*/ PublicVisibility__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] args) {
    init(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] args) {
    // indexOf matches by equals; a handle from another descriptor gives -1 and is rejected at
    // once.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // No node-level methods are declared, so any handle that passes the lookup still reaches the
    // exception below.
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] args) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The array is read by position (context node, declaration, access context) and cast
        // without checks, so a caller has to supply at least three entries of those types.
        return (T) Boolean.valueOf(isApplicable_id6jE_6duQ0AR(concept, (SNode) args[0], (SNode) args[1], (VisibilityAccess) args[2]));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
