/*
 * Contributes a type converter engine that maps smodel-language type nodes to Kotlin smodel type
 * nodes. activate must run before get, because it creates the engine and declares one mapping per
 * source concept; get returns null until then. Node and node-pointer types become NodeType and
 * NodeReferenceType wrapping an invariant projection of a ConceptType, and concept types keep
 * their declaration reference. Link types become Kotlin link types with no children, and
 * enumeration member types become a Java class type.
 */
package jetbrains.mps.kotlin.smodel.plugin;

import jetbrains.mps.kotlin.baseLanguage.typeConversion.TypeConverterEngine;
import jetbrains.mps.kotlin.behavior.IType__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.smodel.structure.Extension;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

public class SModelConverters extends Extension.Default<TypeConverterEngine<SNode, SNode>> {
  /**
   * Null until activate runs; each activate call replaces it with a new engine and fresh mappings.
   */
  private TypeConverterEngine<SNode, SNode> engine;

  public SModelConverters() {
    // Names the extension point that this contribution is registered under; get supplies the
    // engine to it.
    super("jetbrains.mps.kotlin.baseLanguage.runtime.JavaToKtConverters");
  }

  @Override
  public void activate() {
    engine = new TypeConverterEngine<SNode, SNode>();
    // Reads the concept reference of the source node type, wraps it as an invariant ConceptType
    // projection and makes that the projection child. For example, a node type over concept C
    // yields a NodeType whose projection is the invariant form of ConceptType C.
    engine.declareMapping(CONCEPTS.SNodeType, it -> {
      return createNodeType(
        asConceptProjection(
          SLinkOperations.getTarget(
            SNodeOperations.as(it, CONCEPTS.SNodeType), LINKS.snodeTypeConcept
          )
        )
      );
    });
    // Only the declaration reference is carried over, so the result is a ConceptType pointing at
    // the same concept declaration.
    engine.declareMapping(CONCEPTS.SConceptType, it -> {
      return createConceptTypeFromDeclaration(
        SLinkOperations.getTarget(
          SNodeOperations.as(it, CONCEPTS.SConceptType), LINKS.conceptDeclaraton
        )
      );
    });
    // Same as the node type mapping, except that the outer node is a NodeReferenceType.
    engine.declareMapping(CONCEPTS.SNodePointerType, it -> {
      return createNodeReferenceType(
        asConceptProjection(
          SLinkOperations.getTarget(
            SNodeOperations.as(it, CONCEPTS.SNodePointerType), LINKS.snodePointerTypeConcept
          )
        )
      );
    });
    // Link types map to a Kotlin link type with no children or references; the content of the
    // source node is ignored.
    engine.declareMapping(CONCEPTS.MpsAggregationLinkType, it -> {
      return createAggregationLinkType();
    });
    engine.declareMapping(CONCEPTS.MpsAssociationLinkType, it -> {
      return createReferenceLinkType();
    });
    // Every enumeration member type maps to the same Java class type, whatever the source node
    // holds.
    engine.declareMapping(CONCEPTS.SEnumerationMemberType, it -> {
      return createJavaClassType();
    });

  }

  @Override
  public TypeConverterEngine<SNode, SNode> get() {
    return engine;
  }

  /**
   * Shared by both node-type mappings through asConceptProjection. The target is set as a
   * reference, so the concept node itself is not moved.
   */
  private static SNode createConceptType(SNode target) {
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.ConceptType);
    builder.setReferenceTarget(LINKS.conceptTypeConcept, target);
    return builder.getResult();
  }

  private static SNode createNodeType(SNode projection) {
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.NodeType);
    // The projection node is handed to initNode with ITypeProjection as the concept for the
    // projection link, instead of being built here; callers supply it from asConceptProjection.
    builder.forChild(LINKS.projectionLink).initNode(projection, CONCEPTS.ITypeProjection, true);
    return builder.getResult();
  }

  /**
   * Used for SConceptType, where the declaration comes straight from the source node rather than
   * through a projection.
   */
  private static SNode createConceptTypeFromDeclaration(SNode target) {
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.ConceptType);
    builder.setReferenceTarget(LINKS.conceptTypeConcept, target);
    return builder.getResult();
  }

  /**
   * Same as createNodeType except for the outer concept. The given projection is adopted as the
   * projection child.
   */
  private static SNode createNodeReferenceType(SNode projection) {
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.NodeReferenceType);
    builder.forChild(LINKS.projectionLink).initNode(projection, CONCEPTS.ITypeProjection, true);
    return builder.getResult();
  }

  /**
   * Produces a bare AggregationLinkType, since nothing is set on the builder before getResult.
   */
  private static SNode createAggregationLinkType() {
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.AggregationLinkType);

    return builder.getResult();
  }

  /**
   * Likewise produces a bare ReferenceLinkType.
   */
  private static SNode createReferenceLinkType() {
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.ReferenceLinkType);

    return builder.getResult();
  }

  private static SNode createJavaClassType() {
    PersistenceFacade facade = PersistenceFacade.getInstance();
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.JavaClassType);
    // The Java class is referenced by pointer rather than resolved here: the model reference names
    // an OpenAPI language model, and the node id names the SEnumerationLiteral class in it.
    builder.
      setReference(LINKS.javaClassLink,
        new SNodePointer(
          facade.createModelReference("8865b7a8-5271-43d3-884c-6fd1d9cfdd34/java:org.jetbrains.mps.openapi.language(MPS.OpenAPI/)"),
          facade.createNodeId("~SEnumerationLiteral")
        )
      );

    return builder.getResult();
  }
  /**
   * Wraps the concept in a ConceptType first, because asInvariantProjection is an IType behavior
   * invoked on that type node; its result is what the node-type builders adopt as the projection.
   */
  private static final SNode asConceptProjection(SNode conceptNode) {
    return IType__BehaviorDescriptor.asInvariantProjection_id2gj5XQXIqKf.invoke(createConceptType(conceptNode));
  }
  /**
   * Meta-objects for the source smodel concepts and the Kotlin target concepts, resolved once when
   * the holder loads.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept SNodeType = MetaAdapterFactory.getConcept(8675788371017092295L, -9098312342032910879L, 1138055754698L, "jetbrains.mps.lang.smodel.structure.SNodeType");
    /*package*/ static final SConcept SConceptType = MetaAdapterFactory.getConcept(8675788371017092295L, -9098312342032910879L, 6677504323281689838L, "jetbrains.mps.lang.smodel.structure.SConceptType");
    /*package*/ static final SConcept SNodePointerType = MetaAdapterFactory.getConcept(8675788371017092295L, -9098312342032910879L, 7400021826771268254L, "jetbrains.mps.lang.smodel.structure.SNodePointerType");
    /*package*/ static final SConcept MpsAggregationLinkType = MetaAdapterFactory.getConcept(8675788371017092295L, -9098312342032910879L, 2285351689971718149L, "jetbrains.mps.lang.smodel.structure.AggregationLinkType");
    /*package*/ static final SConcept MpsAssociationLinkType = MetaAdapterFactory.getConcept(8675788371017092295L, -9098312342032910879L, 2285351689971718193L, "jetbrains.mps.lang.smodel.structure.AssociationLinkType");
    /*package*/ static final SConcept SEnumerationMemberType = MetaAdapterFactory.getConcept(8675788371017092295L, -9098312342032910879L, 1240170042401L, "jetbrains.mps.lang.smodel.structure.SEnumerationMemberType");
    /*package*/ static final SConcept ConceptType = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, "jetbrains.mps.kotlin.smodel.structure.ConceptType");
    /*package*/ static final SConcept NodeType = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 8163976557869562761L, "jetbrains.mps.kotlin.smodel.structure.NodeType");
    /*package*/ static final SInterfaceConcept ITypeProjection = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373323L, "jetbrains.mps.kotlin.structure.ITypeProjection");
    /*package*/ static final SConcept NodeReferenceType = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 3623333307432134200L, "jetbrains.mps.kotlin.smodel.structure.NodeReferenceType");
    /*package*/ static final SConcept AggregationLinkType = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 687366223599086797L, "jetbrains.mps.kotlin.smodel.structure.AggregationLinkType");
    /*package*/ static final SConcept ReferenceLinkType = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 687366223599357960L, "jetbrains.mps.kotlin.smodel.structure.ReferenceLinkType");
    /*package*/ static final SConcept JavaClassType = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, "jetbrains.mps.kotlin.javaRefs.structure.JavaClassType");

    private CONCEPTS() {
    }
  }

  /**
   * Links read from source nodes and set on built nodes. The concept reference links are distinct
   * because each belongs to a different owning concept.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink snodeTypeConcept = MetaAdapterFactory.getReferenceLink(8675788371017092295L, -9098312342032910879L, 1138055754698L, 1138405853777L, "concept");
    /*package*/ static final SReferenceLink conceptDeclaraton = MetaAdapterFactory.getReferenceLink(8675788371017092295L, -9098312342032910879L, 6677504323281689838L, 6677504323281689839L, "conceptDeclaraton");
    /*package*/ static final SReferenceLink snodePointerTypeConcept = MetaAdapterFactory.getReferenceLink(8675788371017092295L, -9098312342032910879L, 7400021826771268254L, 7400021826771268269L, "concept");
    /*package*/ static final SReferenceLink conceptTypeConcept = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, 2461357008640155241L, "concept");
    /*package*/ static final SContainmentLink projectionLink = MetaAdapterFactory.getContainmentLink(-1488743189847850098L, -5834699066523825830L, 687366223599231263L, 2461357008640038736L, "projection");
    /*package*/ static final SReferenceLink javaClassLink = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, 7565185111013327225L, "javaClass");

    private LINKS() {
    }
  }
}
