package jetbrains.mps.kotlin.scopes;

/**
 * Keeps the members of one kind: those whose signature is of the class (or a subclass of it).
 */
public class SignatureFilterImpl implements SignatureFilter {
  private final Class<?> mySignatureClass;

  public SignatureFilterImpl(Class<?> signatureClass) {
    mySignatureClass = signatureClass;
  }

  @Override
  public boolean acceptKind(Class<?> kind) {
    return mySignatureClass.isAssignableFrom(kind);
  }
}
