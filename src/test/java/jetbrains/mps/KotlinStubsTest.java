/*
 * Tests that describe compiled Kotlin classes with hand-built kotlinx.metadata objects and pass
 * them to KtClassParser.parseClass along with an empty MPS node of the target concept, any nested
 * class nodes, any existing enum entry nodes and a read context. They then walk the filled node
 * tree by concept, link and property ids to check names, node ids, modifiers, type references and
 * member order. Small static helpers build Km types, parameters and classes, and read children,
 * properties and reference targets back out. The shared context resolves package names to model
 * references and collects every message the parser reports into a per-instance list, which tests
 * check for exact content. The Kotlin languages must be registered before any node is created.
 */
package jetbrains.mps;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.kotlin.api.builtins.BuiltIn;
import jetbrains.mps.kotlin.stubs.common.metadata.AnnotationExtension;
import jetbrains.mps.kotlin.stubs.smodel.metadata.KtClassParser;
import jetbrains.mps.kotlin.stubs.smodel.metadata.KtReadContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import kotlinx.metadata.Attributes;
import kotlinx.metadata.ClassKind;
import kotlinx.metadata.KmAnnotation;
import kotlinx.metadata.KmAnnotationArgument;
import kotlinx.metadata.KmClass;
import kotlinx.metadata.KmClassifier;
import kotlinx.metadata.KmConstructor;
import kotlinx.metadata.KmFunction;
import kotlinx.metadata.KmProperty;
import kotlinx.metadata.KmType;
import kotlinx.metadata.KmTypeParameter;
import kotlinx.metadata.KmTypeProjection;
import kotlinx.metadata.KmValueParameter;
import kotlinx.metadata.KmVariance;
import kotlinx.metadata.Modality;
import kotlinx.metadata.Visibility;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SReference;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Compiled Kotlin classes loaded as stub nodes: the tests do the stub loader's part, building the
 * metadata the class-file reader would hand over and calling the parsers with it.
 */
class KotlinStubsTest {
  /**
   * The high and low halves of the language id that every link and property lookup in the helpers
   * below is built from.
   */
  private static final long HI = 7726075525814437080L;
  private static final long LO = -8381206711511361911L;
  /**
   * Model reference strings that the context produces for packages a.b and java.io; expected
   * targets start with them, as in LIB + "/~Base".
   */
  private static final String LIB = "lib/kotlin:a.b(lib/)";
  private static final String JDK = "jdk/java:java.io(jdk/)";

  /**
   * Receives each message the parser sends through the context; JUnit Jupiter makes a new instance
   * per test by default, so each test starts with an empty list.
   */
  private final List<String> reports = new ArrayList<>();
  /**
   * Package kotlin is in the standard library, java.* in the JDK's Java stubs, the rest in lib.
   */
  private final KtReadContext context = new KtReadContext(p -> p.equals("kotlin") ? "b50d89c0-0fb9-4105-b652-222148c26a9b/kotlin:kotlin(jetbrains.mps.kotlin.stdlib/)" : p.startsWith("java.") ? "jdk/java:" + p + "(jdk/)" : "lib/kotlin:" + p + "(lib/)", reports::add);

  /**
   * Static and run once before all tests, because node() and Languages.kotlin need the concepts
   * registered first.
   */
  @BeforeAll
  static void registerLanguages() {
    Languages.register();
  }

  /**
   * A fresh node of the named Kotlin concept, used as the shell that parseClass fills and as
   * stand-alone nested or enum entry nodes.
   */
  private static SNode node(String concept) {
    return SConceptOperations.createNewNode(Languages.kotlin(concept));
  }

  /**
   * Each argument is wrapped as an invariant projection, so type("kotlin/Comparable",
   * typeParameter(0)) is Comparable<T> when T was declared with id 0.
   */
  private static KmType type(String className, KmType... arguments) {
    KmType type = new KmType();
    type.setClassifier(new KmClassifier.Class(className));
    for (KmType argument : arguments) {
      type.getArguments().add(new KmTypeProjection(KmVariance.INVARIANT, argument));
    }
    return type;
  }

  /**
   * Refers to a type parameter only by its numeric id, which the parser must match to a
   * KmTypeParameter declared in scope; an id that no declaration has is reported instead.
   */
  private static KmType typeParameter(int id) {
    KmType type = new KmType();
    type.setClassifier(new KmClassifier.TypeParameter(id));
    return type;
  }

  private static KmValueParameter parameter(String name, KmType type) {
    KmValueParameter parameter = new KmValueParameter(name);
    parameter.setType(type);
    return parameter;
  }

  /**
   * The name uses slash-separated form such as "a/b/Box"; the kind is stored through Attributes
   * rather than a field of the class.
   */
  private static KmClass kmClass(String name, ClassKind kind) {
    KmClass kmClass = new KmClass();
    kmClass.setName(name);
    Attributes.setKind(kmClass, kind);
    return kmClass;
  }

  /**
   * The child, or with more owner/link pairs the child's child, in the Kotlin roles given by ids.
   */
  private static SNode child(SNode node, long... ownerAndLink) {
    // Takes the ids two at a time, owner concept then link, so an odd-length array fails at
    // ownerAndLink[i + 1]; each step replaces node with the single child in that link.
    for (int i = 0; i < ownerAndLink.length; i += 2) {
      node = SLinkOperations.getTarget(node, MetaAdapterFactory.getContainmentLink(HI, LO, ownerAndLink[i], ownerAndLink[i + 1], "child"));
    }
    return node;
  }

  /**
   * All children in one containment link, in stored order, which the tests compare against
   * expected order.
   */
  private static List<SNode> children(SNode node, long owner, long link) {
    return SLinkOperations.getChildren(node, MetaAdapterFactory.getContainmentLink(HI, LO, owner, link, "children"));
  }

  private static String concept(SNode node) {
    return node.getConcept().getName();
  }

  /**
   * Returns the raw stored string, so booleans read as "true" or "false" and the numeric literal
   * values as decimal text.
   */
  private static String property(SNode node, long owner, long property) {
    return node.getProperty(MetaAdapterFactory.getProperty(HI, LO, owner, property, "property"));
  }

  /**
   * Where the node's only reference points: the target's pointer, or its resolve key.
   */
  private static String target(SNode node) {
    // Only the first reference is read, so this suits nodes with exactly one reference; a node
    // with none throws NoSuchElementException.
    SReference reference = node.getReferences().iterator().next();
    // Prefers the resolved target's name (for example "T" for a type parameter in the same tree),
    // then the node pointer text "model/~Name", and falls back to the resolve key when neither
    // exists.
    return reference.getTargetNode() != null ? reference.getTargetNode().getName() : reference.getTargetNodeReference() != null ? reference.getTargetNodeReference().toString() : reference.describeTarget().getResolveKey();
  }

  @Test
  void classHeaderFromItsMetadata() {
    // internal open data class Box<out T : Comparable<T>, K>(...) : Base<T>, java.io.Serializable where K : CharSequence, K : java.io.Serializable
    KmClass box = kmClass("a/b/Box", ClassKind.CLASS);
    Attributes.setVisibility(box, Visibility.INTERNAL);
    Attributes.setModality(box, Modality.OPEN);
    Attributes.setData(box, true);
    KmTypeParameter t = new KmTypeParameter("T", 0, KmVariance.OUT);
    t.getUpperBounds().add(type("kotlin/Comparable", typeParameter(0)));
    KmTypeParameter k = new KmTypeParameter("K", 1, KmVariance.INVARIANT);
    k.getUpperBounds().addAll(List.of(type("kotlin/CharSequence"), type("java/io/Serializable")));
    box.getTypeParameters().addAll(List.of(t, k));
    box.getSupertypes().addAll(List.of(type("a/b/Base", typeParameter(0)), type("java/io/Serializable")));
    // Arguments are the metadata, the node to fill, nested class nodes, existing enum entry nodes
    // and the context; the filled node is returned and used below.
    SNode node = KtClassParser.parseClass(box, node("ClassDeclaration"), List.of(), List.of(), context);

    assertEquals("Box", node.getName());
    // The node id is the simple name after "~"; package and outer path are not part of it.
    assertEquals("~Box", node.getNodeId().toString());
    assertEquals(List.of("InternalVisibility", "OpenInheritanceModifier", "DataClassModifier"), List.of(concept(child(node, 7138249191285121087L, 7138249191285121088L)), concept(child(node, 6013275720582937818L, 6013275720582937819L)), concept(child(node, 2936055411798373481L, 2936055411798374242L))));
    List<SNode> parameters = children(node, 2936055411803573749L, 2936055411803573750L);
    assertEquals(List.of("T", "K"), parameters.stream().map(SNode::getName).toList());
    // Variance comes back as an enumeration property value rather than a child node.
    assertEquals("2441172150877037087/out", property(parameters.get(0), 5594483833294643617L, 2461357008637365403L));
    // T's only bound Comparable<T> refers back to T
    SNode bound = child(parameters.get(0), 2936055411798373645L, 2936055411798374480L);
    // Comparable lives in package kotlin, so the context maps it to the standard library model.
    assertEquals("b50d89c0-0fb9-4105-b652-222148c26a9b/kotlin:kotlin(jetbrains.mps.kotlin.stdlib/)/~Comparable", target(bound));
    // Goes from the bound into its first type argument's type; assertSame shows the reference
    // resolves to the very T node created for this class, not a copy.
    assertSame(parameters.get(0), child(bound, 6565639133216732537L, 6565639133216732540L, 2936055411798373324L, 2936055411798374015L).getReferences().iterator().next().getTargetNode());
    // K's two bounds become constraints
    List<SNode> constraints = children(node, 2936055411803476585L, 2936055411803476586L);
    // Both constraints name K because the references resolve to the K parameter node, and there is
    // one constraint per upper bound.
    assertEquals(List.of("K", "K"), constraints.stream().map(KotlinStubsTest::target).toList());
    // CharSequence is in package kotlin and becomes a Kotlin class type, while
    // java/io/Serializable maps to the JDK model and becomes a Java class type.
    assertEquals(List.of("ClassType", "JavaClassType"), constraints.stream().map(c -> concept(child(c, 2936055411798373660L, 7960033071993910921L))).toList());
    // a Kotlin class type becomes a super class specifier with the type's arguments, a Java one a Java specifier
    List<SNode> supertypes = children(node, 7996321249597408849L, 1991556721067228837L);
    assertEquals(List.of("SuperClassSpecifier", "JavaClassSuperSpecifier"), supertypes.stream().map(KotlinStubsTest::concept).toList());
    // Specifiers keep the order of the metadata's supertype list.
    assertEquals(List.of(LIB + "/~Base", JDK + "/~Serializable"), supertypes.stream().map(KotlinStubsTest::target).toList());
    assertEquals("T", target(child(supertypes.get(0), 2599447651060127508L, 6565639133216732540L)));
    assertEquals(List.of(), reports);
  }

  @Test
  void constructorsAndMembersGetIdsFromTheirNamesAndParameters() {
    KmClass box = kmClass("a/b/Box", ClassKind.CLASS);
    box.getTypeParameters().add(new KmTypeParameter("T", 0, KmVariance.INVARIANT));
    KmConstructor primary = new KmConstructor();
    KmType count = type("kotlin/Int");
    // Nullability is an attribute of the type, not part of the class name, so it must show up as a
    // wrapping node.
    Attributes.setNullable(count, true);
    primary.getValueParameters().addAll(List.of(parameter("first", typeParameter(0)), parameter("count", count)));
    KmConstructor secondary = new KmConstructor();
    // Only constructors flagged secondary go into the member list; the unflagged one fills the
    // primary constructor link.
    Attributes.setSecondary(secondary, true);
    Attributes.setVisibility(secondary, Visibility.PRIVATE);
    secondary.getValueParameters().add(parameter("text", type("kotlin/String")));
    box.getConstructors().addAll(List.of(primary, secondary));
    KmProperty size = new KmProperty("size");
    size.setReturnType(type("kotlin/Int"));
    Attributes.setVar(size, true);
    Attributes.setVisibility(size, Visibility.PROTECTED);
    Attributes.setModality(size, Modality.OPEN);
    KmFunction map = new KmFunction("map");
    Attributes.setModality(map, Modality.ABSTRACT);
    Attributes.setVisibility(map, Visibility.INTERNAL);
    map.getTypeParameters().add(new KmTypeParameter("R", 1, KmVariance.INVARIANT));
    map.getValueParameters().add(parameter("from", typeParameter(0)));
    map.setReturnType(typeParameter(1));
    box.getProperties().add(size);
    box.getFunctions().add(map);
    SNode nested = node("ClassDeclaration");
    // The nested node is handed in ready-made; the parser places it among the members.
    SNode node = KtClassParser.parseClass(box, node("ClassDeclaration"), List.of(nested), List.of(), context);

    SNode constructor = child(node, 2936055411798373481L, 2324909103763444261L);
    // The constructor id is the class id plus ".new(" and the parameter types joined by commas: a
    // type parameter appears by name (T) and a class by its slash name, without the nullable
    // marker.
    assertEquals("~Box.new(T,kotlin/Int)", constructor.getNodeId().toString());
    List<SNode> parameters = children(constructor, 2936055411798373400L, 2936055411798374111L);
    assertEquals(List.of("ClassParameter", "ClassParameter"), parameters.stream().map(KotlinStubsTest::concept).toList());
    // kotlin/Int? is Int of the standard library, made nullable
    SNode nullable = child(parameters.get(1), 7188675108981477346L, 7188675108981477347L);
    assertEquals("NullableType", concept(nullable));
    // Compares node pointers: the nullable type's inner reference must point where BuiltIn.INT's
    // class type points.
    assertEquals(BuiltIn.INT.toClassType().getReferences().iterator().next().getTargetNodeReference(), child(nullable, 183384254773978485L, 183384254773980948L).getReferences().iterator().next().getTargetNodeReference());
    // members: the secondary constructor, the property, the function, the nested class
    List<SNode> members = children(node, 2324909103759097704L, 2324909103759097705L);
    // Members come in the order secondary constructors, properties, functions, nested classes.
    assertEquals(List.of("SecondaryConstructor", "PropertyDeclaration", "FunctionDeclaration", "ClassDeclaration"), members.stream().map(KotlinStubsTest::concept).toList());
    // The passed nested node is the same object in the tree, not a copy.
    assertSame(nested, members.get(3));
    // A property id is just its name, while a function id adds the parameter types; the return
    // type is never part of an id.
    assertEquals(List.of("~Box.new(kotlin/String)", "~Box.size", "~Box.map(T)"), members.subList(0, 3).stream().map(m -> m.getNodeId().toString()).toList());
    assertEquals("PrivateVisibility", concept(child(members.get(0), 7138249191285121087L, 7138249191285121088L)));
    assertEquals("false", property(members.get(1), 1314219036499415210L, 2936055411806090009L));
    assertEquals(List.of("ProtectedVisibility", "OpenInheritanceModifier", "InternalVisibility"), List.of(concept(child(members.get(1), 7138249191285121087L, 7138249191285121088L)), concept(child(members.get(1), 6013275720582937818L, 6013275720582937819L)), concept(child(members.get(2), 7138249191285121087L, 7138249191285121088L))));
    // map's R is in scope for its return type, the class's T for its parameter
    SNode function = members.get(2);
    assertEquals("AbstractInheritanceModifier", concept(child(function, 6013275720582937818L, 6013275720582937819L)));
    // R is declared on the function with id 1, so the return type resolves to it and not to
    // anything in the class.
    assertEquals("R", target(child(function, 2936055411798373428L, 1L)));
    // The parameter's type uses id 0, which only the class declares, so lookup falls back to the
    // class scope and finds T.
    assertEquals("T", target(child(children(function, 2936055411806083456L, 2936055411806083457L).get(0), 7188675108981477346L, 7188675108981477347L)));
    assertEquals(List.of(), reports);
  }

  @Test
  void annotationsWithTheirArguments() {
    // LinkedHashMap keeps insertion order, and the expected argument order below depends on it.
    Map<String, KmAnnotationArgument> inner = new LinkedHashMap<>();
    inner.put("policy", new KmAnnotationArgument.EnumValue("java/lang/annotation/RetentionPolicy", "RUNTIME"));
    Map<String, KmAnnotationArgument> arguments = new LinkedHashMap<>();
    arguments.put("level", new KmAnnotationArgument.IntValue(3));
    // -1 as an unsigned long is 2^64 - 1, which is why the literal value below reads
    // "18446744073709551615".
    arguments.put("size", new KmAnnotationArgument.ULongValue(-1));
    arguments.put("kind", new KmAnnotationArgument.EnumValue("a/b/Kind", "STRONG"));
    // The second argument is the array dimension count; 1 wraps String once, giving
    // Array<String>::class as checked below.
    arguments.put("type", new KmAnnotationArgument.KClassValue("kotlin/String", 1));
    arguments.put("names", new KmAnnotationArgument.ArrayValue(List.of(new KmAnnotationArgument.StringValue("x"), new KmAnnotationArgument.CharValue('y'))));
    arguments.put("inner", new KmAnnotationArgument.AnnotationValue(new KmAnnotation("a/b/Inner", inner)));
    KmClass marked = kmClass("a/b/Marked", ClassKind.CLASS);
    AnnotationExtension extension = new AnnotationExtension();
    // The annotation reaches the parser only through this extension added to the class's extension
    // list.
    extension.addAnnotation(new KmAnnotation("a/b/Marker", arguments));
    marked.getExtensions().add(extension);
    SNode node = KtClassParser.parseClass(marked, node("ClassDeclaration"), List.of(), List.of(), context);

    SNode annotation = child(node, 7960033071994915322L, 7960033071994915323L, 2936055411798373247L, 1991556721076093532L);
    assertEquals("Annotation", concept(annotation));
    assertEquals(LIB + "/~Marker", target(annotation));
    List<SNode> values = children(annotation, 6565639133219057675L, 6565639133219057676L);
    assertEquals(List.of("level", "size", "kind", "type", "names", "inner"), values.stream().map(KotlinStubsTest::target).toList());
    List<SNode> expressions = values.stream().map(v -> child(v, 2936055411798373753L, 2936055411798374692L)).toList();
    assertEquals(List.of("IntegerLiteral", "IntegerLiteral", "NavigationOperation", "MemberNavigationExpression", "CollectionLiteral", "FunctionCallExpression"), expressions.stream().map(KotlinStubsTest::concept).toList());
    // The signed Int 3 is read as "3" with both literal flags "false"; the unsigned long below
    // sets both to "true".
    assertEquals(List.of("3", "false", "false"), List.of(property(expressions.get(0), 2936055411798373328L, 2936055411798374019L), property(expressions.get(0), 7138249191279592966L, 5332309673433868805L), property(expressions.get(0), 7138249191279592966L, 5332309673433848968L)));
    assertEquals(List.of("18446744073709551615", "true", "true"), List.of(property(expressions.get(1), 2936055411798373328L, 2936055411798374019L), property(expressions.get(1), 7138249191279592966L, 5332309673433868805L), property(expressions.get(1), 7138249191279592966L, 5332309673433848968L)));
    // Kind.STRONG: the enum's type navigated to its entry
    assertEquals(LIB + "/~Kind", target(child(expressions.get(2), 1243006380186890016L, 1243006380186890019L, 2936055411798373697L, 2936055411798374592L)));
    assertEquals(List.of("VariableRefExpression", LIB + "/~Kind.STRONG"), List.of(concept(child(expressions.get(2), 2936055411798373456L, 2936055411798374203L)), target(child(expressions.get(2), 2936055411798373456L, 2936055411798374203L))));
    // Array<String>::class
    SNode array = child(expressions.get(3), 1243006380187810093L, 2141615173277786460L, 2936055411798373697L, 2936055411798374592L);
    assertTrue(target(array).endsWith("/~Array"));
    assertTrue(target(child(array, 6565639133216732537L, 6565639133216732540L, 2936055411798373324L, 2936055411798374015L)).endsWith("/~String"));
    assertEquals("ClassMemberTarget", concept(child(expressions.get(3), 1243006380187810093L, 2936055411798374203L)));
    List<SNode> elements = children(expressions.get(4), 2936055411798373450L, 2936055411798374194L);
    // The string "x" sits several links deep inside its element, while the char 'y' is a literal
    // holding its value directly.
    assertEquals(List.of("x", "y"), List.of(property(child(elements.get(0), 2936055411798373627L, 6389031306614148417L, 6389031306614148912L, 6389031306614152501L), 1243006380188575965L, 1243006380188575966L), property(elements.get(1), 2936055411798373331L, 2936055411798374025L)));
    // the nested annotation is a call of its class, with a Java enum constant as argument
    assertEquals(LIB + "/~Inner", target(expressions.get(5)));
    SNode policy = child(children(expressions.get(5), 6565639133219057675L, 6565639133219057676L).get(0), 2936055411798373753L, 2936055411798374692L, 2936055411798373456L, 2936055411798374203L);
    // java.lang.annotation is a java.* package, so the enum constant becomes a Java variable
    // reference into the JDK model.
    assertEquals(List.of("JavaVariableReference", "jdk/java:java.lang.annotation(jdk/)/~RetentionPolicy.RUNTIME"), List.of(concept(policy), target(policy)));
  }

  @Test
  void oneClassModifierWinsAndFlagsWithoutNodesAreReported() {
    KmClass both = kmClass("a/b/Both", ClassKind.CLASS);
    // Both inner and data are set, yet only one class modifier node is created, and the assertion
    // shows inner is the one kept.
    Attributes.setInner(both, true);
    Attributes.setData(both, true);
    KmClass annotationClass = kmClass("a/b/Marker", ClassKind.ANNOTATION_CLASS);
    // The annotation kind supplies the modifier; the expect flag has no node and is reported.
    Attributes.setExpect(annotationClass, true);
    KmClass id = kmClass("a/b/Id", ClassKind.CLASS);
    // Value becomes the modifier; external has no node and is reported, giving the second of the
    // two identical messages.
    Attributes.setValue(id, true);
    Attributes.setExternal(id, true);
    List<String> modifiers = new ArrayList<>();
    for (KmClass kmClass : List.of(both, annotationClass, id)) {
      modifiers.add(concept(child(KtClassParser.parseClass(kmClass, node("ClassDeclaration"), List.of(), List.of(), context), 2936055411798373481L, 2936055411798374242L)));
    }
    assertEquals(List.of("InnerClassModifier", "AnnotationClassModifier", "ValueClassModifier"), modifiers);
    // One report per class with an unrepresentable flag: Marker and Id report, Both does not.
    assertEquals(List.of("external, expect or value class modifier", "external, expect or value class modifier"), reports);
    // internal fun interface Action<in K> : Base is marked functional and keeps the rest of its header
    KmClass action = kmClass("a/b/Action", ClassKind.INTERFACE);
    Attributes.setFunInterface(action, true);
    Attributes.setVisibility(action, Visibility.INTERNAL);
    action.getTypeParameters().add(new KmTypeParameter("K", 0, KmVariance.IN));
    action.getSupertypes().add(type("a/b/Base"));
    SNode node = KtClassParser.parseClass(action, node("InterfaceDeclaration"), List.of(), List.of(), context);
    // Fun interface is stored as a boolean property, and visibility, type parameter and supertype
    // are still parsed beside it.
    assertEquals("true", property(node, 2936055411801360063L, 5080347312211408572L));
    assertEquals(List.of("InternalVisibility", "K", LIB + "/~Base"), List.of(concept(child(node, 7138249191285121087L, 7138249191285121088L)), children(node, 2936055411803573749L, 2936055411803573750L).get(0).getName(), target(children(node, 7996321249597408849L, 1991556721067228837L).get(0))));
  }

  @Test
  void enumEntriesPassedInStayAndTheOthersAreAdded() {
    KmClass color = kmClass("a/b/Color", ClassKind.ENUM_CLASS);
    color.getEnumEntries().addAll(List.of("RED", "GREEN"));
    color.getConstructors().add(new KmConstructor());
    SNode red = node("EnumEntry");
    // The passed entry is matched to metadata by its name, so it must be set before parsing.
    red.setProperty(Languages.NAME, "RED");
    SNode node = KtClassParser.parseClass(color, node("EnumClassDeclaration"), List.of(), List.of(red), context);
    List<SNode> entries = children(node, 2936055411801306538L, 2324909103759114057L);
    // The passed RED node is reused at its metadata position instead of a new one being made.
    assertSame(red, entries.get(0));
    // GREEN had no node, so one is created with id class id + "." + entry name.
    assertEquals(List.of("EnumEntry", "GREEN", "~Color.GREEN"), List.of(concept(entries.get(1)), entries.get(1).getName(), entries.get(1).getNodeId().toString()));
    // an enum class is a class: its constructor is the primary one
    assertEquals("~Color.new()", child(node, 2936055411798373481L, 2324909103763444261L).getNodeId().toString());
  }

  @Test
  void typesAndReceiversWithoutNodesAreReported() {
    KmClass box = kmClass("a/b/Box", ClassKind.CLASS);
    KmType alias = new KmType();
    // A type alias classifier cannot become a supertype node; it is reported and skipped, so the
    // supertype list stays empty.
    alias.setClassifier(new KmClassifier.TypeAlias("a/b/Alias"));
    box.getSupertypes().add(alias);
    KmFunction extension = new KmFunction("twice");
    // An extension receiver has no node here and is reported by function name.
    extension.setReceiverParameterType(type("kotlin/Int"));
    // No type parameter has id 7, so the reference cannot resolve; the report names the id and the
    // function path.
    extension.setReturnType(typeParameter(7));
    box.getFunctions().add(extension);
    SNode node = KtClassParser.parseClass(box, node("ClassDeclaration"), List.of(), List.of(), context);
    // Reports appear in parse order: supertypes before functions, and the receiver before the
    // return type.
    assertEquals(List.of("type alias a/b/Alias", "receiver type of extension twice", "type parameter #7 outside its declaration, in a/b/Box.twice"), reports);
    assertEquals(List.of(), children(node, 7996321249597408849L, 1991556721067228837L));
  }
}
