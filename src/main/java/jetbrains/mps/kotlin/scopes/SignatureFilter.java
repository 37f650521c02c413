package jetbrains.mps.kotlin.scopes;

/**
 * Which kinds of member signature a lookup wants.
 */
public interface SignatureFilter {
  boolean acceptKind(Class<?> kind);
}
