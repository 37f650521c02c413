package jetbrains.mps.kotlin.signatures;

/**
 * Which accessor of a property a member access goes through.
 */
public enum AccessorKind {
  GETTER
}
