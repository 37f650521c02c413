/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.dataFlow.framework.instructions;

/**
 * Goes to the instruction at the jump position; a conditional jump may also go on to the next one.
 */
public final class JumpInstruction extends Instruction {
  private final boolean myConditional;
  private int myJumpTo;

  public JumpInstruction(boolean conditional) {
    myConditional = conditional;
  }

  public boolean isConditional() {
    return myConditional;
  }

  public int getJumpTo() {
    return myJumpTo;
  }

  public void setJumpTo(int jumpTo) {
    myJumpTo = jumpTo;
  }

  @Override
  public String toString() {
    return (myConditional ? "ifjump " : "jump ") + myJumpTo;
  }
}
