package jetbrains.mps.kotlin.dataFlow;

import jetbrains.mps.kotlin.behavior.IType__BehaviorDescriptor;
import jetbrains.mps.lang.dataFlow.framework.instructions.Instruction;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A type test of the SmartCast analysis: where the test succeeds, the value of the expression is
 * of the type when positive is set, and is not of it otherwise (as for `!= null`).
 */
public class isTypeInstruction extends Instruction {
  private final SNode myExpression;
  private final SNode myType;
  private final boolean myPositive;

  public isTypeInstruction(SNode expression, SNode type, boolean positive) {
    myExpression = expression;
    myType = type;
    myPositive = positive;
  }

  @Override
  public String toString() {
    return (myPositive ? "is " : "!is ") + myExpression + " " + IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(myType, false);
  }
}
