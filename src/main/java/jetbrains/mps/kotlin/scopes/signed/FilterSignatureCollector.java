/*
 * Receives signatures one at a time through addSignature and keeps those the filter's accept
 * passes, for reading afterwards through getCollected.
 */
package jetbrains.mps.kotlin.scopes.signed;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.scopes.SignatureFilter;
import jetbrains.mps.kotlin.signatures.MemberSignature;

/**
 * Keeps the signatures the filter accepts, in the order they come.
 */
public class FilterSignatureCollector implements SignatureCollector {
  private final SignatureFilter myFilter;
  private final List<MemberSignature> myCollected = new ArrayList<>();

  public FilterSignatureCollector(SignatureFilter filter) {
    myFilter = filter;
  }

  @Override
  public void addSignature(MemberSignature signature) {
    if (myFilter.accept(signature)) {
      myCollected.add(signature);
    }
  }

  /**
   * Returns the collector's own list rather than a copy, so later additions show up in it and any
   * change a caller makes alters the collector.
   */
  public List<MemberSignature> getCollected() {
    return myCollected;
  }
}
