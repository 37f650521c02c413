/*
 * Translates Kotlin-side type nodes into Java baseLanguage type nodes by registering one mapping
 * per source concept with the parent converter engine. Each mapping receives the source node and
 * the converter itself, and the class-type mappings call back into that converter for every type
 * argument through convertProjectionsInto and convertProjection, so nested generic types are
 * converted recursively. Class types become new classifier-type nodes that point at the same class
 * declaration, and type parameter references become new reference nodes to the same declaration.
 * The nested CONCEPTS, LINKS and PROPS holders supply the metamodel handles that all of these
 * steps share.
 */
package jetbrains.mps.kotlin.baseLanguage.toJava;

import java.util.List;

import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.baseLanguage.typeConversion.TypeConverterEngine;
import jetbrains.mps.kotlin.baseLanguage.typeConversion.TypeConverterEngineWithClass;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class KtToJavaEngine extends TypeConverterEngineWithClass<SNode, SNode> {
  public KtToJavaEngine() {
    // The parent engine receives the Kotlin ClassType concept together with its class reference
    // link; every mapping below is then registered on that same engine instance.
    super(CONCEPTS.ClassType$jI, LINKS.class$ExdX);
    // A Kotlin ClassType becomes a new KotlinClassifierType whose classifier reference targets the
    // same class node, so the declaration is shared by reference and never copied.
    this.declareMapping(CONCEPTS.ClassType$jI, (clType, typeConverter) -> {
      SNode node = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 7565185111013678188L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinClassifierType"));
      SNode clType_ = SNodeOperations.as(clType, CONCEPTS.ClassType$jI);
      SLinkOperations.setTarget(node, LINKS.classifier$5Cta, SLinkOperations.getTarget(clType_, LINKS.class$ExdX));
      // The children list of the fresh node is the target, so each converted projection is
      // attached directly as a parameter child, in the same order as the source typeProjections.
      convertProjectionsInto(SLinkOperations.getChildren(clType_, LINKS.typeProjections$vhti), SLinkOperations.getChildren(node, LINKS.parameter$EcOI), typeConverter);
      return node;
    });
    // Same scheme as the Kotlin class mapping, but a JavaClassType yields a plain baseLanguage
    // ClassifierType whose classifier is the referenced javaClass.
    this.declareMapping(CONCEPTS.JavaClassType$Gf, (clType, typeConverter) -> {
      SNode node = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType"));
      SLinkOperations.setTarget(node, LINKS.classifier$cxMr, SLinkOperations.getTarget(SNodeOperations.as(clType, CONCEPTS.JavaClassType$Gf), LINKS.javaClass$CQOW));
      convertProjectionsInto(SLinkOperations.getChildren(SNodeOperations.as(clType, CONCEPTS.JavaClassType$Gf), LINKS.typeProjections$vhti), SLinkOperations.getChildren(node, LINKS.parameter$oqG$), typeConverter);
      return node;
    });
    // The result is a new KotlinTypeParameterReference pointing at the same type parameter
    // declaration; the converter is not needed because there are no nested types to translate.
    this.declareMapping(CONCEPTS.TypeParameterReference$ya, (type, typeConverter) -> createKotlinTypeParameterReference_j03ock_a0a1a0j0a(SLinkOperations.getTarget(SNodeOperations.as(type, CONCEPTS.TypeParameterReference$ya), LINKS.parameter$ofYr)));
    // A Java type variable reference is rebuilt as a baseLanguage TypeVariableReference to the
    // same declaration node.
    this.declareMapping(CONCEPTS.JavaTypeVariableReferenceType$TS, (type, typeConverter) -> createTypeVariableReference_j03ock_a0a1a0m0a(SLinkOperations.getTarget(SNodeOperations.as(type, CONCEPTS.JavaTypeVariableReferenceType$TS), LINKS.typeVariable$LHQO)));
    // The source node itself is returned, not a copy, so the caller receives the very same node
    // object it passed in.
    this.declareMapping(CONCEPTS.KotlinFileClassifierType$M1, (clType, typeConverter) -> {
      return clType;
    });
  }

  /**
   * Converts each projection with convertProjection and appends the results to targetList after
   * any entries it already holds; an empty types iterable leaves the list unchanged.
   */
  static private void convertProjectionsInto(Iterable<SNode> types, List<SNode> targetList, final TypeConverterEngine<SNode, SNode> typeConverter) {
    // The select is lazy, so convertProjection runs only while addSequence walks the sequence, one
    // element at a time and in source order.
    ListSequence.fromList(targetList).addSequence(Sequence.fromIterable(types).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode it) {
        return KtToJavaEngine.convertProjection(it, typeConverter);
      }
    }));
  }

  /**
   * Turns one Kotlin type argument into a Java type argument: a star projection becomes a bare
   * wildcard, and any other projection has its inner type converted through typeConverter and then
   * is optionally wrapped in a bound type chosen by its variance.
   */
  public static SNode convertProjection(SNode type, TypeConverterEngine<SNode, SNode> typeConverter) {
    if (SNodeOperations.isInstanceOf(type, CONCEPTS.StarProjection$5H)) {
      // No upper bound attributed by default
      return createWildCardType_j03ock_a0a0a4();
    } else {
      // Every non-star argument is treated as a TypeProjection here, so its type child and
      // variance property are read from that concept.
      SNode projection = SNodeOperations.as(type, CONCEPTS.TypeProjection$5e);
      // The inner type is converted before the variance is inspected, so the same converted node
      // serves all three outcomes below.
      SNode nested = typeConverter.convert(SLinkOperations.getTarget(projection, LINKS.type$x3no));
      // Variance member 2441172150877037087L selects UpperBoundType; for example a projection of
      // this variance over a ClassType yields an UpperBoundType whose bound child is the converted
      // KotlinClassifierType.
      if (SEnumOperations.isMember(SPropertyOperations.getEnum(projection, PROPS.variance$9nw2), 2441172150877037087L)) {
        SNode up = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1171903916106L, "jetbrains.mps.baseLanguage.structure.UpperBoundType"));
        SLinkOperations.setTarget(up, LINKS.bound$ciZM, nested);
        return up;
      } else {
        // Only reached when the first variance test fails; member 2441172150877036938L selects
        // LowerBoundType with the converted type as its bound.
        if (SEnumOperations.isMember(SPropertyOperations.getEnum(projection, PROPS.variance$9nw2), 2441172150877036938L)) {
          SNode low = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1171903862077L, "jetbrains.mps.baseLanguage.structure.LowerBoundType"));
          SLinkOperations.setTarget(low, LINKS.bound$$a6H, nested);
          return low;
        }
      }
      // Any other variance value falls through here, and the converted inner type is used directly
      // as an invariant argument with no wrapper.
      return nested;
    }
  }

  /**
   * Builds a detached KotlinTypeParameterReference whose typeParameter reference points at the
   * given declaration.
   */
  private static SNode createKotlinTypeParameterReference_j03ock_a0a1a0j0a(SNode typeParameter) {
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.KotlinTypeParameterReference$T7);
    builder.setReferenceTarget(LINKS.typeParameter$U125, typeParameter);
    return builder.getResult();
  }

  /**
   * Builds a detached TypeVariableReference whose typeVariableDeclaration reference points at the
   * given declaration.
   */
  private static SNode createTypeVariableReference_j03ock_a0a1a0m0a(SNode typeVariableDeclaration) {
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.TypeVariableReference$WL);
    builder.setReferenceTarget(LINKS.typeVariableDeclaration$Lz1I, typeVariableDeclaration);
    return builder.getResult();
  }

  /**
   * Builds an empty WildCardType with no bound child, which is what every star projection is
   * mapped to.
   */
  private static SNode createWildCardType_j03ock_a0a0a4() {
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.WildCardType$uV);
    return builder.getResult();
  }

  /**
   * Concept handles identified by language and concept ids plus a readable name; they serve both
   * as keys for declareMapping and as targets for the instance checks and casts above.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassType$jI = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373599L, "jetbrains.mps.kotlin.structure.ClassType");
    /*package*/ static final SConcept JavaClassType$Gf = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, "jetbrains.mps.kotlin.javaRefs.structure.JavaClassType");
    /*package*/ static final SConcept TypeParameterReference$ya = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2441172150875731341L, "jetbrains.mps.kotlin.structure.TypeParameterReference");
    /*package*/ static final SConcept JavaTypeVariableReferenceType$TS = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 8257079261601669994L, "jetbrains.mps.kotlin.javaRefs.structure.JavaTypeVariableReferenceType");
    /*package*/ static final SConcept KotlinFileClassifierType$M1 = MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 1387846870919537413L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinFileClassifierType");
    /*package*/ static final SConcept StarProjection$5H = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373325L, "jetbrains.mps.kotlin.structure.StarProjection");
    /*package*/ static final SConcept TypeProjection$5e = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection");
    /*package*/ static final SConcept KotlinTypeParameterReference$T7 = MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 5494632093663706537L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinTypeParameterReference");
    /*package*/ static final SConcept TypeVariableReference$WL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1109283449304L, "jetbrains.mps.baseLanguage.structure.TypeVariableReference");
    /*package*/ static final SConcept WildCardType$uV = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1171903607971L, "jetbrains.mps.baseLanguage.structure.WildCardType");
  }

  /**
   * Reference and containment link handles used to read source nodes and to fill the new ones; the
   * two parameter links and the two bound links belong to different concepts and must not be
   * swapped.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink class$ExdX = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class");
    /*package*/ static final SReferenceLink classifier$5Cta = MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 7565185111013678188L, 7565185111013865248L, "classifier");
    /*package*/ static final SContainmentLink typeProjections$vhti = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
    /*package*/ static final SContainmentLink parameter$EcOI = MetaAdapterFactory.getContainmentLink(2595658429747775020L, -7814960802394529622L, 7565185111013678188L, 1109201940907L, "parameter");
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SReferenceLink javaClass$CQOW = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, 7565185111013327225L, "javaClass");
    /*package*/ static final SContainmentLink parameter$oqG$ = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter");
    /*package*/ static final SReferenceLink parameter$ofYr = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2441172150875731341L, 2441172150875731342L, "parameter");
    /*package*/ static final SReferenceLink typeVariable$LHQO = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 8257079261601669994L, 8257079261601669997L, "typeVariable");
    /*package*/ static final SContainmentLink type$x3no = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2936055411798374015L, "type");
    /*package*/ static final SContainmentLink bound$ciZM = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1171903916106L, 1171903916107L, "bound");
    /*package*/ static final SContainmentLink bound$$a6H = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1171903862077L, 1171903869531L, "bound");
    /*package*/ static final SReferenceLink typeParameter$U125 = MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 5494632093663706537L, 5494632093663710266L, "typeParameter");
    /*package*/ static final SReferenceLink typeVariableDeclaration$Lz1I = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1109283449304L, 1109283546497L, "typeVariableDeclaration");
  }

  /**
   * The single property handle read from a TypeProjection to decide between the upper bound, lower
   * bound and unwrapped outcomes.
   */
  private static final class PROPS {
    /*package*/ static final SProperty variance$9nw2 = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2441172150877037100L, "variance");
  }
}
