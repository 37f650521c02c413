/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.structure.behavior;

import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The behavior of a concept declaration of the host's structure language: the links and
 * properties it declares (its LinkDeclaration and PropertyDeclaration children).
 */
public final class AbstractConceptDeclaration__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Its id is declared here: no file names it by id.
   */
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, 1001L, "jetbrains.mps.lang.structure.structure.AbstractConceptDeclaration");
  public static final SMethod<List<SNode>> getLinkDeclarations_idhEwILKK = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(List.class)).name("getLinkDeclarations").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("hEwILKK").build();
  public static final SMethod<List<SNode>> getPropertyDeclarations_idhEwILLM = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(List.class)).name("getPropertyDeclarations").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("hEwILLM").build();
  private static final List<SMethod<?>> BH_METHODS = List.of(getLinkDeclarations_idhEwILKK, getPropertyDeclarations_idhEwILLM);
  private static final SAbstractConcept LINK_DECLARATION = MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, 1071489288298L, "jetbrains.mps.lang.structure.structure.LinkDeclaration");
  private static final SAbstractConcept PROPERTY_DECLARATION = MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, 1071489288299L, "jetbrains.mps.lang.structure.structure.PropertyDeclaration");

  @Override
  protected void initNode(SNode node, SConstructor constructor, Object[] params) {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(SNode node, SMethod<T> method, Object[] params) {
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        return (T) SNodeOperations.ofConcept(node.getChildren(), LINK_DECLARATION);
      case 1:
        return (T) SNodeOperations.ofConcept(node.getChildren(), PROPERTY_DECLARATION);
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
    return CONCEPT;
  }
}
