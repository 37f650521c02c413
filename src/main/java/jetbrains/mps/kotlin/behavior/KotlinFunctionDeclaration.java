package jetbrains.mps.kotlin.behavior;

import jetbrains.mps.kotlin.runtime.declaration.FunctionDeclaration;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A function declared in Kotlin code.
 */
public final class KotlinFunctionDeclaration implements FunctionDeclaration {
  private final SNode myFunction;

  private KotlinFunctionDeclaration(SNode function) {
    myFunction = function;
  }

  /**
   * The declaration of the function, or null for no function.
   */
  public static FunctionDeclaration of(SNode function) {
    return function == null ? null : new KotlinFunctionDeclaration(function);
  }

  @Override
  public SNode getNode() {
    return myFunction;
  }
}
