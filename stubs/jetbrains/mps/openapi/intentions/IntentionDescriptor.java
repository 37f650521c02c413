/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.intentions;

import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * What an intention is: its kind, its name, and whether it is offered in the nodes under its own.
 */
public interface IntentionDescriptor {
  Kind getKind();

  String getPresentation();

  boolean isSurroundWith();

  boolean isAvailableInChildNodes();

  SNodeReference getIntentionNodeReference();
}
