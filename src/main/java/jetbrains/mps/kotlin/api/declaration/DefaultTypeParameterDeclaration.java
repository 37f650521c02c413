package jetbrains.mps.kotlin.api.declaration;

import java.util.Objects;

/**
 * A type parameter declaration that equals another one declared by the same node.
 */
public abstract class DefaultTypeParameterDeclaration implements TypeParameterDeclaration {
  @Override
  public boolean equals(Object o) {
    return o instanceof TypeParameterDeclaration && Objects.equals(((TypeParameterDeclaration) o).getNode(), getNode());
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(getNode());
  }

  @Override
  public String toString() {
    return getName();
  }
}
