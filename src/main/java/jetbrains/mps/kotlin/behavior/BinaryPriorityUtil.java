package jetbrains.mps.kotlin.behavior;

import java.util.Objects;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class BinaryPriorityUtil {
  private BinaryPriorityUtil() {
  }

  /**
   * Rebalances the tree above a binary expression just put in: while the binary binds looser than
   * the binary it sits in (or as tight, on its right, as binary operators group to the left), the
   * two swap places and the operand between them changes sides.
   */
  public static void fixOperationPriorities(SNode binary) {
    SNode parent = SNodeOperations.as(SNodeOperations.getParent(binary), CONCEPTS.BinaryExpression);
    if (parent == null) {
      return;
    }
    Precedence own = IExpression__BehaviorDescriptor.getPrecedenceLevel_id666oMY59eOv.invoke(binary);
    Precedence outer = IExpression__BehaviorDescriptor.getPrecedenceLevel_id666oMY59eOv.invoke(parent);
    if (!Precedence.isApplicable(own) || !Precedence.isApplicable(outer)) {
      return;
    }
    boolean onRight = Objects.equals(SNodeOperations.getContainingLink(binary), LINKS.right);
    if (own.asNumber() > outer.asNumber() || onRight && own.asNumber() == outer.asNumber()) {
      // a + (b < c) becomes (a + b) < c; (a < b) + c becomes a < (b + c)
      SContainmentLink inner = onRight ? LINKS.left : LINKS.right;
      SNode moved = SLinkOperations.getTarget(binary, inner);
      SNodeOperations.replaceWithAnother(parent, binary);
      SLinkOperations.setTarget(parent, onRight ? LINKS.right : LINKS.left, moved);
      SLinkOperations.setTarget(binary, inner, parent);
      fixOperationPriorities(binary);
    }
  }

  private static final class CONCEPTS {
    static final SConcept BinaryExpression = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, "jetbrains.mps.kotlin.structure.BinaryExpression");
  }

  private static final class LINKS {
    static final SContainmentLink left = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, 1243006380186881760L, "left");
    static final SContainmentLink right = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, 1243006380186881762L, "right");
  }
}
