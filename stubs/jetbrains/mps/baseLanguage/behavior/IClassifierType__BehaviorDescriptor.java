/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.baseLanguage.behavior;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.HostBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A type of a classifier: the classifier, and the types of the classifier's hierarchy.
 */
public final class IClassifierType__BehaviorDescriptor extends HostBHDescriptor {
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(-935030926396207931L, -6610165693999523818L, 1002L, "jetbrains.mps.baseLanguage.structure.IClassifierType");
  public static final SMethod<SNode> getClassifier_id6r77ob2URY9 = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getClassifier").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("6r77ob2URY9").build();
  public static final SMethod<Iterable<SNode>> getTypeParameters_id6r77ob2URYe = new SMethodBuilder<Iterable<SNode>>(new SJavaCompoundTypeImpl(Iterable.class)).name("getTypeParameters").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("6r77ob2URYe").build();
  public static final SMethod<Void> enumerateTypesHierarchy_id65_8Gi1edLu = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("enumerateTypesHierarchy").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("65_8Gi1edLu").build(SMethodBuilder.createJavaParameter(IVisitor.class, "visitor"));
  private static final SContainmentLink PARAMETER = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter");
  private static final SReferenceLink CLASSIFIER = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  private static final SContainmentLink SUPERCLASS = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068390468198L, 1165602531693L, "superclass");
  private static final SContainmentLink IMPLEMENTED_INTERFACE = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068390468198L, 1L, "implementedInterface");
  private static final SContainmentLink EXTENDED_INTERFACE = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107796713796L, 2L, "extendedInterface");

  IClassifierType__BehaviorDescriptor() {
    super(CONCEPT);
    // the stand-in knows one kind of classifier type: the ClassifierType, which refers to its
    // classifier and holds its type arguments as parameter children
    method(getClassifier_id6r77ob2URY9, (type, params) -> type.getReferenceTarget(CLASSIFIER));
    method(getTypeParameters_id6r77ob2URYe, (type, params) -> type.getChildren(PARAMETER));
    method(enumerateTypesHierarchy_id65_8Gi1edLu, (type, params) -> {
      visit(type, (IVisitor<SNode>) params[0], new HashSet<>());
      return null;
    });
  }

  /**
   * Shows the visitor the type, then the super types its classifier declares, depth first; the
   * types of a classifier reached twice are shown once.
   */
  private static void visit(SNode type, IVisitor<SNode> visitor, Set<SNode> classifiers) {
    SNode classifier = getClassifier_id6r77ob2URY9.invoke(type);
    if (classifier != null && !classifiers.add(classifier)) {
      return;
    }
    visitor.visit(type);
    if (classifier != null) {
      List<SNode> superTypes = new ArrayList<>(classifier.getChildren(SUPERCLASS));
      superTypes.addAll(classifier.getChildren(IMPLEMENTED_INTERFACE));
      superTypes.addAll(classifier.getChildren(EXTENDED_INTERFACE));
      for (SNode superType : superTypes) {
        visit(superType, visitor, classifiers);
      }
    }
  }
}
