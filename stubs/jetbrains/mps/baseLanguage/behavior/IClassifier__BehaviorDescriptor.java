/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.baseLanguage.behavior;

import java.util.List;

import jetbrains.mps.baseLanguage.scopes.MembersPopulatingContext;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.HostBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A classifier: its members and those it inherits.
 */
public final class IClassifier__BehaviorDescriptor extends HostBHDescriptor {
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(-935030926396207931L, -6610165693999523818L, 1001L, "jetbrains.mps.baseLanguage.structure.IClassifier");
  public static final SMethod<Void> enumerateMembers_id65_8Gi2s6iV = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("enumerateMembers").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("65_8Gi2s6iV").build(SMethodBuilder.createJavaParameter(MembersPopulatingContext.class, "context"));
  private static final SContainmentLink MEMBER = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");

  IClassifier__BehaviorDescriptor() {
    super(CONCEPT);
    // the members of each classifier of the hierarchy, walked from the classifier's own type
    method(enumerateMembers_id65_8Gi2s6iV, (classifier, params) -> IClassifierType__BehaviorDescriptor.enumerateTypesHierarchy_id65_8Gi1edLu.invoke(Classifier__BehaviorDescriptor.getThisType_id2RtWPFZ12w7.invoke(classifier), (IVisitor<SNode>) type -> {
      SNode c = IClassifierType__BehaviorDescriptor.getClassifier_id6r77ob2URY9.invoke(type);
      for (SNode member : c == null ? List.<SNode>of() : c.getChildren(MEMBER)) {
        ((MembersPopulatingContext) params[0]).addMember(member);
      }
    }));
  }
}
