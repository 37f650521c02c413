package jetbrains.mps.kotlin.signatures;

import jetbrains.mps.kotlin.api.members.SignatureCollector;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A property or variable member: the declaring node, whether it can be assigned, and the type of
 * the receiver it is reached on (null for none).
 */
public final class PropertySignature extends MemberSignature {
  private final SNode myDeclaration;
  private final boolean myAssignable;
  private final SNode myReceiverType;

  public PropertySignature(SNode declaration, boolean assignable, SNode receiverType) {
    myDeclaration = declaration;
    myAssignable = assignable;
    myReceiverType = receiverType;
  }

  /**
   * Gives the collector one signature for each variable.
   */
  public static void declareAllTo(Iterable<SNode> variables, boolean assignable, SNode receiverType, SignatureCollector collector) {
    for (SNode variable : variables) {
      collector.addSignature(new PropertySignature(variable, assignable, receiverType));
    }
  }

  @Override
  public SNode getDeclaration() {
    return myDeclaration;
  }

  public boolean isAssignable() {
    return myAssignable;
  }

  public SNode getReceiverType() {
    return myReceiverType;
  }
}
