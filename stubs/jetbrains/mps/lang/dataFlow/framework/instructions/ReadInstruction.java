/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.dataFlow.framework.instructions;

public final class ReadInstruction extends Instruction {
  private final Object myVariable;

  public ReadInstruction(Object variable) {
    myVariable = variable;
  }

  @Override
  public String toString() {
    return "read " + myVariable;
  }
}
