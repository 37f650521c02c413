/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.baseLanguage.behavior;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.HostBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A class.
 */
public final class ClassConcept__BehaviorDescriptor extends HostBHDescriptor {
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
  public static final SMethod<Iterable<SNode>> constructors_id4_LVZ3pCvsd = new SMethodBuilder<Iterable<SNode>>(new SJavaCompoundTypeImpl(Iterable.class)).name("constructors").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("4_LVZ3pCvsd").build();
  private static final SContainmentLink MEMBER = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");
  private static final SAbstractConcept CONSTRUCTOR = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123140L, "jetbrains.mps.baseLanguage.structure.ConstructorDeclaration");

  ClassConcept__BehaviorDescriptor() {
    super(CONCEPT);
    // the constructors the class declares, in member order
    method(constructors_id4_LVZ3pCvsd, (klass, params) -> SNodeOperations.ofConcept(klass.getChildren(MEMBER), CONSTRUCTOR));
  }
}
