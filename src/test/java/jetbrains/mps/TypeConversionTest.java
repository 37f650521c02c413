/*
 * Checks type conversion between Kotlin, Java base-language and smodel types by building type
 * nodes with small helpers, converting them with KtToJavaConversion and JavaToKtConversion, and
 * comparing results as text from show. Helpers make nodes by language id halves and concept id,
 * set references, and assemble Kotlin class types with variance projections and nullable wrappers.
 * roundTrip checks one direction against an expected string and that the reverse restores the
 * input's text. The converters are reached through the extension registry, so languages are
 * registered and the extension registry activated once before any test.
 */
package jetbrains.mps;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import jetbrains.mps.kotlin.api.builtins.BuiltIn;
import jetbrains.mps.kotlin.baseLanguage.toJava.KtToJavaConversion;
import jetbrains.mps.kotlin.baseLanguage.toKotlin.JavaToKtConversion;
import jetbrains.mps.kotlin.baseLanguage.toKotlin.JavaTypeParameterDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.structure.ExtensionRegistry;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SReference;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Types converted between Kotlin and Java, and smodel types to Kotlin, as the host reaches the
 * converters: through the Language runtimes and the extension point they contribute to.
 */
class TypeConversionTest {
  /**
   * Language id halves passed first to every concept, link and property lookup below.
   */
  private static final long KT_HI = 7726075525814437080L;
  private static final long KT_LO = -8381206711511361911L;
  private static final long BL_HI = -935030926396207931L;
  private static final long BL_LO = -6610165693999523818L;
  private static final long SM_HI = 8675788371017092295L;
  private static final long SM_LO = -9098312342032910879L;
  private static final SProperty VARIANCE = MetaAdapterFactory.getProperty(KT_HI, KT_LO, 2936055411798373324L, 2441172150877037100L, "variance");
  /**
   * Member ids of the variance enumeration, keyed by the text projection() takes; show() prints
   * the member's name back.
   */
  private static final Map<String, Long> VARIANCES = Map.of("out", 2441172150877037087L, "in", 2441172150877036938L, "inv", 2441172150877037090L);

  @BeforeAll
  static void activateLanguages() {
    Languages.register();
    // Activation is handed the registry that register just filled, so this order is kept.
    ExtensionRegistry.getInstance().activate(LanguageRegistry.getInstance());
  }

  private static SNode node(long hi, long lo, long concept) {
    // The name is a placeholder; concepts are matched by their ids.
    return node(hi, lo, concept, "c" + concept);
  }

  private static SNode node(long hi, long lo, long concept, String name) {
    return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(hi, lo, concept, name));
  }

  private static SNode named(long hi, long lo, long concept, String name) {
    SNode node = node(hi, lo, concept);
    node.setProperty(Languages.NAME, name);
    return node;
  }

  /**
   * A new node of the concept whose reference in the role points at the target.
   */
  private static SNode ref(long hi, long lo, long concept, long link, SNode target) {
    SNode node = node(hi, lo, concept);
    // The link's name is a placeholder: it is identified by the concept and link ids, which differ
    // per use.
    node.setReferenceTarget(MetaAdapterFactory.getReferenceLink(hi, lo, concept, link, "ref"), target);
    return node;
  }

  private static SNode kotlinClass(String pkg, String name, SNode... projections) {
    SNode type = BuiltIn.classTypeOf(BuiltIn.classPointer(pkg, name));
    for (SNode projection : projections) {
      // Projections become type arguments of the built-in class type, in the order given.
      type.addChild(MetaAdapterFactory.getContainmentLink(KT_HI, KT_LO, 6565639133216732537L, 6565639133216732540L, "typeProjections"), projection);
    }
    return type;
  }

  private static SNode projection(String variance, SNode type) {
    SNode projection = node(KT_HI, KT_LO, 2936055411798373324L, "TypeProjection");
    projection.addChild(MetaAdapterFactory.getContainmentLink(KT_HI, KT_LO, 2936055411798373324L, 2936055411798374015L, "type"), type);
    // The variance must be a key of VARIANCES; its member id and name are set together.
    SPropertyOperations.setEnum(projection, VARIANCE, VARIANCES.get(variance), variance);
    return projection;
  }

  private static SNode nullable(SNode type) {
    SNode nullable = node(KT_HI, KT_LO, 183384254773978485L, "NullableType");
    nullable.addChild(MetaAdapterFactory.getContainmentLink(KT_HI, KT_LO, 183384254773978485L, 183384254773980948L, "type"), type);
    return nullable;
  }

  /**
   * The type as text: its concept, its reference targets (by name, or by a pointer's node id), its
   * variance, then its children.
   */
  private static String show(SNode type) {
    StringBuilder text = new StringBuilder(type.getConcept().getName());
    for (SReference r : type.getReferences()) {
      // Resolved targets print their name, as Box or T do; otherwise the pointer's node id is
      // printed.
      text.append(' ').append(r.getTargetNode() != null ? r.getTargetNode().getName() : r.getTargetNodeReference().getNodeId());
    }
    // Only nodes with a variance set print it, so TypeProjection shows inv, out or in.
    if (type.getProperty(VARIANCE) != null) {
      text.append(' ').append(SPropertyOperations.getEnum(type, VARIANCE).getName());
    }
    List<String> children = type.getChildren().stream().map(TypeConversionTest::show).toList();
    // Children are appended as a list's text with no space before it, for example ClassifierType
    // ~Map[UpperBoundType[ClassifierType ~Number], WildCardType].
    return children.isEmpty() ? text.toString() : text.append(children).toString();
  }

  /**
   * Converts the Kotlin type to Java, checks the Java type, and converts that back to Kotlin.
   */
  private static void roundTrip(SNode kotlinType, String java) {
    // The input's text is taken before converting so the reverse result is compared with the type
    // as built.
    String kotlin = show(kotlinType);
    SNode javaType = KtToJavaConversion.convert(kotlinType);
    assertEquals(java, show(javaType));
    assertEquals(kotlin, show(JavaToKtConversion.convert(javaType)));
  }

  @Test
  void primitivesBoxesAndStringsToKotlinAndBack() {
    roundTrip(kotlinClass("kotlin", "Int"), "IntegerType");
    // Non-null Int becomes a primitive, nullable Int its boxed class, and each maps back to its
    // own Kotlin form.
    roundTrip(nullable(kotlinClass("kotlin", "Int")), "ClassifierType ~Integer");
    roundTrip(kotlinClass("kotlin", "String"), "ClassifierType ~String");
    // a nullable Kotlin type of a class is the same Java type
    assertEquals("ClassifierType ~String", show(KtToJavaConversion.convert(nullable(kotlinClass("kotlin", "String")))));
  }

  @Test
  void genericTypesWithProjections() {
    roundTrip(kotlinClass("kotlin.collections", "List", projection("inv", kotlinClass("kotlin", "String"))), "ClassifierType ~List[ClassifierType ~String]");
    // out becomes an upper bound and a star projection a wildcard; below, in becomes a lower
    // bound, while inv above needs no wrapper.
    roundTrip(kotlinClass("kotlin.collections", "Map", projection("out", kotlinClass("kotlin", "Number")), node(KT_HI, KT_LO, 2936055411798373325L, "StarProjection")), "ClassifierType ~Map[UpperBoundType[ClassifierType ~Number], WildCardType]");
    roundTrip(kotlinClass("kotlin", "Comparable", projection("in", nullable(kotlinClass("kotlin", "Long")))), "ClassifierType ~Comparable[LowerBoundType[ClassifierType ~Long]]");
    // a type argument of Java is boxed
    assertEquals("ClassifierType ~List[ClassifierType ~Integer]", show(KtToJavaConversion.convert(kotlinClass("kotlin.collections", "List", projection("inv", kotlinClass("kotlin", "Int"))))));
  }

  @Test
  void javaClassesAndTypeVariables() {
    SNode t = named(BL_HI, BL_LO, 1109279763828L, "T");
    SNode klass = named(BL_HI, BL_LO, 1068390468198L, "Box");
    SNode boxOfT = ref(BL_HI, BL_LO, 1107535904670L, 1107535924139L, klass);
    boxOfT.addChild(MetaAdapterFactory.getContainmentLink(BL_HI, BL_LO, 1107535904670L, 1109201940907L, "parameter"), ref(BL_HI, BL_LO, 1109283449304L, 1109283546497L, t));
    // A Java class type with a type-variable argument becomes a Java class type with an invariant
    // projection.
    SNode kotlin = JavaToKtConversion.convert(boxOfT);
    assertEquals("JavaClassType Box[TypeProjection inv[JavaTypeVariableReferenceType T]]", show(kotlin));
    assertEquals("ClassifierType Box[TypeVariableReference T]", show(KtToJavaConversion.convert(kotlin)));
    // a bound of a type variable is seen as a Kotlin type
    t.addChild(MetaAdapterFactory.getContainmentLink(BL_HI, BL_LO, 1109279763828L, 1214996921760L, "bound"), KtToJavaConversion.convert(kotlinClass("kotlin", "Number")));
    // The bound is stored as a Java type, yet upper bounds read through
    // JavaTypeParameterDeclaration come back as Kotlin class types.
    assertEquals(List.of("ClassType ~Number"), new JavaTypeParameterDeclaration(t).getUpperBounds().stream().map(TypeConversionTest::show).toList());
    // a Java type variable is invariant, whatever its bounds
    t.addChild(MetaAdapterFactory.getContainmentLink(BL_HI, BL_LO, 1109279763828L, 1215091156086L, "auxBounds"), KtToJavaConversion.convert(kotlinClass("kotlin", "Comparable")));
    assertEquals("inv", new JavaTypeParameterDeclaration(t).getVariance().getName());
  }

  @Test
  void smodelTypesToKotlinSmodelTypes() {
    SNode concept = named(-3554657779850784990L, -7236703803128771572L, 1133920641626L, "Foo");
    // Each smodel type referring to Foo maps to a Kotlin smodel type; node and node-reference
    // types wrap the concept in an invariant projection, the concept type does not.
    assertEquals("NodeType[TypeProjection inv[ConceptType Foo]]", show(JavaToKtConversion.convert(ref(SM_HI, SM_LO, 1138055754698L, 1138405853777L, concept))));
    assertEquals("ConceptType Foo", show(JavaToKtConversion.convert(ref(SM_HI, SM_LO, 6677504323281689838L, 6677504323281689839L, concept))));
    assertEquals("NodeReferenceType[TypeProjection inv[ConceptType Foo]]", show(JavaToKtConversion.convert(ref(SM_HI, SM_LO, 7400021826771268254L, 7400021826771268269L, concept))));
    // Link types carry no reference and convert to their own concepts.
    assertEquals("AggregationLinkType", show(JavaToKtConversion.convert(node(SM_HI, SM_LO, 2285351689971718149L))));
    assertEquals("ReferenceLinkType", show(JavaToKtConversion.convert(node(SM_HI, SM_LO, 2285351689971718193L))));
    // This one becomes a Java class type instead of a Kotlin smodel type.
    assertEquals("JavaClassType ~SEnumerationLiteral", show(JavaToKtConversion.convert(node(SM_HI, SM_LO, 1240170042401L))));
  }

  @Test
  void typesNoConverterHandles() {
    // a Kotlin type has no Java to Kotlin converter, a function type (or no type) no Kotlin to Java one
    assertNull(JavaToKtConversion.convert(kotlinClass("kotlin", "Int")));
    assertNull(KtToJavaConversion.convert(node(KT_HI, KT_LO, 2936055411798373245L)));
    // Unhandled input gives null rather than an exception, null input included.
    assertNull(KtToJavaConversion.convert(null));
  }
}
