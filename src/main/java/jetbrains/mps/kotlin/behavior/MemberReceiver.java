package jetbrains.mps.kotlin.behavior;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * The receiver that members are looked up on: an expression. A key of which of its types counts
 * is taken but not kept: the scopes read the expression's own type.
 */
public class MemberReceiver {
  private final SNode myExpression;

  protected MemberReceiver(SNode expression, PropertyInitializerKeys typeKey) {
    myExpression = expression;
  }

  /**
   * The receiver of the expression's own type.
   */
  public static MemberReceiver of(SNode expression) {
    return new MemberReceiver(expression, null);
  }

  public static MemberReceiver of(SNode expression, PropertyInitializerKeys typeKey) {
    return new MemberReceiver(expression, typeKey);
  }

  public SNode getExpression() {
    return myExpression;
  }
}
