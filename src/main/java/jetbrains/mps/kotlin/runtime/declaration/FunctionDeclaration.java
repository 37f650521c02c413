package jetbrains.mps.kotlin.runtime.declaration;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * A function as calls see it, whatever declares it.
 */
public interface FunctionDeclaration {
  /**
   * The node that declares the function.
   */
  SNode getNode();
}
