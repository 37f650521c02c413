package jetbrains.mps.kotlin.behavior;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * The receiver that members are looked up on: an expression, and which of its types counts.
 */
public class MemberReceiver {
  private final SNode myExpression;
  private final PropertyInitializerKeys myTypeKey;

  protected MemberReceiver(SNode expression, PropertyInitializerKeys typeKey) {
    myExpression = expression;
    myTypeKey = typeKey;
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

  public PropertyInitializerKeys getTypeKey() {
    return myTypeKey;
  }
}
