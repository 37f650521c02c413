/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package org.jetbrains.mps.openapi.model;

/**
 * A pointer to a node: its model's reference and its id, kept as text.
 */
public interface SNodeReference {
  String getNodeId();
}
