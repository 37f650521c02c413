/*
 * Detects static receivers: a node counts only when it is a ReceiverType whose contained type is
 * not an expression type, as judged by the IType behavior's isExpression. getStaticReceiver reuses
 * that check and then returns the contained type, or null in every other case.
 */
package jetbrains.mps.kotlin.behavior;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class ReceiverTypeHelper {
  public static boolean isStaticReceiver(SNode node) {
    // Any node that is not a ReceiverType is rejected here before its type link is read.
    if (SNodeOperations.isInstanceOf(node, CONCEPTS.ReceiverType$$f)) {
      // a receiver whose type is not an expression type is a static receiver
      return !(IType__BehaviorDescriptor.isExpression_id3sYZzPj0plI.invoke(SLinkOperations.getTarget(node, LINKS.type$NVFj)));
    } else {
      return false;
    }
  }
  public static SNode getStaticReceiver(SNode node) {
    if (isStaticReceiver(node)) {
      // The cast through as cannot fail here, because isStaticReceiver has already confirmed the
      // concept.
      return SLinkOperations.getTarget(SNodeOperations.as(node, CONCEPTS.ReceiverType$$f), LINKS.type$NVFj);
    } else {
      return null;
    }
  }

  /**
   * Holds the concept constant in a nested class so it is created only when first used.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ReceiverType$$f = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373697L, "jetbrains.mps.kotlin.structure.ReceiverType");

    private CONCEPTS() {
    }
  }

  /**
   * Holds the containment link from ReceiverType to its type child, which both methods read.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type$NVFj = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373697L, 2936055411798374592L, "type");

    private LINKS() {
    }
  }
}
