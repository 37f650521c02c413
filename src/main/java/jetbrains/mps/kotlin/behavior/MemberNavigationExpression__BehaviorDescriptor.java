/*
 * Supplies the behavior methods of the MemberNavigationExpression concept, an expression with an
 * optional operand child and a target child. The receiver for member lookup comes from the operand
 * when there is one and otherwise falls back to an implicit receiver built on the node itself, and
 * takeStandalone reports the same operand-absent condition. The expression always reports itself
 * as a right-unary postfix operator, and data flow is routed to the target child. Handles are kept
 * in BH_METHODS, and invokeSpecial0 dispatches each one by its index in that list.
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

public final class MemberNavigationExpression__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept identity bound to all handles below and returned by getConcept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380187810093L, "jetbrains.mps.kotlin.structure.MemberNavigationExpression");

  /**
   * Built with a base method id, so it overrides a receiver method declared on another concept.
   */
  public static final SMethod<MemberReceiver> getReceiver_id1QSyUt0NT4U = new SMethodBuilder<MemberReceiver>(new SJavaCompoundTypeImpl(MemberReceiver.class)).name("getReceiver").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2141615173277815098L).languageId(-8381206711511361911L, 7726075525814437080L).build2();
  public static final SMethod<Boolean> takeStandalone_id1QSyUt0NYsZ = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("takeStandalone").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2141615173277837119L).languageId(-8381206711511361911L, 7726075525814437080L).build2();
  public static final SMethod<Boolean> isRightUnary_id7EfieuW$AAu = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isRightUnary").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8831357554435189150L).languageId(-8381206711511361911L, 7726075525814437080L).build2();
  public static final SMethod<Precedence> getPrecedenceLevel_id666oMY59eOv = new SMethodBuilder<Precedence>(new SJavaCompoundTypeImpl(Precedence.class)).name("getPrecedenceLevel").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7027413324306640159L).languageId(-8381206711511361911L, 7726075525814437080L).build2();
  /**
   * Unlike the four handles above, this one gets its own id instead of a base method id, so it is
   * declared by this concept rather than overriding an inherited method.
   */
  public static final SMethod<SNode> getDataFlowChild_id6563FJLePC_ = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getDataFlowChild").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("6563FJLePC_").build();
  /**
   * List position equals the case number used in invokeSpecial0; keep both in step when adding or
   * reordering handles.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getReceiver_id1QSyUt0NT4U, takeStandalone_id1QSyUt0NYsZ, isRightUnary_id7EfieuW$AAu, getPrecedenceLevel_id666oMY59eOv, getDataFlowChild_id6563FJLePC_);

  /**
   * Empty initialiser invoked from initNode.
   */
  private static void ___init___(@NotNull final SNode thisNode) {
  }

  /*package*/ static MemberReceiver getReceiver_id1QSyUt0NT4U(@NotNull final SNode thisNode) {
    // The receiver is read from this node's own operand, null when it has none.
    SNode operand = SLinkOperations.getTarget(thisNode, LINKS.operand$8jSC);
    // An explicit operand becomes the receiver.
    if (operand != null) {
      return MemberReceiver.of(operand);
    }
    // Without an operand the receiver is implicit and is built around this expression node itself.
    return new ImplicitCallReceiver(thisNode);
  }

  /*package*/ static boolean takeStandalone_id1QSyUt0NYsZ(@NotNull final SNode thisNode) {
    // True exactly when getReceiver takes the implicit branch, so the two conditions must change
    // together.
    return SLinkOperations.getTarget(thisNode, LINKS.operand$8jSC) == null;
  }

  /*package*/ static boolean isRightUnary_id7EfieuW$AAu(@NotNull final SNode thisNode) {
    // Constant: the expression always counts as right-unary, matching the postfix precedence
    // below.
    return true;
  }

  /*package*/ static Precedence getPrecedenceLevel_id666oMY59eOv(@NotNull final SNode thisNode) {
    // Fixed precedence level, independent of the node's children.
    return Precedence.POSTFIX;
  }

  /*package*/ static SNode getDataFlowChild_id6563FJLePC_(@NotNull final SNode thisNode) {
    // Data flow passes through to the navigated member.
    return SLinkOperations.getTarget(thisNode, LINKS.target$aBAp);
  }

  /*package*/ MemberNavigationExpression__BehaviorDescriptor() {
  }

  @java.lang.Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final java.lang.Object[] parameters) {
    ___init___(node);
  }

  @java.lang.Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // Yields -1 for an unknown handle, which reaches the default and throws.
    int methodIndex = BH_METHODS.indexOf(method);
    switch (methodIndex) {
      case 0:
        return (T) getReceiver_id1QSyUt0NT4U(node);
      case 1:
        // Primitive boolean boxed before the unchecked cast to T.
        return (T) (java.lang.Boolean) takeStandalone_id1QSyUt0NYsZ(node);
      case 2:
        return (T) (java.lang.Boolean) isRightUnary_id7EfieuW$AAu(node);
      case 3:
        return (T) getPrecedenceLevel_id666oMY59eOv(node);
      case 4:
        return (T) getDataFlowChild_id6563FJLePC_(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @java.lang.Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // No static behavior methods exist on this concept, so every concept-level call throws.
    int methodIndex = BH_METHODS.indexOf(method);
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @java.lang.Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @java.lang.Override
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Both links are resolved under the same concept id; operand may be empty, while target is what
   * data flow reads.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operand$8jSC = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380187810093L, 2141615173277786460L, "operand");
    /*package*/ static final SContainmentLink target$aBAp = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380187810093L, 2936055411798374203L, "target");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept MemberNavigationExpression$7I = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380187810093L, "jetbrains.mps.kotlin.structure.MemberNavigationExpression");
  }
}
