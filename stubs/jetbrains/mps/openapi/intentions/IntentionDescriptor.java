/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.intentions;

/**
 * What an intention is: its name, and whether it is offered in the nodes under its own.
 */
public interface IntentionDescriptor {
  String getPresentation();

  boolean isSurroundWith();

  boolean isAvailableInChildNodes();
}
