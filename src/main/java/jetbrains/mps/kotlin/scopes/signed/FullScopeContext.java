package jetbrains.mps.kotlin.scopes.signed;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * The place a scope is asked for.
 */
public final class FullScopeContext {
  private final SNode myNode;

  private FullScopeContext(SNode node) {
    myNode = node;
  }

  public static FullScopeContext fromContext(SNode node) {
    return new FullScopeContext(node);
  }

  public SNode getNode() {
    return myNode;
  }
}
