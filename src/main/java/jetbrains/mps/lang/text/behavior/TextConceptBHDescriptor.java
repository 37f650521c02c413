package jetbrains.mps.lang.text.behavior;

import java.util.List;

import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The behavior of a text concept that declares no methods of its own: a new node needs no setting
 * up, and every method runs the body of a concept further up the lineage.
 */
abstract class TextConceptBHDescriptor extends BaseBHDescriptor {
  private final SAbstractConcept myConcept;

  TextConceptBHDescriptor(long concept, String name) {
    myConcept = MetaAdapterFactory.getConcept(-4036523103261015289L, -8525114440436176696L, concept, "jetbrains.mps.lang.text.structure." + name);
  }

  @Override
  protected void initNode(SNode node, SConstructor constructor, Object[] params) {
  }

  @Override
  protected <T> T invokeSpecial0(SNode node, SMethod<T> method, Object[] params) {
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(SAbstractConcept concept, SMethod<T> method, Object[] params) {
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return List.of();
  }

  @Override
  public SAbstractConcept getConcept() {
    return myConcept;
  }
}
