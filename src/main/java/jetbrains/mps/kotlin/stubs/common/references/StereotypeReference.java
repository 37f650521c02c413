package jetbrains.mps.kotlin.stubs.common.references;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * How a reference into a stub model is made. The stereotype of the model (the part before the
 * colon of its reference, e.g. kotlin in .../kotlin:kotlin.collections(...)) tells what its nodes
 * are: Kotlin declarations, or Java classes seen from Kotlin.
 */
public interface StereotypeReference {

  /**
   * The stereotypes of stub models of classes. Each method makes a new node of Kotlin code that
   * refers to the given stub node, a class or, for an enum constant, one of its entries.
   */
  enum ClassStereotype implements StereotypeReference {
    KOTLIN(Nodes.CLASS_TYPE, Nodes.CLASS, Nodes.FUNCTION_CALL, Nodes.FUNCTION, Nodes.VARIABLE_REF, Nodes.VARIABLE_TARGET),
    /**
     * Java has no declared constructor of an annotation type, so a nested Java annotation is a call
     * of the default constructor of its class.
     */
    JAVA(Nodes.JAVA_CLASS_TYPE, Nodes.JAVA_CLASS, Nodes.DEFAULT_CONSTRUCTOR_CALL, Nodes.CLASSIFIER, Nodes.JAVA_VARIABLE_REF, Nodes.JAVA_VARIABLE);

    private final SConcept myType;
    private final SReferenceLink myTypeLink;
    private final SConcept myCall;
    private final SReferenceLink myCallLink;
    private final SConcept myConstant;
    private final SReferenceLink myConstantLink;

    ClassStereotype(SConcept type, SReferenceLink typeLink, SConcept call, SReferenceLink callLink, SConcept constant, SReferenceLink constantLink) {
      myType = type;
      myTypeLink = typeLink;
      myCall = call;
      myCallLink = callLink;
      myConstant = constant;
      myConstantLink = constantLink;
    }

    /**
     * The stereotype of the stub model with the reference: java, or else kotlin.
     */
    public static ClassStereotype ofModel(String modelReference) {
      String head = modelReference.substring(0, Math.max(modelReference.indexOf(':'), 0));
      return head.substring(head.lastIndexOf('/') + 1).equals("java") ? JAVA : KOTLIN;
    }

    public SNode createKotlinType(SNodeReference target) {
      return referring(myType, myTypeLink, target);
    }

    /**
     * An annotation calls the constructor of its class; the metadata names the class only, so the
     * reference points at the class.
     */
    public SNode createKotlinAnnotation(SNodeReference target) {
      return referring(Nodes.ANNOTATION, Nodes.CONSTRUCTOR, target);
    }

    /**
     * An annotation in an argument of another is written as a call of its class.
     */
    public SNode createKotlinNestedAnnotation(SNodeReference target) {
      return referring(myCall, myCallLink, target);
    }

    public SNode createKotlinEnumConstantReference(SNodeReference target) {
      return referring(myConstant, myConstantLink, target);
    }

    private static SNode referring(SConcept concept, SReferenceLink link, SNodeReference target) {
      SNode node = SConceptOperations.createNewNode(concept);
      SLinkOperations.setPointer(node, link, target);
      return node;
    }

    private static final class Nodes {
      static final SConcept CLASS_TYPE = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373599L, "jetbrains.mps.kotlin.structure.ClassType");
      static final SReferenceLink CLASS = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class");
      static final SConcept ANNOTATION = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4929770680970628281L, "jetbrains.mps.kotlin.structure.Annotation");
      static final SReferenceLink CONSTRUCTOR = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 4929770680970628281L, 4929770680970643073L, "constructor");
      static final SConcept FUNCTION_CALL = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4662566628538083705L, "jetbrains.mps.kotlin.structure.FunctionCallExpression");
      static final SReferenceLink FUNCTION = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373439L, 1991556721072067817L, "function");
      static final SConcept VARIABLE_REF = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5533310174484620657L, "jetbrains.mps.kotlin.structure.VariableRefExpression");
      static final SReferenceLink VARIABLE_TARGET = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 5533310174484620657L, 5533310174484620658L, "target");
      static final SConcept JAVA_CLASS_TYPE = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, "jetbrains.mps.kotlin.javaRefs.structure.JavaClassType");
      static final SReferenceLink JAVA_CLASS = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, 7565185111013327225L, "javaClass");
      static final SConcept DEFAULT_CONSTRUCTOR_CALL = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 6585624606749620859L, "jetbrains.mps.kotlin.javaRefs.structure.JavaDefaultConstructorCall");
      static final SReferenceLink CLASSIFIER = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 6585624606749620859L, 6585624606749620866L, "classifier");
      static final SConcept JAVA_VARIABLE_REF = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 5016903245542350786L, "jetbrains.mps.kotlin.javaRefs.structure.JavaVariableReference");
      static final SReferenceLink JAVA_VARIABLE = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 5016903245542350786L, 5016903245542384507L, "variable");

      private Nodes() {
      }
    }
  }
}
