package jetbrains.mps.kotlin.api.generics;

import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;

/**
 * Substitutions of type parameters, filled by the types that give them values.
 */
public interface TypeVarSubs<T> {
  void populate(TypeParameterDeclaration parameter, T value);
}
