package jetbrains.mps.kotlin.api.members;

import jetbrains.mps.kotlin.signatures.MemberSignature;

/**
 * Takes the member signatures that a type or a declaration gives.
 */
public interface SignatureCollector {
  void addSignature(MemberSignature signature);
}
