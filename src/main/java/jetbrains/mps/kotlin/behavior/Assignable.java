package jetbrains.mps.kotlin.behavior;

/**
 * Whether an expression may stand on the left of an assignment.
 */
public enum Assignable {
  TRUE,
  FALSE
}
