package jetbrains.mps.kotlin.signatures;

/**
 * Which accessor of a property-like member a use goes through: reading or writing it.
 */
public enum AccessorKind {
  GETTER,
  SETTER
}
