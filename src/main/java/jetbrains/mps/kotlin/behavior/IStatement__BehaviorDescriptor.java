/*
 * Behavior of IStatement: it answers whether a node is the target that an enclosing assignment
 * writes to. isLeftExpressionTarget walks upward one parent at a time. At each step it either
 * compares against an Assignment's left child or asks the parent the same question through the
 * public SMethod, so a parent concept's own override decides how the role passes down.
 * invokeSpecial0 maps that SMethod by its index in BH_METHODS to the static body.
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Kotlin statements.
 */
public final class IStatement__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1132L, "jetbrains.mps.kotlin.structure.IStatement");
  /**
   * The single parameter is registered as Object; the dispatch casts it to SNode.
   */
  public static final SMethod<Boolean> isLeftExpressionTarget_id69RFwVHPwd9 = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isLeftExpressionTarget").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("69RFwVHPwd9").build(SMethodBuilder.createJavaParameter(Object.class, ""));
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isLeftExpressionTarget_id69RFwVHPwd9);

  /**
   * Whether this node is what an assignment assigns to: the left side of the assignment it sits
   * in, or a node that its own parent passes that role on to. The child asking is not looked at
   * here; concepts that pass the role to one child only check it.
   */
  /*package*/ static boolean isLeftExpressionTarget_id69RFwVHPwd9(@NotNull SNode __thisNode__, SNode child) {
    SNode parent = SNodeOperations.getParent(__thisNode__);
    if (SNodeOperations.isInstanceOf(parent, CONCEPTS.Assignment)) {
      // Inside an Assignment only the left child is the target; the right side or any other child
      // gives false, and the walk stops here.
      return SLinkOperations.getTarget(parent, LINKS.left) == __thisNode__;
    }
    // Otherwise the question goes up only when the parent is itself an IStatement, passing this
    // node as the child asking. Example: node N sits under statement P, which sits under
    // Assignment A whose left is P. N asks P, P's parent is A, A's left is P, so true comes back
    // to N. If P were A's right side the answer would be false, and so it would be if any parent
    // on the way were not an IStatement.
    return SNodeOperations.isInstanceOf(parent, CONCEPTS.IStatement) && isLeftExpressionTarget_id69RFwVHPwd9.invoke(parent, __thisNode__);
  }

  /*package*/ IStatement__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        // The argument is cast to SNode here although it is registered as Object.
        return (T) (Boolean) isLeftExpressionTarget_id69RFwVHPwd9(node, (SNode) parameters[0]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // The method needs a node, so a concept-only call always throws.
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

  private static final class CONCEPTS {
    /*package*/ static final SConcept Assignment = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, "jetbrains.mps.kotlin.structure.Assignment");
    /*package*/ static final SInterfaceConcept IStatement = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1132L, "jetbrains.mps.kotlin.structure.IStatement");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink left = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, 2936055411798374735L, "left");
  }
}
