/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.core.behavior;

import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A node that gives the scope for references of its descendants. By default it gives none, and
 * the host asks the next ancestor.
 */
public final class ScopeProvider__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Its id is declared here: no file names it by id.
   */
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(-3554657779850784990L, -7236703803128771572L, 1001L, "jetbrains.mps.lang.core.structure.ScopeProvider");
  public static final SMethod<Scope> getScope_id52_Geb4QDV$ = new SMethodBuilder<Scope>(new SJavaCompoundTypeImpl(Scope.class)).name("getScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("52_Geb4QDV$").build(new SParameter(SAbstractConcept.class, "kind"), new SParameter(SNode.class, "child"));
  private static final List<SMethod<?>> BH_METHODS = List.of(getScope_id52_Geb4QDV$);

  @Override
  protected void initNode(SNode node, SConstructor constructor, Object[] params) {
  }

  @Override
  protected <T> T invokeSpecial0(SNode node, SMethod<T> method, Object[] params) {
    if (BH_METHODS.indexOf(method) == 0) {
      return null;
    }
    throw new BHMethodNotFoundException(this, method);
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
