/*
 * Behavior of the ISignatureScopeProvider concept: it declares one method, collectScope, whose
 * default body answers false, and routes calls to it. A caller holds the public SMethod field and
 * invokes it on a node. invokeSpecial0 then receives the node, that SMethod and the argument
 * array, finds the method's position in BH_METHODS and calls the matching static body. That
 * position must equal the case label, so BH_METHODS and the switch have to change together.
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
import jetbrains.mps.kotlin.scopes.signed.ScopeCollector;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Nodes that give signature scopes to the code inside them. By default one gives none.
 */
public final class ISignatureScopeProvider__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1131L, "jetbrains.mps.kotlin.structure.ISignatureScopeProvider");
  /**
   * Handle that callers use to invoke collectScope: a boolean result and two parameters, a
   * ScopeCollector and a second one registered only as Object, which the dispatch below casts to
   * SNode.
   */
  public static final SMethod<Boolean> collectScope_id7DyvjiA20yV = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("collectScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("7DyvjiA20yV").build(SMethodBuilder.createJavaParameter(ScopeCollector.class, ""), SMethodBuilder.createJavaParameter(Object.class, ""));
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(collectScope_id7DyvjiA20yV);

  /*package*/ static boolean collectScope_id7DyvjiA20yV(@NotNull SNode __thisNode__, ScopeCollector collector, SNode child) {
    // Any collector and child give false here; neither argument is read.
    return false;
  }

  /*package*/ ISignatureScopeProvider__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        return (T) (Boolean) collectScope_id7DyvjiA20yV(node, (ScopeCollector) parameters[0], (SNode) parameters[1]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // collectScope needs a node, so a call that supplies only a concept cannot be served and
    // always throws.
    throw new BHMethodNotFoundException(this, method);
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
