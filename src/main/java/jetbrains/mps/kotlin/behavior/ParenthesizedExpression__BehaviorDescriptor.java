/*
 * Gives the ParenthesizedExpression concept one behavior: getDataFlowChild returns the node held
 * in its nested child link. The descriptor is built once and listed in BH_METHODS, and
 * invokeSpecial0 dispatches to the static body by the descriptor's index in that list. The
 * concept-level variant always throws. initNode runs an empty initializer.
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

public final class ParenthesizedExpression__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373346L, "jetbrains.mps.kotlin.structure.ParenthesizedExpression");
  /**
   * The return type is registered as Object.class while the generic type is SNode. Callers receive
   * the node through the unchecked cast in invokeSpecial0.
   */
  public static final SMethod<SNode> getDataFlowChild_id6563FJLePC_ = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).
      name("getDataFlowChild").
      modifiers(8, AccessPrivileges.PUBLIC).
      concept(ParenthesizedExpression__BehaviorDescriptor.CONCEPT).
      id("6563FJLePC_").
      build();
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(ParenthesizedExpression__BehaviorDescriptor.getDataFlowChild_id6563FJLePC_);

  private static void ___init___(@NotNull final SNode __thisNode__) {
  }
  static SNode getDataFlowChild_id6563FJLePC_(@NotNull final SNode __thisNode__) {
    // Returns the child node itself. For example, for (a + b) the result is the a + b node, so the
    // parentheses add no data-flow step of their own.
    return SLinkOperations.getTarget(__thisNode__, LINKS.nested$xoIL);
  }

  ParenthesizedExpression__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ParenthesizedExpression__BehaviorDescriptor.___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // Only index 0 exists; any other descriptor gives -1 here and throws.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The parameters array is never read, because getDataFlowChild takes no arguments.
        return (T) ParenthesizedExpression__BehaviorDescriptor.getDataFlowChild_id6563FJLePC_(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * There are no static cases, so calling through a concept always throws
   * BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return ParenthesizedExpression__BehaviorDescriptor.BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return ParenthesizedExpression__BehaviorDescriptor.CONCEPT;
  }

  /**
   * The nested link handle is resolved once when the class loads, under the same concept id as
   * CONCEPT.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink nested$xoIL = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373346L, 2936055411798374041L, "nested");
  }
}
