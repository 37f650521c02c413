/*
 * Declares to the MPS behavior runtime the two no-argument methods of the IResolvable interface
 * concept: isResolved, returning a boolean, and tryResolve, returning a node. getDeclaredMethods
 * publishes them. Node-level and concept-level calls both pass through invokeSpecial0, which looks
 * up the method's position in BH_METHODS. Neither switch has a case with a body, so every call to
 * this descriptor, for a known or an unknown method, ends in BHMethodNotFoundException. initNode
 * only runs the empty ___init___ hook, so creating a node adds no state.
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

public final class IResolvable__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 5521375022094006487L, "jetbrains.mps.kotlin.structure.IResolvable");
  /**
   * The id string is fixed per method, and dispatch matches the requested SMethod against this
   * exact object through List.indexOf, which compares with equals.
   */
  public static final SMethod<Boolean> isResolved_id4MvRlgZCbFz = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isResolved").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).id("4MvRlgZCbFz").build(new SParameter[0]);
  public static final SMethod<SNode> tryResolve_id4MvRlgZCbFB = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("tryResolve").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).id("4MvRlgZCbFB").build(new SParameter[0]);
  /**
   * The order is the dispatch contract: isResolved is index 0 and tryResolve is index 1.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(isResolved_id4MvRlgZCbFz, tryResolve_id4MvRlgZCbFB);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  IResolvable__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] args) {
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] args) {
    // Example: asking for tryResolve gives index 1, which passes this check and then still reaches
    // the default branch.
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // both declared methods are abstract, so nothing can be invoked here
    switch (index) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept cpt, @NotNull SMethod<T> method, @Nullable Object[] args) {
    // Concept-level dispatch, used without a node instance, has no cases either, so it throws for
    // any method.
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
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
