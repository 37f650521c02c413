/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.baseLanguage.behavior;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The methods of the base language's types that name a classifier; each such type gives the bodies.
 */
public final class IClassifierType__BehaviorDescriptor {
  /**
   * Its id is declared here: no file names it by id.
   */
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(-935030926396207931L, -6610165693999523818L, 1001L, "jetbrains.mps.baseLanguage.structure.IClassifierType");
  /**
   * The type arguments the type gives its classifier.
   */
  public static final SMethod<Iterable<SNode>> getTypeParameters_id6r77ob2URYe = new SMethodBuilder<Iterable<SNode>>(new SJavaCompoundTypeImpl(Iterable.class)).name("getTypeParameters").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("6r77ob2URYe").build();

  private IClassifierType__BehaviorDescriptor() {
  }
}
