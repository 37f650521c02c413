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
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A method or constructor.
 */
public final class BaseMethodDeclaration__BehaviorDescriptor extends HostBHDescriptor {
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123132L, "jetbrains.mps.baseLanguage.structure.BaseMethodDeclaration");
  public static final SMethod<Boolean> isAnAbstractMethod_id28P2dHxCoRl = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isAnAbstractMethod").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("28P2dHxCoRl").build();
  private static final SProperty IS_ABSTRACT = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123165L, 1178608670077L, "isAbstract");
  private static final SContainmentLink BODY = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123135L, "body");
  private static final SAbstractConcept INTERFACE = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107796713796L, "jetbrains.mps.baseLanguage.structure.Interface");

  BaseMethodDeclaration__BehaviorDescriptor() {
    super(CONCEPT);
    // declared abstract, or a method of an interface with no body
    method(isAnAbstractMethod_id28P2dHxCoRl, (method, params) -> "true".equals(method.getProperty(IS_ABSTRACT)) || SNodeOperations.isInstanceOf(method.getParent(), INTERFACE) && method.getChildren(BODY).isEmpty());
  }
}
