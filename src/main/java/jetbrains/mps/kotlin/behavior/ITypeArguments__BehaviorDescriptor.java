/*
 * Behavior runtime descriptor that exposes a type-arguments node's children as invariant type
 * projections. Its one method, getTypeProjections, reads the typeArguments children and maps each
 * one through IType's asInvariantProjection handle. Callers reach it by the public SMethod handle,
 * which dispatch resolves by its index in BH_METHODS.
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
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class ITypeArguments__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2599447651060127508L, "jetbrains.mps.kotlin.structure.ITypeArguments");
  public static final SMethod<Iterable<SNode>> getTypeProjections_idFn6l2JqIEF = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getTypeProjections").modifiers(8, AccessPrivileges.PUBLIC).concept(ITypeArguments__BehaviorDescriptor.CONCEPT).baseMethodId(781120894703168171L).languageId(-8381206711511361911L, 7726075525814437080L).build2();
  /**
   * Single entry, so the only valid dispatch index is 0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getTypeProjections_idFn6l2JqIEF);

  /*package*/ ITypeArguments__BehaviorDescriptor() {
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  protected void initNode(@NotNull SNode __thisNode__, @NotNull SConstructor __constructor__, @Nullable Object[] __params__) {
    ___init___(__thisNode__);
  }

  /**
   * Node-level dispatch: a handle found at index 0 runs getTypeProjections; a handle not in the
   * list gives -1 and throws before the switch.
   */
  protected <T> T invokeSpecial0(@NotNull SNode __thisNode__, @NotNull SMethod<T> __method__, @Nullable Object[] __params__) {
    int __methodIndex__ = BH_METHODS.indexOf(__method__);

    if (__methodIndex__ < 0) {
      throw new BHMethodNotFoundException(this, __method__);
    }

    switch (__methodIndex__) {
      case 0:
        return (T) getTypeProjections_idFn6l2JqIEF(__thisNode__);
      default:
        throw new BHMethodNotFoundException(this, __method__);
    }
  }

  /**
   * The only listed method is an instance method, so every concept-level invocation ends in
   * BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept __concept__, @NotNull SMethod<T> __method__, @Nullable Object[] __params__) {
    int __methodIndex__ = BH_METHODS.indexOf(__method__);

    if (__methodIndex__ < 0) {
      throw new BHMethodNotFoundException(this, __method__);
    }

    switch (__methodIndex__) {
      default:
        throw new BHMethodNotFoundException(this, __method__);
    }
  }

  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  /*package*/ static Iterable<SNode> getTypeProjections_idFn6l2JqIEF(@NotNull final SNode __thisNode__) {
    // Produces one projection per typeArguments child, in child order; a node with no type
    // arguments yields an empty sequence.
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.typeArguments$86s6)).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode ta) {
        // Each argument is converted through IType's behavior handle, which requires the child to
        // be a node that behavior accepts.
        return IType__BehaviorDescriptor.asInvariantProjection_id2gj5XQXIqKf.invoke(ta);
      }
    });
  }
  /**
   * Meta-handle for the typeArguments containment link read by getTypeProjections.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink typeArguments$86s6 = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2599447651060127508L, 6565639133216732540L, "typeArguments");
  }
}
