package jetbrains.mps.kotlin.scopes.signed;

import jetbrains.mps.kotlin.signatures.MemberSignature;

/**
 * The member signatures visible in one place.
 */
public interface SignatureScope {
  Iterable<MemberSignature> getSignatures();
}
