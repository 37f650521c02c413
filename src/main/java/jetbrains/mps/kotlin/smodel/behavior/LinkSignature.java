package jetbrains.mps.kotlin.smodel.behavior;

import jetbrains.mps.kotlin.signatures.AccessorKind;
import jetbrains.mps.kotlin.signatures.MemberSignature;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A link or property of a concept, read or written as a member of a node of the concept.
 */
public final class LinkSignature extends MemberSignature {
  private final SNode myDeclaration;
  private final AccessorKind myKind;

  public LinkSignature(SNode linkOrProperty, AccessorKind kind) {
    myDeclaration = linkOrProperty;
    myKind = kind;
  }

  /**
   * The link or property declaration.
   */
  @Override
  public SNode getDeclaration() {
    return myDeclaration;
  }

  public AccessorKind getKind() {
    return myKind;
  }
}
