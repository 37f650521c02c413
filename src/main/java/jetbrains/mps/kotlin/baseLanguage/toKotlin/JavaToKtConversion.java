/*
 * Converts baseLanguage (Java) type nodes into Kotlin type nodes. convert passes a type to
 * TypeConverterEngine together with every object registered at the JavaToKtConverters extension
 * point, so the actual mapping comes from those registered converters. convertProjection maps one
 * Java type argument to a Kotlin projection: a wildcard becomes a star projection, "? extends T"
 * an "out" projection, "? super T" an "in" projection, and any other type an invariant projection,
 * with bounds and plain types converted recursively through convert. convertProjectionsInto
 * applies convertProjection to a sequence of arguments and appends the results to a caller's list.
 */
package jetbrains.mps.kotlin.baseLanguage.toKotlin;

import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.baseLanguage.typeConversion.TypeConverterEngine;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.smodel.structure.ExtensionPoint;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class JavaToKtConversion {
  public static SNode convert(SNode javaType) {
    // A new ExtensionPoint handle is created on every call and all of its objects are handed over
    // as candidates; choosing among them happens inside TypeConverterEngine.convertFromList.
    return TypeConverterEngine.convertFromList(javaType, new ExtensionPoint("jetbrains.mps.kotlin.baseLanguage.runtime.JavaToKtConverters").getObjects());
  }

  public static void convertProjectionsInto(Iterable<SNode> params, List<SNode> projections) {
    // Results are appended after whatever the list already holds, one projection per param and in
    // iteration order.
    ListSequence.fromList(projections).addSequence(Sequence.fromIterable(params).select(p -> convertProjection(p)));
  }

  public static SNode convertProjection(SNode p) {
    // A bare wildcard has no bound to convert, so it gets the dedicated StarProjection node
    // instead of a TypeProjection.
    if (SNodeOperations.isInstanceOf(p, CONCEPTS.WILD_CARD_TYPE)) {
      return createStarProjection();
    }
    // The TypeProjection is created bare; exactly one of the branches below sets its type child
    // and its variance.
    SNode projection = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection"));
    // Example: the argument "? extends Number" yields an "out" projection whose type is the
    // converted Number, matching the Kotlin reading of Java's extends.
    if (SNodeOperations.isInstanceOf(p, CONCEPTS.UPPER_BOUND_TYPE)) {
      SLinkOperations.setTarget(projection, LINKS.TYPE, JavaToKtConversion.convert(SLinkOperations.getTarget(SNodeOperations.cast(p, CONCEPTS.UPPER_BOUND_TYPE), LINKS.UPPER_BOUND_BOUND)));
      SPropertyOperations.setEnum(projection, PROPS.VARIANCE, 2441172150877037087L, "out");
    } else if (SNodeOperations.isInstanceOf(p, CONCEPTS.LOWER_BOUND_TYPE)) {
      SLinkOperations.setTarget(projection, LINKS.TYPE, JavaToKtConversion.convert(SLinkOperations.getTarget(SNodeOperations.cast(p, CONCEPTS.LOWER_BOUND_TYPE), LINKS.LOWER_BOUND_BOUND)));
      SPropertyOperations.setEnum(projection, PROPS.VARIANCE, 2441172150877036938L, "in");
    } else {
      // Any other argument, such as String in Map<String, V>, is converted whole and marked
      // invariant.
      SLinkOperations.setTarget(projection, LINKS.TYPE, JavaToKtConversion.convert(p));
      SPropertyOperations.setEnum(projection, PROPS.VARIANCE, 2441172150877037090L, "inv");
    }
    return projection;
  }

  private static SNode createStarProjection() {
    // The star projection carries no children or properties, so initializing the builder with the
    // concept is enough.
    final SNodeBuilder b = new SNodeBuilder().init(CONCEPTS.STAR_PROJECTION);
    return b.getResult();
  }

  /**
   * Metamodel handles are resolved once, when the class initializes, and are then used for the
   * instance checks, casts and node creation above.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept WILD_CARD_TYPE = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1171903607971L, "jetbrains.mps.baseLanguage.structure.WildCardType");
    /*package*/ static final SConcept UPPER_BOUND_TYPE = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1171903916106L, "jetbrains.mps.baseLanguage.structure.UpperBoundType");
    /*package*/ static final SConcept LOWER_BOUND_TYPE = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1171903862077L, "jetbrains.mps.baseLanguage.structure.LowerBoundType");
    /*package*/ static final SConcept STAR_PROJECTION = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373325L, "jetbrains.mps.kotlin.structure.StarProjection");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink TYPE = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2936055411798374015L, "type");
    /*package*/ static final SContainmentLink UPPER_BOUND_BOUND = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1171903916106L, 1171903916107L, "bound");
    /*package*/ static final SContainmentLink LOWER_BOUND_BOUND = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1171903862077L, 1171903869531L, "bound");
  }

  private static final class PROPS {
    /*package*/ static final SProperty VARIANCE = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2441172150877037100L, "variance");
  }
}
