/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.intentions;

import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.Kind;
import org.jetbrains.mps.openapi.model.SNodeReference;

public abstract class AbstractIntentionDescriptor implements IntentionDescriptor {
  private final boolean myAvailableInChildNodes;

  public AbstractIntentionDescriptor(Kind kind, boolean availableInChildNodes, SNodeReference intentionNode) {
    myAvailableInChildNodes = availableInChildNodes;
  }

  @Override
  public boolean isAvailableInChildNodes() {
    return myAvailableInChildNodes;
  }
}
