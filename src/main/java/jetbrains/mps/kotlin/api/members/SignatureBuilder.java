package jetbrains.mps.kotlin.api.members;

import java.util.List;
import java.util.function.Function;

import jetbrains.mps.kotlin.signatures.MemberSignature;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Turns declaring nodes into member signatures of one kind and hands them to a collector.
 */
public final class SignatureBuilder<S extends MemberSignature> {
  private final Iterable<SNode> myNodes;
  private Function<SNode, Iterable<S>> mySignatures = node -> List.of();

  private SignatureBuilder(Iterable<SNode> nodes) {
    myNodes = nodes;
  }

  /**
   * A builder over the nodes for signatures of the given kind.
   */
  public static <S extends MemberSignature> SignatureBuilder<S> create(Iterable<SNode> nodes, Class<S> kind) {
    return new SignatureBuilder<>(nodes);
  }

  /**
   * Each node gives one signature.
   */
  public SignatureBuilder<S> withSignature(Function<SNode, S> signature) {
    mySignatures = node -> List.of(signature.apply(node));
    return this;
  }

  /**
   * Each node gives the signatures the function lists.
   */
  public SignatureBuilder<S> withSignatures(Function<SNode, Iterable<S>> signatures) {
    mySignatures = signatures;
    return this;
  }

  /**
   * Hands the collector the signatures of every node, in the nodes' order.
   */
  public void declareTo(SignatureCollector collector) {
    for (SNode node : myNodes) {
      for (S signature : mySignatures.apply(node)) {
        collector.addSignature(signature);
      }
    }
  }
}
