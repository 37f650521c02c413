/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.dataFlow.framework.instructions;

public final class WriteInstruction extends Instruction {
  private final Object myVariable;
  private final Object myValue;

  public WriteInstruction(Object variable, Object value) {
    myVariable = variable;
    myValue = value;
  }

  @Override
  public String toString() {
    return "write " + myVariable + (myValue == null ? "" : " = " + myValue);
  }
}
