package jetbrains.mps.kotlin.signatures;

import jetbrains.mps.kotlin.runtime.declaration.FunctionDeclaration;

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
}
