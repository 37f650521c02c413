package jetbrains.mps.kotlin.scopes.signed;

import jetbrains.mps.kotlin.scopes.SignatureFilter;

/**
 * Takes the signature scopes that the nodes around a place give it.
 */
public interface ScopeCollector {
  SignatureFilter getFilter();

  void declareScope(SignatureScope scope);
}
