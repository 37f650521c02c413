/*
 * Finds, for a node standing after the dot of a navigation operation, the operand before the dot.
 * The single behavior method looks one level up at the parent, and invokeSpecial0 routes calls to
 * it by its position in BH_METHODS.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * What a navigation operation navigates to (the part after the dot).
 */
public final class INavigationTarget__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept the behavior attaches to.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373302L, "jetbrains.mps.kotlin.structure.INavigationTarget");
  /**
   * Built with modifier value 0, unlike the other descriptors, which use 8.
   */
  public static final SMethod<SNode> getNavigationOperand_id2gj5XQXMv4y = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(SNode.class)).name("getNavigationOperand").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).id("2gj5XQXMv4y").build();
  /**
   * One method at index 0, matching the single case below.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getNavigationOperand_id2gj5XQXMv4y);

  /**
   * The operand of the navigation operation this node is the target of; null when it is not in one.
   */
  /*package*/ static SNode getNavigationOperand_id2gj5XQXMv4y(@NotNull SNode __thisNode__) {
    // Only the direct parent is examined, not further ancestors; if the node is itself the operand
    // child of a navigation operation, its parent is that operation and the result is the node
    // itself.
    return SLinkOperations.getTarget(SNodeOperations.as(SNodeOperations.getParent(__thisNode__), CONCEPTS.NavigationOperation), LINKS.operand);
  }

  /*package*/ INavigationTarget__BehaviorDescriptor() {
  }

  /**
   * No initialisation needed.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  /**
   * Unchecked cast of the result to T.
   */
  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Index in BH_METHODS chooses the branch; -1 for unknown methods.
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        // SNode result needs no boxing.
        return (T) getNavigationOperand_id2gj5XQXMv4y(node);
      default:
        // Thrown for methods not declared here.
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * No concept-level methods, so this always throws.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * Same list used for dispatch.
   */
  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  /**
   * Concept this descriptor serves.
   */
  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Concept the parent must be an instance of for an operand to be found.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept NavigationOperation = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, "jetbrains.mps.kotlin.structure.NavigationOperation");
  }

  /**
   * The operand link is owned by a concept id other than NavigationOperation's, and is read after
   * the cast above.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
  }
}
