/*
 * Builds the node of a metadata type and, alongside it, the short text that stands for the type in
 * function ids. A class type becomes a reference made through the context's stub-model lookup,
 * with its type arguments parsed recursively as projections; a type-parameter type points at the
 * parameter node the context has in scope; the node is then wrapped when the type is nullable.
 * Callers take _0 for the node and, for parameters, _1 for the id part.
 */
package jetbrains.mps.kotlin.stubs.smodel.metadata;

import jetbrains.mps.baseLanguage.tuples.runtime.Tuples;
import jetbrains.mps.kotlin.ide.commonStubs.EnumFlags;
import jetbrains.mps.kotlin.stubs.common.references.StereotypeReference;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import kotlinx.metadata.Attributes;
import kotlinx.metadata.KmClassifier;
import kotlinx.metadata.KmType;
import kotlinx.metadata.KmTypeProjection;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Types of the metadata as type nodes.
 */
public final class KtTypeParser {
  private KtTypeParser() {
  }

  /**
   * The type node, and the type's part of the ids of functions that take it: the name of its class
   * or of its type parameter. Overloads on the JVM cannot differ in type arguments or
   * nullability, so these are left out of it. A type alias is reported and gives no node.
   */
  public static Tuples._2<SNode, String> parseType(KmType type, KtReadContext context) {
    SNode node;
    String id;
    if (type.getClassifier() instanceof KmClassifier.Class) {
      // The id part is the metadata name with its package, e.g. kotlin/collections/List, the same
      // for List<String> and List<Int>.
      id = ((KmClassifier.Class) type.getClassifier()).getName();
      // createClassReference passes the stereotype from ClassStereotype.ofModel, so the cast
      // holds; it gives a Kotlin class type or a Java class type by the target's stub model.
      node = context.createClassReference(id, (stereotype, target) -> ((StereotypeReference.ClassStereotype) stereotype).createKotlinType(target));
      // Arguments are added in metadata order; each nested type's id part is dropped.
      for (KmTypeProjection argument : type.getArguments()) {
        SLinkOperations.getChildren(node, LINKS.typeProjections).add(parseProjection(argument, context));
      }
    } else if (type.getClassifier() instanceof KmClassifier.TypeParameter) {
      // An id not in scope is reported by the context, which then gives null.
      SNode parameter = context.typeParameter(((KmClassifier.TypeParameter) type.getClassifier()).getId());
      // The id part is the parameter's name, so T in fun f(x: T) gives f(T).
      id = SPropertyOperations.getString(parameter, PROPS.name);
      node = SConceptOperations.createNewNode(CONCEPTS.TypeParameterReference);
      SLinkOperations.setTarget(node, LINKS.parameter, parameter);
    } else {
      // The one classifier kind left is a type alias, which has no type node here.
      id = ((KmClassifier.TypeAlias) type.getClassifier()).getName();
      context.unhandledPart("type alias " + id);
      // The caller gets a null node but still the alias name as id part.
      return new Tuples._2<SNode, String>(null, id);
    }
    // Nullability wraps the whole built type, projections included: List<String>? is a nullable
    // type around the class type List<String>. The id part stays as it is.
    if (Attributes.isNullable(type)) {
      SNode nullable = SConceptOperations.createNewNode(CONCEPTS.NullableType);
      SLinkOperations.setTarget(nullable, LINKS.nullableType, node);
      node = nullable;
    }
    return new Tuples._2<SNode, String>(node, id);
  }

  /**
   * A star projection has neither variance nor type.
   */
  private static SNode parseProjection(KmTypeProjection projection, KtReadContext context) {
    // A null type is how the metadata gives *, so this check comes before variance and type are
    // read.
    if (projection.getType() == null) {
      return SConceptOperations.createNewNode(CONCEPTS.StarProjection);
    }
    SNode node = SConceptOperations.createNewNode(CONCEPTS.TypeProjection);
    // Variance maps through EnumFlags, as for type parameters in KtReadContext.
    SPropertyOperations.assignEnum(node, PROPS.variance, EnumFlags.getVariance(projection.getVariance()));
    SLinkOperations.setTarget(node, LINKS.type, parseType(projection.getType(), context)._0());
    return node;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept TypeParameterReference = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2441172150875731341L, "jetbrains.mps.kotlin.structure.TypeParameterReference");
    /*package*/ static final SConcept NullableType = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 183384254773978485L, "jetbrains.mps.kotlin.structure.NullableType");
    /*package*/ static final SConcept StarProjection = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373325L, "jetbrains.mps.kotlin.structure.StarProjection");
    /*package*/ static final SConcept TypeProjection = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection");
  }

  /**
   * nullableType and type both have the role type, but of different concepts, NullableType and
   * TypeProjection, so each needs its own field.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink typeProjections = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
    /*package*/ static final SReferenceLink parameter = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2441172150875731341L, 2441172150875731342L, "parameter");
    /*package*/ static final SContainmentLink nullableType = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 183384254773978485L, 183384254773980948L, "type");
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2936055411798374015L, "type");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty variance = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2441172150877037100L, "variance");
  }
}
