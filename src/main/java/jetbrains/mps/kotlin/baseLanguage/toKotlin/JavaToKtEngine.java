/*
 * Builds a converter to Kotlin type nodes by registering one lambda per source concept through
 * declareMapping in the constructor. Class-shaped types make a new node, point it at the same
 * classifier, and hand their type arguments to JavaToKtConversion.convertProjectionsInto, which
 * fills the new node's typeProjections list. Reference-shaped types go through reference(), which
 * creates a node and sets one link. The CONCEPTS and LINKS holders keep the meta ids that the
 * mappings read and write.
 */
package jetbrains.mps.kotlin.baseLanguage.toKotlin;

import jetbrains.mps.kotlin.baseLanguage.typeConversion.TypeConverterEngineWithClass;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Translates baseLanguage type nodes into Kotlin type nodes, the mirror of KtToJavaEngine: a Java
 * class type becomes a JavaClassType of the same class, a type variable reference a reference to
 * the same type variable, and the Java view of a Kotlin class or type parameter the Kotlin type
 * again. Type arguments become Kotlin projections. The classes that Kotlin maps to classes of its
 * own get converters by class (see ClassToConceptEnum and ClassToClassEnum).
 */
public class JavaToKtEngine extends TypeConverterEngineWithClass<SNode, SNode> {
  public JavaToKtEngine() {
    // The superclass gets the baseLanguage ClassifierType concept and its classifier link, the
    // pair that names a Java type's class.
    super(CONCEPTS.ClassifierType, LINKS.classifier);
    // The new JavaClassType refers to the same classifier node rather than a copy. For example,
    // List<String> becomes a JavaClassType of List with one projection made from String.
    this.declareMapping(CONCEPTS.ClassifierType, it -> {
      SNode type = SConceptOperations.createNewNode(CONCEPTS.JavaClassType);
      SLinkOperations.setTarget(type, LINKS.javaClass, SLinkOperations.getTarget(it, LINKS.classifier));
      // The target list is the live child list of the freshly created node, which starts empty, so
      // the projections are appended in the order of the Java type arguments.
      JavaToKtConversion.convertProjectionsInto(SLinkOperations.getChildren(it, LINKS.parameter), SLinkOperations.getChildren(type, LINKS.typeProjections));
      return type;
    });
    // A kotlinRefs classifier type becomes a plain Kotlin ClassType, the same concept BuiltIn
    // creates. Its parameter link reuses the link id of the baseLanguage one under the kotlinRefs
    // language id, so it is a different link.
    this.declareMapping(CONCEPTS.KotlinClassifierType, it -> {
      SNode type = SConceptOperations.createNewNode(CONCEPTS.ClassType);
      SLinkOperations.setTarget(type, LINKS.class_, SLinkOperations.getTarget(it, LINKS.kotlinClassifier));
      JavaToKtConversion.convertProjectionsInto(SLinkOperations.getChildren(it, LINKS.kotlinParameter), SLinkOperations.getChildren(type, LINKS.typeProjections));
      return type;
    });
    // A Java type variable reference has no type arguments, so only the reference to the type
    // variable declaration is carried over.
    this.declareMapping(CONCEPTS.TypeVariableReference, it -> reference(CONCEPTS.JavaTypeVariableReferenceType, LINKS.typeVariable, SLinkOperations.getTarget(it, LINKS.typeVariableDeclaration)));
    // The Kotlin link, stored in the typeParameterReference field, is named "parameter" and is set
    // to the referenced type parameter.
    this.declareMapping(CONCEPTS.KotlinTypeParameterReference, it -> reference(CONCEPTS.TypeParameterReference, LINKS.typeParameterReference, SLinkOperations.getTarget(it, LINKS.typeParameter)));
  }

  /**
   * Creates a node of the given concept and sets one reference link on it, without copying the
   * target.
   */
  private static SNode reference(SConcept concept, SReferenceLink link, SNode target) {
    SNode node = SConceptOperations.createNewNode(concept);
    SLinkOperations.setTarget(node, link, target);
    return node;
  }

  /**
   * Concepts from four languages: baseLanguage, kotlinRefs, kotlin.javaRefs and kotlin. The
   * kotlinRefs entries use the same language pair and concept ids as its structure descriptor.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept TypeVariableReference = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1109283449304L, "jetbrains.mps.baseLanguage.structure.TypeVariableReference");
    /*package*/ static final SConcept KotlinClassifierType = MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 7565185111013678188L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinClassifierType");
    /*package*/ static final SConcept KotlinTypeParameterReference = MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 5494632093663706537L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinTypeParameterReference");
    /*package*/ static final SConcept JavaClassType = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, "jetbrains.mps.kotlin.javaRefs.structure.JavaClassType");
    /*package*/ static final SConcept JavaTypeVariableReferenceType = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 8257079261601669994L, "jetbrains.mps.kotlin.javaRefs.structure.JavaTypeVariableReferenceType");
    /*package*/ static final SConcept ClassType = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373599L, "jetbrains.mps.kotlin.structure.ClassType");
    /*package*/ static final SConcept TypeParameterReference = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2441172150875731341L, "jetbrains.mps.kotlin.structure.TypeParameterReference");
  }

  /**
   * The typeProjections and class links have owner ids that differ from ClassType's concept id,
   * yet both are set on the new ClassType. typeProjections is also filled on JavaClassType. class_
   * carries the underscore because class is a Java keyword.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink parameter = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter");
    /*package*/ static final SReferenceLink typeVariableDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1109283449304L, 1109283546497L, "typeVariableDeclaration");
    /*package*/ static final SReferenceLink kotlinClassifier = MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 7565185111013678188L, 7565185111013865248L, "classifier");
    /*package*/ static final SContainmentLink kotlinParameter = MetaAdapterFactory.getContainmentLink(2595658429747775020L, -7814960802394529622L, 7565185111013678188L, 1109201940907L, "parameter");
    /*package*/ static final SReferenceLink typeParameter = MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 5494632093663706537L, 5494632093663710266L, "typeParameter");
    /*package*/ static final SReferenceLink javaClass = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, 7565185111013327225L, "javaClass");
    /*package*/ static final SReferenceLink typeVariable = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 8257079261601669994L, 8257079261601669997L, "typeVariable");
    /*package*/ static final SContainmentLink typeProjections = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
    /*package*/ static final SReferenceLink class_ = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class");
    /*package*/ static final SReferenceLink typeParameterReference = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2441172150875731341L, 2441172150875731342L, "parameter");
  }
}
