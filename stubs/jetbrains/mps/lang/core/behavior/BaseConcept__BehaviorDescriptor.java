/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.core.behavior;

import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.BehaviorRegistry;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptPresentation;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The behavior every node has: how it is presented.
 */
public final class BaseConcept__BehaviorDescriptor extends BaseBHDescriptor {
  public static final SMethod<String> getPresentation_idhEwIMiw = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getPresentation").modifiers(8, AccessPrivileges.PUBLIC).concept(BehaviorRegistry.BASE_CONCEPT).id("hEwIMiw").build();
  public static final SMethod<String> getDetailedPresentation_id22G2W3WJ92t = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getDetailedPresentation").modifiers(8, AccessPrivileges.PUBLIC).concept(BehaviorRegistry.BASE_CONCEPT).id("22G2W3WJ92t").build();
  /**
   * Only these two methods are declared here, while the platform's own BaseConcept behavior
   * declares more; any other method sent to this stub throws BHMethodNotFoundException.
   */
  private static final List<SMethod<?>> BH_METHODS = List.of(getPresentation_idhEwIMiw, getDetailedPresentation_id22G2W3WJ92t);

  /**
   * The node's name when its concept is presented by name, the target of the presenting reference,
   * the concept's raw presentation, or else its alias or name.
   */
  static String getPresentation(SNode node) {
    ConceptPresentation p = LanguageRegistry.getInstance().getConceptPresentation(node.getConcept());
    if (p != null && p.isPresentationByName() && node.getName() != null) {
      return node.getName();
    }
    if (p != null && p.getPresentationLink() != null) {
      SNode target = node.getReferenceTarget(p.getPresentationLink());
      return target == null ? "<no " + p.getPresentationLink().getName() + ">" : target.getPresentation();
    }
    if (p != null && p.getRawPresentation() != null) {
      return p.getRawPresentation();
    }
    ConceptDescriptor d = ((SAbstractConceptAdapter) node.getConcept()).getDescriptor();
    return d != null && d.getConceptAlias() != null ? d.getConceptAlias() : node.getConcept().getName();
  }

  @Override
  protected void initNode(SNode node, SConstructor constructor, Object[] params) {
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(SNode node, SMethod<T> method, Object[] params) {
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        return (T) getPresentation(node);
      case 1:
        return (T) getPresentation_idhEwIMiw.invoke(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(SAbstractConcept concept, SMethod<T> method, Object[] params) {
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @Override
  public SAbstractConcept getConcept() {
    return BehaviorRegistry.BASE_CONCEPT;
  }
}
