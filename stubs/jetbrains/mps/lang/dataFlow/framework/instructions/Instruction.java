/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.dataFlow.framework.instructions;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * One step of a data-flow program. Unless it is a jump or a return, control goes on to the next one.
 */
public abstract class Instruction {
  private SNode mySource;

  /**
   * The node whose data flow made this instruction.
   */
  public SNode getSource() {
    return mySource;
  }

  public void setSource(SNode source) {
    mySource = source;
  }

  public void setRuleReference(String ruleReference) {
  }

  @Override
  public String toString() {
    return getClass().getSimpleName();
  }
}
