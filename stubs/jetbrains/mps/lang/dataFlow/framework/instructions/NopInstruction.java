/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.dataFlow.framework.instructions;

public final class NopInstruction extends Instruction {
  @Override
  public String toString() {
    return "nop";
  }
}
