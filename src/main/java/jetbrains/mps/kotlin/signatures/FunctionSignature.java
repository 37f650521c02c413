/*
 * A function member backed by a FunctionDeclaration. getDeclaration does not store the node: it
 * reads it from the declaration on every call.
 */
package jetbrains.mps.kotlin.signatures;

import jetbrains.mps.kotlin.runtime.declaration.FunctionDeclaration;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A function member.
 */
public class FunctionSignature extends MemberSignature {
  private final FunctionDeclaration myFunction;

  public FunctionSignature(FunctionDeclaration function) {
    myFunction = function;
  }

  public FunctionDeclaration getFunction() {
    return myFunction;
  }

  @Override
  public SNode getDeclaration() {
    return myFunction.getNode();
  }
}
