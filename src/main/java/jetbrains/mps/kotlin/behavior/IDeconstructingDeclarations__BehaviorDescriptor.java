/*
 * Tells whether a declaration introduces several variables at once rather than one. Its single
 * behavior method counts the nodes in the variables link, and invokeSpecial0 routes calls to it by
 * its position in BH_METHODS.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Declarations that may take a value apart into several variables, as in val (a, b) = pair.
 */
public final class IDeconstructingDeclarations__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept the behavior attaches to; the SMethod below is built against it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1094L, "jetbrains.mps.kotlin.structure.IDeconstructingDeclarations");
  /**
   * Declared with a primitive boolean return, so dispatch boxes the result.
   */
  public static final SMethod<Boolean> isDeconstructed_id4FOkRjXxnrt = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isDeconstructed").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("4FOkRjXxnrt").build();
  /**
   * Only one method, so its index in this list is 0, matching the single case below.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isDeconstructed_id4FOkRjXxnrt);

  /**
   * True when the declaration introduces more than one variable.
   */
  /*package*/ static boolean isDeconstructed_id4FOkRjXxnrt(@NotNull SNode __thisNode__) {
    // Strictly more than one: for val (a, b) = pair the link holds two nodes and the result is
    // true; with one variable or none it is false.
    return SLinkOperations.getChildren(__thisNode__, LINKS.variables).size() > 1;
  }

  /*package*/ IDeconstructingDeclarations__BehaviorDescriptor() {
  }

  /**
   * No state to initialise on node creation.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  /**
   * The unchecked cast is needed because the generic T cannot be checked at run time.
   */
  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Position in BH_METHODS selects the branch; -1 for an unknown method.
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        // The boolean is boxed to Boolean first, since a primitive cannot be cast to T.
        return (T) (Boolean) isDeconstructed_id4FOkRjXxnrt(node);
      default:
        // Reached for any SMethod not declared here.
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * No concept-level methods, so every such call throws.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * Same list dispatch uses, so the two stay consistent.
   */
  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  /**
   * Reports the concept this descriptor serves.
   */
  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * The variables link belongs to a concept other than IDeconstructingDeclarations, so the nodes
   * passed in are expected to have it.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink variables = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 409518875564192849L, 5401033615058696817L, "variables");
  }
}
