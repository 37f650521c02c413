/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.core.aspects.behaviour;

import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Base of the generated behavior descriptors: the host calls the public entries, a descriptor
 * gives the bodies.
 */
public abstract class BaseBHDescriptor implements BHDescriptor {
  protected abstract void initNode(SNode node, SConstructor constructor, Object[] params);

  protected abstract <T> T invokeSpecial0(SNode node, SMethod<T> method, Object[] params);

  protected abstract <T> T invokeSpecial0(SAbstractConcept concept, SMethod<T> method, Object[] params);

  @Override
  public void initNode(SNode node) {
    initNode(node, SConstructor.DEFAULT, null);
  }

  @Override
  public <T> T invokeSpecial(SNode node, SMethod<T> method, Object[] params) {
    return invokeSpecial0(node, method, params);
  }

  @Override
  public <T> T invokeSpecial(SAbstractConcept concept, SMethod<T> method, Object[] params) {
    return invokeSpecial0(concept, method, params);
  }
}
