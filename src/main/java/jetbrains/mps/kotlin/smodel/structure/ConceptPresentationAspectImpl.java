/*
 * Supplies the presentation (short description and how a node is shown as text) for each concept
 * of this language. getDescriptor asks the language runtime for the structure aspect and gets an
 * int index for the concept from it. It then switches on that index using the
 * LanguageConceptSwitch constants. Each concept's ConceptPresentation is built on its first
 * request and kept in a field of its own, so later requests for that concept get the same object
 * back. An index matching none of the cases gives null.
 */
package jetbrains.mps.kotlin.smodel.structure;

import jetbrains.mps.smodel.runtime.ConceptPresentation;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspectBase;
import jetbrains.mps.smodel.runtime.ConceptPresentationBuilder;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class ConceptPresentationAspectImpl extends ConceptPresentationAspectBase {
  /**
   * Nothing is built here; every presentation is created lazily the first time getDescriptor is
   * asked for its concept, using myLanguageRuntime inherited from the base class.
   */
  public ConceptPresentationAspectImpl() {
  }

  /**
   * One cache slot per concept, null until getDescriptor first builds that concept's presentation
   * and stored from then on, so each field is written at most once per instance under normal use.
   */
  private ConceptPresentation aggregationLinkTypePresentation;
  private ConceptPresentation conceptParameterizedTypePresentation;
  private ConceptPresentation conceptTypePresentation;
  private ConceptPresentation conceptTypeParameterPresentation;
  private ConceptPresentation behaviorMethodCallerPresentation;
  private ConceptPresentation conceptTypeInterfacePresentation;
  private ConceptPresentation linkAccessExpressionPresentation;
  private ConceptPresentation linkReferencePresentation;
  private ConceptPresentation nodeReferenceTypePresentation;
  private ConceptPresentation nodeTypePresentation;
  private ConceptPresentation projectedConceptParameterizedTypePresentation;
  private ConceptPresentation propertyAccessExpressionPresentation;
  private ConceptPresentation propertyReferencePresentation;
  private ConceptPresentation referenceLinkTypePresentation;
  private ConceptPresentation shortNodeTypePresentation;

  /**
   * For example, when internalIndex yields LanguageConceptSwitch.ConceptType (2), the first call
   * builds a presentation with short description "sconcept type" and raw text "concept" and stores
   * it in conceptTypePresentation. The second call finds the field non-null and returns that same
   * object without building again.
   */
  @Nullable
  @Override
  public ConceptPresentation getDescriptor(SAbstractConcept c) {
    // The cast to this package's StructureAspectDescriptor is what gives access to internalIndex,
    // whose result is matched against the LanguageConceptSwitch constants below.
    StructureAspectDescriptor structureDescriptor = (StructureAspectDescriptor) myLanguageRuntime.getAspect(jetbrains.mps.smodel.runtime.StructureAspectDescriptor.class);
    switch (structureDescriptor.internalIndex(c)) {
      case LanguageConceptSwitch.AggregationLinkType:
        if (aggregationLinkTypePresentation == null) {
          // Raw presentation: the fixed text "aggregation-link" is used for every node of this
          // concept.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("aggregation-link");
          aggregationLinkTypePresentation = cpb.create();
        }
        return aggregationLinkTypePresentation;
      case LanguageConceptSwitch.ConceptParameterizedType:
        if (conceptParameterizedTypePresentation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // No options are set, so the builder's default presentation is used for this concept, as
          // it also is for IBehaviorMethodCaller, IConceptType and
          // ProjectedConceptParameterizedType.
          conceptParameterizedTypePresentation = cpb.create();
        }
        return conceptParameterizedTypePresentation;
      case LanguageConceptSwitch.ConceptType:
        if (conceptTypePresentation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("sconcept type");
          cpb.rawPresentation("concept");
          conceptTypePresentation = cpb.create();
        }
        return conceptTypePresentation;
      case LanguageConceptSwitch.ConceptTypeParameter:
        if (conceptTypeParameterPresentation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("concept type parameter");
          // Unlike the fixed-text cases, the shown text comes from the node's name.
          cpb.presentationByName();
          conceptTypeParameterPresentation = cpb.create();
        }
        return conceptTypeParameterPresentation;
      case LanguageConceptSwitch.IBehaviorMethodCaller:
        if (behaviorMethodCallerPresentation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          behaviorMethodCallerPresentation = cpb.create();
        }
        return behaviorMethodCallerPresentation;
      case LanguageConceptSwitch.IConceptType:
        if (conceptTypeInterfacePresentation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          conceptTypeInterfacePresentation = cpb.create();
        }
        return conceptTypeInterfacePresentation;
      case LanguageConceptSwitch.LinkAccessExpression:
        if (linkAccessExpressionPresentation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("reference to node link");
          // The first two numbers are the same pair given to LanguageConceptIndexBuilder in
          // LanguageConceptSwitch, and the third equals the id registered there for
          // LinkAccessExpression. The text therefore comes through a reference rather than from a
          // fixed string.
          cpb.presentationByReference(-1488743189847850098l, -5834699066523825830l, 9182535150794144474l, 9182535150794147389l, "link", "", "");
          linkAccessExpressionPresentation = cpb.create();
        }
        return linkAccessExpressionPresentation;
      case LanguageConceptSwitch.LinkReference:
        if (linkReferencePresentation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("link");
          linkReferencePresentation = cpb.create();
        }
        return linkReferencePresentation;
      case LanguageConceptSwitch.NodeReferenceType:
        if (nodeReferenceTypePresentation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("node-ref");
          nodeReferenceTypePresentation = cpb.create();
        }
        return nodeReferenceTypePresentation;
      case LanguageConceptSwitch.NodeType:
        if (nodeTypePresentation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("snode type");
          cpb.rawPresentation("node");
          nodeTypePresentation = cpb.create();
        }
        return nodeTypePresentation;
      case LanguageConceptSwitch.ProjectedConceptParameterizedType:
        if (projectedConceptParameterizedTypePresentation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          projectedConceptParameterizedTypePresentation = cpb.create();
        }
        return projectedConceptParameterizedTypePresentation;
      case LanguageConceptSwitch.PropertyAccessExpression:
        if (propertyAccessExpressionPresentation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The same pattern as LinkAccessExpression: the third number equals the id registered
          // for PropertyAccessExpression, but unlike that case no short description is set.
          cpb.presentationByReference(-1488743189847850098l, -5834699066523825830l, 898881083035823295l, 898881083035861997l, "property", "", "");
          propertyAccessExpressionPresentation = cpb.create();
        }
        return propertyAccessExpressionPresentation;
      case LanguageConceptSwitch.PropertyReference:
        if (propertyReferencePresentation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("property");
          propertyReferencePresentation = cpb.create();
        }
        return propertyReferencePresentation;
      case LanguageConceptSwitch.ReferenceLinkType:
        if (referenceLinkTypePresentation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("ref-link");
          referenceLinkTypePresentation = cpb.create();
        }
        return referenceLinkTypePresentation;
      case LanguageConceptSwitch.ShortNodeType:
        if (shortNodeTypePresentation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The third number equals the id registered for ShortNodeType itself.
          cpb.presentationByReference(-1488743189847850098l, -5834699066523825830l, 7030867043393550467l, 7030867043393551678l, "concept", "", "");
          shortNodeTypePresentation = cpb.create();
        }
        return shortNodeTypePresentation;
    }
    // Reached when the index matches none of the fifteen cases, so the caller gets no presentation
    // from this aspect.
    return null;

  }
}
