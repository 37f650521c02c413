package jetbrains.mps.baseLanguage.kotlinRefs.behavior;

import jetbrains.mps.kotlin.api.declaration.ParameterDeclaration;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The one parameter of a Kotlin property's setter, the new value. It has no node of its own: the
 * property declares it.
 */
public final class PropertySetterParameterDeclaration implements ParameterDeclaration {
  private final SNode myProperty;

  public PropertySetterParameterDeclaration(SNode property) {
    myProperty = property;
  }

  @Override
  public SNode getNode() {
    return myProperty;
  }
}
