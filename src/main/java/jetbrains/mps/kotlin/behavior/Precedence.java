package jetbrains.mps.kotlin.behavior;

/**
 * How tightly an expression binds its operands, in Kotlin's order: a smaller number binds tighter.
 */
public enum Precedence {
  POSTFIX(1),
  PREFIX(2),
  ADDITIVE(5),
  NAMED_CHECKS(9),
  COMPARISON(10),
  EQUALITY(11),
  CONJUNCTION(12),
  DISJUNCTION(13),
  /**
   * Not an operator: the expression is a whole of its own, and operators do not reach inside it.
   */
  NONE(0);

  private final float myNumber;

  Precedence(float number) {
    myNumber = number;
  }

  public float asNumber() {
    return myNumber;
  }

  /**
   * True for the levels of operators.
   */
  public static boolean isApplicable(Precedence precedence) {
    return precedence != null && precedence != NONE;
  }
}
