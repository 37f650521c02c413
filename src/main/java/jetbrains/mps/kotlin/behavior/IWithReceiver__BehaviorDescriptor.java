/*
 * Registers the IWithReceiver interface concept with the behavior runtime and declares one method,
 * getIdentifiable, which returns a node. This class has no body for that method, and both
 * invokeSpecial0 overloads have empty switches. Any special invocation routed here therefore ends
 * in BHMethodNotFoundException, whether or not the method is declared. The descriptor still
 * reports its method list and concept, and initNode runs the empty init hook.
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

public final class IWithReceiver__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1243006380186304290L, "jetbrains.mps.kotlin.structure.IWithReceiver");
  /**
   * Callers use this constant as the method's identity, and its index in BH_METHODS is 0.
   */
  public static final SMethod<SNode> getIdentifiable_idauY8guyXvs = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getIdentifiable").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).id("auY8guyXvs").build(new SParameter[0]);
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getIdentifiable_idauY8guyXvs);

  /**
   * initNode runs this empty hook for each new node and ignores the constructor and arguments.
   */
  private static void init(@NotNull SNode node) {
  }

  IWithReceiver__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode __thisNode__, @NotNull final SConstructor constructor, @Nullable final Object[] args) {
    init(__thisNode__);
  }

  @SuppressWarnings({"unchecked", "ConstantConditions"})
  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode __thisNode__, @NotNull final SMethod<T> method, @Nullable final Object[] args) {
    // A method missing from BH_METHODS fails here, and one in the list fails after the empty
    // switch, so both paths throw the same exception.
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @SuppressWarnings({"unchecked", "ConstantConditions"})
  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept __thisConcept__, @NotNull final SMethod<T> method, @Nullable final Object[] args) {
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared list itself, which is the fixed-size list built by Arrays.asList.
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
