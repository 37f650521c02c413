/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.intentions;

import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.Kind;
import org.jetbrains.mps.openapi.model.SNodeReference;

public abstract class AbstractIntentionDescriptor implements IntentionDescriptor {
  private final Kind myKind;
  private final boolean myAvailableInChildNodes;
  private final SNodeReference myIntentionNode;

  public AbstractIntentionDescriptor(Kind kind, boolean availableInChildNodes, SNodeReference intentionNode) {
    myKind = kind;
    myAvailableInChildNodes = availableInChildNodes;
    myIntentionNode = intentionNode;
  }

  @Override
  public Kind getKind() {
    return myKind;
  }

  @Override
  public boolean isAvailableInChildNodes() {
    return myAvailableInChildNodes;
  }

  @Override
  public SNodeReference getIntentionNodeReference() {
    return myIntentionNode;
  }
}
