package jetbrains.mps.kotlin.scopes.signed;

import java.util.List;
import java.util.function.Supplier;

import jetbrains.mps.kotlin.signatures.MemberSignature;

/**
 * A scope of the signatures a supplier lists, asked when the scope is first read.
 */
public class ListSignatureScope implements SignatureScope {
  private final Supplier<? extends List<? extends MemberSignature>> mySupplier;
  private List<? extends MemberSignature> mySignatures;

  public ListSignatureScope(Supplier<? extends List<? extends MemberSignature>> supplier) {
    mySupplier = supplier;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Iterable<MemberSignature> getSignatures() {
    if (mySignatures == null) {
      mySignatures = mySupplier.get();
    }
    return (Iterable<MemberSignature>) mySignatures;
  }
}
