package jetbrains.mps.kotlin.api.declaration;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * A parameter that an argument can be given for, by name or position.
 */
public interface ParameterDeclaration {
  /**
   * The node that declares the parameter.
   */
  SNode getNode();
}
