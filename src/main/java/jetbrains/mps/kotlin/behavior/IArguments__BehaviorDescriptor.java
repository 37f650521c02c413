/*
 * Describes the behavior of the IArguments interface concept, which has one instance method,
 * getAvailableParameters. Its default here ignores the node and returns an empty sequence.
 * invokeSpecial0 dispatches the handle at index 0 of BH_METHODS to that static method. Any other
 * handle, and every concept-level call, ends in BHMethodNotFoundException.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.api.declaration.ParameterDeclaration;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IArguments__BehaviorDescriptor extends BaseBHDescriptor {

  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, "jetbrains.mps.kotlin.structure.IArguments");
  /**
   * The return type is registered as Object.class, while the handle is typed as
   * Iterable<ParameterDeclaration>. The unchecked cast in invokeSpecial0 carries the element type
   * back to callers.
   */
  public static final SMethod<Iterable<ParameterDeclaration>> getAvailableParameters_id1$jFvlD0xqw = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAvailableParameters").modifiers(8, AccessPrivileges.PUBLIC).concept(IArguments__BehaviorDescriptor.CONCEPT).id("1$jFvlD0xqw").build();
  /**
   * A single entry, so index 0 is the only case the instance dispatcher handles.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(IArguments__BehaviorDescriptor.getAvailableParameters_id1$jFvlD0xqw);

  /**
   * The body is empty, so initNode leaves new nodes unchanged.
   */
  private static void init(@NotNull final SNode thisNode) {

  }


  @NotNull
  static Iterable<ParameterDeclaration> getAvailableParameters_id1$jFvlD0xqw(@NotNull SNode __thisNode__) {

    // Wraps an empty list, so iterating the result yields no parameters for any node. The result
    // is never null, as @NotNull declares.
    return Sequence.fromIterable(Collections.<ParameterDeclaration>emptyList());
  }


  IArguments__BehaviorDescriptor() {

    super();
  }


  @Override
  protected void initNode(@NotNull SNode thisNode, @NotNull SConstructor constructor, @Nullable Object[] params) {

    IArguments__BehaviorDescriptor.init(thisNode);
  }


  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode thisNode, @NotNull SMethod<T> method, @Nullable Object[] params) {

    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    switch (index) {
      case 0:
        // The Iterable is cast to T unchecked, with no boxing needed.
        return (T) IArguments__BehaviorDescriptor.getAvailableParameters_id1$jFvlD0xqw(thisNode);

      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }


  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] params) {

    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    // No concept-level methods are declared, so every call that reaches this switch throws.
    switch (index) {

      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }


  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {

    // Returns the same list the dispatchers search, so declared methods and dispatch indices stay
    // in step.
    return BH_METHODS;
  }


  @NotNull
  @Override
  public SAbstractConcept getConcept() {

    return CONCEPT;
  }
}
