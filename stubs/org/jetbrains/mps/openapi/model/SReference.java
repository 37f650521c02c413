/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package org.jetbrains.mps.openapi.model;

import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * A reference of a node: its role and its target, as a node when the target is at hand.
 */
public interface SReference {
  SReferenceLink getLink();

  /**
   * The target node, or null when the reference only knows where the target is.
   */
  SNode getTargetNode();

  /**
   * The target's pointer, or null when the reference knows only a resolve key.
   */
  SNodeReference getTargetNodeReference();

  /**
   * How to find the target again: its pointer, or its resolve key.
   */
  ResolveInfo describeTarget();
}
