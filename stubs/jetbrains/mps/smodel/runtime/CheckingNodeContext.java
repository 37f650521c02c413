/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * Where the host learns which rule broke: the node that states the rule.
 */
public class CheckingNodeContext {
  private SNodeReference myBreakingNode;

  public void setBreakingNode(SNodeReference node) {
    myBreakingNode = node;
  }

  public SNodeReference getBreakingNode() {
    return myBreakingNode;
  }
}
