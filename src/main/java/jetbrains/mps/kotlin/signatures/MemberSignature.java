package jetbrains.mps.kotlin.signatures;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * A member as a scope offers it; its class is the kind of member.
 */
public abstract class MemberSignature {
  /**
   * The node that declares the member.
   */
  public abstract SNode getDeclaration();
}
