package jetbrains.mps.kotlin.smodel.behavior;

import jetbrains.mps.kotlin.signatures.AccessorKind;
import jetbrains.mps.kotlin.signatures.MemberSignature;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A link or property of a concept, as an access like node.link reaches it through an accessor.
 */
public final class LinkSignature extends MemberSignature {
  private final SNode myDeclaration;
  private final AccessorKind myKind;

  public LinkSignature(SNode declaration, AccessorKind kind) {
    myDeclaration = declaration;
    myKind = kind;
  }

  @Override
  public SNode getDeclaration() {
    return myDeclaration;
  }

  public AccessorKind getKind() {
    return myKind;
  }
}
