package jetbrains.mps.kotlin.scopes.signed;

import java.util.function.Function;
import java.util.function.Supplier;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Whether a reference is written after an explicit receiver: as the target of a navigation like
 * a.b, whose operand a is the receiver.
 */
public final class NavigationHelper {
  private NavigationHelper() {
  }

  /**
   * Calls withReceiver with the operand of the member navigation whose target the reference is, or
   * without when there is none.
   */
  public static <T> T withMemberReceiver(FullScopeContext context, Function<SNode, T> withReceiver, Supplier<T> without) {
    SNode receiver = operand(context, LINKS.memberTarget, LINKS.memberOperand);
    return receiver != null ? withReceiver.apply(receiver) : without.get();
  }

  /**
   * As withMemberReceiver, for a call, which can also be the target of a navigation operation.
   */
  public static <T> T withCallReceiver(FullScopeContext context, Function<SNode, T> withReceiver, Supplier<T> without) {
    SNode receiver = operand(context, LINKS.memberTarget, LINKS.memberOperand);
    receiver = receiver != null ? receiver : operand(context, LINKS.operationTarget, LINKS.operationOperand);
    return receiver != null ? withReceiver.apply(receiver) : without.get();
  }

  private static SNode operand(FullScopeContext context, SContainmentLink targetLink, SContainmentLink operandLink) {
    return targetLink.equals(context.getRole()) ? SLinkOperations.getTarget(context.getParentNode(), operandLink) : null;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink memberTarget = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380187810093L, 2936055411798374203L, "target");
    /*package*/ static final SContainmentLink memberOperand = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380187810093L, 2141615173277786460L, "operand");
    /*package*/ static final SContainmentLink operationTarget = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 2936055411798374203L, "target");
    /*package*/ static final SContainmentLink operationOperand = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
  }
}
