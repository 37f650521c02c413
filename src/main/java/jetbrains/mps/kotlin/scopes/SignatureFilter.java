package jetbrains.mps.kotlin.scopes;

import jetbrains.mps.kotlin.signatures.MemberSignature;

/**
 * Which kinds of member signature a lookup wants.
 */
public interface SignatureFilter {
  boolean acceptKind(Class<?> kind);

  /**
   * Whether the lookup wants this member; by default, whether it wants its kind.
   */
  default boolean accept(MemberSignature signature) {
    return acceptKind(signature.getClass());
  }
}
