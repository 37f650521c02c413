/*
 * Turns each baseLanguage classifier type it is handed into a new JavaClassType and passes that to
 * the wrapped SuperTypesVisitor, which never sees the original node. Each call builds a fresh
 * node, copies the classifier reference, and fills the node's projection list from the source
 * type's parameters before the handoff, so calls share no state beyond the wrapped visitor.
 */
package jetbrains.mps.kotlin.javaRefs.behavior;

import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.kotlin.api.members.SuperTypesVisitor;
import jetbrains.mps.kotlin.baseLanguage.toKotlin.JavaToKtConversion;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Shows a Kotlin visitor the Java class types of a hierarchy as Kotlin sees them: each as a
 * JavaClassType of the same class, its type arguments as projections.
 */
final class JavaSupertypesVisitor implements IVisitor<SNode> {
  /**
   * Concept of the node built on every visit.
   */
  private static final SConcept JAVA_CLASS_TYPE = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, "jetbrains.mps.kotlin.javaRefs.structure.JavaClassType");
  private static final SReferenceLink JAVA_CLASS = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, 7565185111013327225L, "javaClass");
  /**
   * Child list of the built node that the parameter conversion appends into.
   */
  private static final SContainmentLink TYPE_PROJECTIONS = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
  /**
   * Read from the incoming classifier type to get the class the new type points at.
   */
  private static final SReferenceLink CLASSIFIER = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  /**
   * Type parameters of the incoming type, the input of the projection conversion.
   */
  private static final SContainmentLink PARAMETER = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter");
  private final SuperTypesVisitor myVisitor;

  JavaSupertypesVisitor(SuperTypesVisitor visitor) {
    myVisitor = visitor;
  }

  @Override
  public void visit(SNode classifierType) {
    // A new node per call, so two visits of the same classifier type give two distinct nodes.
    SNode type = SConceptOperations.createNewNode(JAVA_CLASS_TYPE);
    SLinkOperations.setTarget(type, JAVA_CLASS, SLinkOperations.getTarget(classifierType, CLASSIFIER));
    // The target is the new node's own child list, so the conversion fills the node in place; it
    // has to finish before the visit below or the visitor would see a type with no arguments.
    JavaToKtConversion.convertProjectionsInto(SLinkOperations.getChildren(classifierType, PARAMETER), SLinkOperations.getChildren(type, TYPE_PROJECTIONS));
    // Handed off only once the class reference and projections are set.
    myVisitor.visit(type);
  }
}
