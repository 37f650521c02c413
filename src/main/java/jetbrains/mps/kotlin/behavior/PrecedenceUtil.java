/*
 * Finds where a newly typed operator should attach in an expression tree, then rewrites the tree
 * around it. getTargetForTransform walks up from the edited node, first past wrapper nodes and
 * then past parents whose precedence lets the new operator take them in. It returns the subtree
 * that will become the operand. processTransform and processUnaryTransform put the new binary or
 * unary node where that subtree was and hang the subtree beneath it. The binary path also handles
 * a chained operator of equal priority and adds parentheses under a unary parent.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Objects;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class PrecedenceUtil {
  private PrecedenceUtil() {
  }

  /**
   * When token's parent is not an expression, both loops are skipped and token itself is returned.
   */
  public static SNode getTargetForTransform(SNode token, Precedence newPrecedence, boolean rightTransform) {
    SNode current = token;
    // as yields null for a non-expression parent, and that null is what ends each loop at the top
    // of the expression.
    SNode current_parent = SNodeOperations.as(SNodeOperations.getParent(current), CONCEPTS.IExpression$2i);

    while (current_parent != null) {
      // first ignore wrapper elements
      if (SConceptOperations.isSubConceptOf(SNodeOperations.asSConcept(CONCEPTS.IExpression$2i), SNodeOperations.asSConcept(SNodeOperations.getContainingLink(current).getTargetConcept()))) {
        break;
      }
      current = current_parent;
      current_parent = SNodeOperations.as(SNodeOperations.getParent(current), CONCEPTS.IExpression$2i);
    }

    while (current_parent != null) {
      Precedence currentParentPrecedence = IExpression__BehaviorDescriptor.getPrecedenceLevel_id666oMY59eOv.invoke(current_parent);
      float newLevel = newPrecedence.asNumber();
      // Climbing ends at a parent whose precedence is not applicable or whose number exceeds the
      // new level; an equal number stops a right transform but lets a left one climb, e.g. parent
      // 3 and new 3 stops only when rightTransform is true.
      if (!Precedence.isApplicable(currentParentPrecedence) || currentParentPrecedence.asNumber() > newLevel || rightTransform && currentParentPrecedence.asNumber() == newLevel) {
        break;
      }

      if (SNodeOperations.isInstanceOf(current_parent, CONCEPTS.BinaryExpression$$S)) {
        // For a right transform the child held in the right link is returned (the left link for a
        // left transform), so the new operator takes that child rather than the whole binary.
        boolean isRightTarget = Objects.equals(rightTransform ? LINKS.right$yQIM : LINKS.left$yQgK, SNodeOperations.getContainingLink(current));
        if (isRightTarget) {
          return current;
        }
      } else if (SNodeOperations.isInstanceOf(current_parent, CONCEPTS.IUnaryExpression$Rp)) {
        boolean isRightUnary = IUnaryExpression__BehaviorDescriptor.isRightUnary_id7EfieuW$AAu.invoke(SNodeOperations.cast(current_parent, CONCEPTS.IUnaryExpression$Rp));
        // A parent whose flag is false stops a right transform, and one whose flag is true stops a
        // left transform; either returns the operand instead of the unary node.
        if (rightTransform && !isRightUnary || !rightTransform && isRightUnary) {
          return current;
        }
      }

      current = current_parent;
      current_parent = SNodeOperations.as(SNodeOperations.getParent(current_parent), CONCEPTS.IExpression$2i);
    }

    // Reached at the top of the expression or at a precedence break; either way, the node is the
    // highest subtree the new operator will wrap.
    return current;
  }

  /**
   * The two Precedence values are compared with ==, which is a reference comparison.
   */
  public static boolean isSamePriority(SNode node, SNode node2) {
    return IExpression__BehaviorDescriptor.getPrecedenceLevel_id666oMY59eOv.invoke(node) == IExpression__BehaviorDescriptor.getPrecedenceLevel_id666oMY59eOv.invoke(node2);
  }

  public static SNode processTransform(SNode node, SNode binary, boolean right) {
    // The target is found using the precedence of the binary being inserted, not that of node.
    SNode target = getTargetForTransform(node, IExpression__BehaviorDescriptor.getPrecedenceLevel_id666oMY59eOv.invoke(binary), right);

    if (right) {
      // check for a&b&c case
      SNode maybePrevious = SNodeOperations.as(SNodeOperations.getParent(target), CONCEPTS.BinaryExpression$$S);
      if (maybePrevious != null) {
        SNode rig = SLinkOperations.getTarget(maybePrevious, LINKS.right$yQIM);
        if (rig == target && isSamePriority(maybePrevious, binary)) {
          SNodeOperations.replaceWithAnother(maybePrevious, binary);
          SLinkOperations.setTarget(binary, LINKS.right$yQIM, target);
          SLinkOperations.setTarget(binary, LINKS.left$yQgK, maybePrevious);
          return binary;
        }
      }
    }

    // Under a unary parent, the new binary goes into a fresh ParenthesizedExpression in target's
    // place, so the unary operator still applies to the whole binary.
    if (SNodeOperations.isInstanceOf(SNodeOperations.getParent(target), CONCEPTS.IUnaryExpression$Rp)) {
      SNode paren = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373346L, "jetbrains.mps.kotlin.structure.ParenthesizedExpression"));
      SNodeOperations.replaceWithAnother(target, paren);
      SLinkOperations.setTarget(paren, LINKS.nested$xoIL, binary);
    } else {
      SNodeOperations.replaceWithAnother(target, binary);
    }
    // The replacement above already detached target, so it can now become the right operand for a
    // right transform or the left operand otherwise.
    if (right) {
      SLinkOperations.setTarget(binary, LINKS.right$yQIM, target);
    } else {
      SLinkOperations.setTarget(binary, LINKS.left$yQgK, target);
    }
    // fix priorities
    BinaryPriorityUtil.fixOperationPriorities(binary);
    // The priority fix-up is run only after binary is in the tree with both operands set.
    return binary;
  }

  public static SNode processUnaryTransform(SNode node, SNode unary, boolean right) {
    // Uses the operand link and the unary node's own precedence level as the climbing limit.
    return processUnaryTransform(node, unary, LINKS.operand$YS5t, IExpression__BehaviorDescriptor.getPrecedenceLevel_id666oMY59eOv.invoke(unary), right);
  }

  public static <T extends SNode> T processUnaryTransform(SNode node, T unary, SContainmentLink containment, Precedence precedence, boolean right) {
    SNode target = getTargetForTransform(node, precedence, right);
    // Replacing target first takes it out of the tree, so it can then be placed in the given
    // containment link of unary; this order of steps is required.
    SNodeOperations.replaceWithAnother(target, unary);
    SLinkOperations.setTarget(unary, containment, target);
    return unary;
  }

  /**
   * Concept handles are looked up once and reused for each type check and cast.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IExpression$2i = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373584L, "jetbrains.mps.kotlin.structure.IExpression");
    /*package*/ static final SConcept BinaryExpression$$S = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, "jetbrains.mps.kotlin.structure.BinaryExpression");
    /*package*/ static final SInterfaceConcept IUnaryExpression$Rp = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 8831357554435151128L, "jetbrains.mps.kotlin.structure.IUnaryExpression");
  }

  /**
   * Link handles: the left and right links of BinaryExpression, the nested link of
   * ParenthesizedExpression, and the operand link that processUnaryTransform uses by default.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink right$yQIM = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, 1243006380186881762L, "right");
    /*package*/ static final SContainmentLink left$yQgK = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, 1243006380186881760L, "left");
    /*package*/ static final SContainmentLink nested$xoIL = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373346L, 2936055411798374041L, "nested");
    /*package*/ static final SContainmentLink operand$YS5t = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
  }
}
