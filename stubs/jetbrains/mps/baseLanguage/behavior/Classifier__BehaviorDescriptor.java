/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.baseLanguage.behavior;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.HostBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A class or interface.
 */
public final class Classifier__BehaviorDescriptor extends HostBHDescriptor {
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107461130800L, "jetbrains.mps.baseLanguage.structure.Classifier");
  public static final SMethod<SNode> getThisType_id2RtWPFZ12w7 = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getThisType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("2RtWPFZ12w7").build();
  private static final SConcept CLASSIFIER_TYPE = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
  private static final SConcept TYPE_VARIABLE_REFERENCE = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1109283449304L, "jetbrains.mps.baseLanguage.structure.TypeVariableReference");
  private static final SReferenceLink CLASSIFIER = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  private static final SContainmentLink PARAMETER = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter");
  private static final SContainmentLink TYPE_VARIABLE_DECLARATION = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1109279851642L, 1109279881614L, "typeVariableDeclaration");
  private static final SReferenceLink TYPE_VARIABLE = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1109283449304L, 1109283546497L, "typeVariableDeclaration");

  Classifier__BehaviorDescriptor() {
    super(CONCEPT);
    // the type of the classifier as its own code sees it: its type variables as the arguments
    method(getThisType_id2RtWPFZ12w7, (classifier, params) -> {
      SNode type = SConceptOperations.createNewNode(CLASSIFIER_TYPE);
      type.setReferenceTarget(CLASSIFIER, classifier);
      for (SNode variable : classifier.getChildren(TYPE_VARIABLE_DECLARATION)) {
        SNode reference = SConceptOperations.createNewNode(TYPE_VARIABLE_REFERENCE);
        reference.setReferenceTarget(TYPE_VARIABLE, variable);
        type.addChild(PARAMETER, reference);
      }
      return type;
    });
  }
}
