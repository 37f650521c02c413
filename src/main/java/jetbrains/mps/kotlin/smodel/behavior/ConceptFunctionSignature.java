package jetbrains.mps.kotlin.smodel.behavior;

import jetbrains.mps.kotlin.signatures.FunctionSignature;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A behavior method of a concept, called as a function on a node of the concept.
 */
public final class ConceptFunctionSignature extends FunctionSignature {
  public ConceptFunctionSignature(SNode behaviorMethod) {
    super(() -> behaviorMethod);
  }
}
