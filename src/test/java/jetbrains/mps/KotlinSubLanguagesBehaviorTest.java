/*
 * Tests the behavior methods of three language extensions by building small node trees in memory
 * and calling the generated behavior descriptors directly through their method handles. Each test
 * assembles concepts, types and members with the node, add, ref and set helpers. These helpers
 * look up concepts, links and properties from a two-long language id plus numeric concept and
 * member ids. The tests then check what the behavior returns: concept types, rendered names,
 * member signatures, static scopes, constructor or lambda nodes and accessor signatures. Languages
 * are registered once, before any test runs, and registration happens before extension activation.
 */
package jetbrains.mps;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.baseLanguage.behavior.IClassifierType__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.kotlinRefs.behavior.KotlinPropertyGetterCall__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.kotlinRefs.behavior.KotlinPropertySetterCall__BehaviorDescriptor;
import jetbrains.mps.kotlin.api.builtins.BuiltIn;
import jetbrains.mps.kotlin.api.declaration.ParameterDeclaration;
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.kotlin.api.generics.TypeVarSubs;
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.api.members.SuperTypesVisitor;
import jetbrains.mps.kotlin.behavior.Assignable;
import jetbrains.mps.kotlin.behavior.IClassType__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.IType__BehaviorDescriptor;
import jetbrains.mps.kotlin.scopes.SignatureFilter;
import jetbrains.mps.kotlin.scopes.signed.FullScopeContext;
import jetbrains.mps.kotlin.signatures.AccessorKind;
import jetbrains.mps.kotlin.signatures.FunctionSignature;
import jetbrains.mps.kotlin.signatures.MemberSignature;
import jetbrains.mps.kotlin.signatures.PropertySignature;
import jetbrains.mps.kotlin.smodel.behavior.ConceptFunctionSignature;
import jetbrains.mps.kotlin.smodel.behavior.LinkSignature;
import jetbrains.mps.kotlin.smodel.behavior.PropertyAccessExpression__BehaviorDescriptor;
import jetbrains.mps.kotlin.smodel.behavior.PropertyReference__BehaviorDescriptor;
import jetbrains.mps.kotlin.smodel.behavior.ShortNodeType__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.InMemoryModel;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.structure.ExtensionRegistry;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The behavior of the Kotlin sub-languages (smodel in Kotlin, Java references in Kotlin, Kotlin
 * references in Java), reached through their Language runtimes and method handles as the host
 * calls them.
 */
class KotlinSubLanguagesBehaviorTest {
  /**
   * Each array holds the two halves of a language id, passed as its first and second long to every
   * MetaAdapterFactory lookup below.
   */
  private static final long[] SM = {-1488743189847850098L, -5834699066523825830L};
  private static final long[] KT = {7726075525814437080L, -8381206711511361911L};
  private static final long[] BL = {-935030926396207931L, -6610165693999523818L};
  private static final long[] ST = {-4094437568663370681L, -8968368868337559369L};
  private static final long[] BH = {-5808042798135555774L, -8657779246725685839L};
  private static final long[] JR = {-7039141424432856081L, -6553870019276823840L};
  private static final long[] KR = {2595658429747775020L, -7814960802394529622L};
  /**
   * Accepts every signature kind, so scopes built with it keep both function and property
   * signatures.
   */
  private static final SignatureFilter ALL = kind -> true;

  /**
   * Runs once before all tests; the language runtimes are registered first and extensions are
   * activated against that registry afterwards, so descriptors and concepts can resolve when the
   * tests invoke them.
   */
  @BeforeAll
  static void registerLanguages() {
    Languages.register();
    ExtensionRegistry.getInstance().activate(LanguageRegistry.getInstance());
  }

  /**
   * Builds a free-standing node of the given concept; the concept name handed to the factory is
   * derived from the id, for example concept 1002 becomes "c1002". A null name sets the name
   * property to null, which the type and expression nodes below rely on.
   */
  private static SNode node(long[] language, long concept, String name) {
    SNode node = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(language[0], language[1], concept, "c" + concept));
    node.setProperty(Languages.NAME, name);
    return node;
  }

  /**
   * Adds each child in argument order under one containment link and returns the parent for
   * chaining; with no children the parent is returned unchanged.
   */
  private static SNode add(SNode parent, long[] language, long owner, long link, SNode... children) {
    for (SNode child : children) {
      parent.addChild(MetaAdapterFactory.getContainmentLink(language[0], language[1], owner, link, "child"), child);
    }
    return parent;
  }

  /**
   * Sets one reference and returns the same node, so a node can be created and pointed at its
   * target in one expression.
   */
  private static SNode ref(SNode node, long[] language, long owner, long link, SNode target) {
    node.setReferenceTarget(MetaAdapterFactory.getReferenceLink(language[0], language[1], owner, link, "ref"), target);
    return node;
  }

  /**
   * Reads the target of the reference link built from the same ids that ref uses, which lets
   * assertions check what a behavior result points at.
   */
  private static SNode target(SNode node, long[] language, long owner, long link) {
    return node.getReferenceTarget(MetaAdapterFactory.getReferenceLink(language[0], language[1], owner, link, "ref"));
  }

  /**
   * Casts the concept to SAbstractConceptAdapter to reach its numeric id; a concept of any other
   * implementation would throw ClassCastException here.
   */
  private static long conceptId(SNode node) {
    return ((SAbstractConceptAdapter) node.getConcept()).getId().getIdValue();
  }

  /**
   * Properties are written as strings, so boolean flags in the tests are set as "true".
   */
  private static void set(SNode node, long[] language, long owner, long property, String value) {
    node.setProperty(MetaAdapterFactory.getProperty(language[0], language[1], owner, property, "p"), value);
  }

  // smodel in Kotlin

  private static SNode shortNodeType(SNode concept) {
    // A short node type that names its concept through a single reference.
    return ref(node(SM, 7030867043393550467L, null), SM, 7030867043393550467L, 7030867043393551678L, concept);
  }

  /**
   * A concept type that refers to its concept; most assertions below read this same reference back
   * through target.
   */
  private static SNode conceptType(SNode concept) {
    return ref(node(SM, 2461357008640152274L, null), SM, 2461357008640152274L, 2461357008640155241L, concept);
  }

  /**
   * Wraps a type in a projection and marks its variance with the enum member presented as "inv";
   * tests that need another variance overwrite this property afterwards.
   */
  private static SNode projection(SNode type) {
    SNode projection = add(node(KT, 2936055411798373324L, null), KT, 2936055411798373324L, 2936055411798374015L, type);
    SPropertyOperations.setEnum(projection, MetaAdapterFactory.getProperty(KT[0], KT[1], 2936055411798373324L, 2441172150877037100L, "variance"), 2441172150877037090L, "inv");
    return projection;
  }

  private static SNode nodeType(SNode projection) {
    SNode type = node(SM, 8163976557869562761L, null);
    // With no projection a bare node type is returned; otherwise the projection is added under a
    // link whose owner concept id differs from the concept of the node created above.
    return projection == null ? type : add(type, SM, 687366223599231263L, 2461357008640038736L, projection);
  }

  /**
   * Copies the Iterable that getConceptTypes returns into a list so the tests can index and count
   * it.
   */
  private static List<SNode> conceptTypes(SNode type) {
    List<SNode> result = new ArrayList<>();
    ShortNodeType__BehaviorDescriptor.getConceptTypes_id28CvMylq0Pm.invoke(type).forEach(result::add);
    return result;
  }

  /**
   * Short and regular node types must both yield the referenced concept, render as "SNode" and
   * fill the same type-parameter slot.
   */
  @Test
  void shortAndRegularNodeTypesOfAConcept() {
    SNode greeting = node(ST, 1002L, "Greeting");
    SNode shortType = shortNodeType(greeting);
    SNode conceptType = ShortNodeType__BehaviorDescriptor.getConceptType_id4VnyIrvoQ8N.invoke(shortType);
    assertSame(greeting, target(conceptType, SM, 2461357008640152274L, 2461357008640155241L));
    assertSame(greeting, target(conceptTypes(shortType).get(0), SM, 2461357008640152274L, 2461357008640155241L));
    assertEquals("SNode", IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(shortType, true));
    // Short types of two different concepts give equal type keys, so the key does not depend on
    // the referenced concept.
    assertEquals(IType__BehaviorDescriptor.typeKey_idJmO2PmZtH5.invoke(shortType), IType__BehaviorDescriptor.typeKey_idJmO2PmZtH5.invoke(shortNodeType(node(ST, 1002L, "Other"))));
    // node<Greeting> and its short form give their concept type to the one type parameter
    SNode regular = nodeType(projection(conceptType(greeting)));
    assertSame(greeting, target(conceptTypes(regular).get(0), SM, 2461357008640152274L, 2461357008640155241L));
    Map<TypeParameterDeclaration, SNode> substitutions = new HashMap<>();
    // The substitution callback is Map.put, so a second substitution for the same parameter
    // replaces the first instead of adding an entry; size 1 after both calls shows both types
    // target one parameter.
    TypeVarSubs<SNode> subs = substitutions::put;
    IType__BehaviorDescriptor.populateSubstitutions_id4f4W8JpwgWV.invoke(shortType, subs);
    IType__BehaviorDescriptor.populateSubstitutions_id4f4W8JpwgWV.invoke(regular, subs);
    assertEquals(1, substitutions.size());
    assertEquals("SNode", IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(regular, true));
    // A node of yet another concept, with no children, renders as "SReferenceLink".
    assertEquals("SReferenceLink", IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(node(SM, 687366223599357960L, null), true));
  }

  @Test
  void conceptTypesOfANodeTypeComeFromItsProjection() {
    // no projection, or one that is contravariant: a node of any concept
    SNode contravariant = projection(conceptType(node(ST, 1002L, "Greeting")));
    // Overwrites the variance set by projection with the member presented as "in".
    SPropertyOperations.setEnum(contravariant, MetaAdapterFactory.getProperty(KT[0], KT[1], 2936055411798373324L, 2441172150877037100L, "variance"), 2441172150877036938L, "in");
    for (SNode type : List.of(nodeType(null), nodeType(contravariant))) {
      SNode any = conceptTypes(type).get(0);
      // Both cases fall back to one fixed concept, compared here by model and node id through the
      // reference's pointer.
      assertEquals(new SNodePointer("r:00000000-0000-4000-0000-011c89590288(jetbrains.mps.lang.core.structure)", "1133920641626"), any.getReference(MetaAdapterFactory.getReferenceLink(SM[0], SM[1], 2461357008640152274L, 2461357008640155241L, "concept")).getTargetNodeReference());
    }
    // a concept type parameter stands for the concept types it is bounded by
    SNode a = node(ST, 1002L, "A");
    // The parameter carries two bounds, concept types of A and B, so bounded below yields two
    // concept types, one per bound.
    SNode parameter = add(node(SM, 5594483833294516546L, "C"), KT, 2936055411798373645L, 2936055411798374480L, conceptType(a), conceptType(node(ST, 1002L, "B")));
    SNode bounded = nodeType(projection(ref(node(KT, 2441172150875731341L, null), KT, 2441172150875731341L, 2441172150875731342L, parameter)));
    assertEquals(2, conceptTypes(bounded).size());
    // a constructor is made for one concept only: a.new() on the receiver type of the concept
    assertNull(IType__BehaviorDescriptor.createConstructor_id2$1CHwF$28b.invoke(bounded));
    // createConstructor returns a factory whose invoke builds the node; its first child is the
    // receiver type and its second is checked by concept id.
    SNode navigation = IType__BehaviorDescriptor.createConstructor_id2$1CHwF$28b.invoke(nodeType(projection(conceptType(a)))).invoke();
    SNode receiverType = navigation.getChildren().get(0);
    assertSame(a, target(receiverType.getChildren().get(0), SM, 2461357008640152274L, 2461357008640155241L));
    assertEquals(4662566628538082515L, conceptId(navigation.getChildren().get(1)));
  }

  /**
   * Member order follows the concept chain: Greeting's own links in child order, then those of the
   * Base it refers to.
   */
  @Test
  void membersOfANodeAreItsConceptsMethodsLinksAndProperties() {
    // The three roots are put into one model before members are collected.
    SModel model = new InMemoryModel("greetings.structure");
    SNode base = add(node(ST, 1002L, "Base"), ST, 1001L, 2L, node(ST, 1071489288299L, "id"));
    SNode greeting = add(ref(node(ST, 1002L, "Greeting"), ST, 1002L, 3L, base), ST, 1001L, 1L, node(ST, 1071489288298L, "target"));
    add(greeting, ST, 1001L, 2L, node(ST, 1071489288299L, "text"));
    SNode greet = node(BH, 1225194472830L, "greet");
    SNode create = node(BH, 1225194472830L, "create");
    set(create, BH, 1225194472830L, 5864038008284099149L, "true");
    SNode helper = add(node(BH, 1225194472830L, "helper"), BL, 1178549954367L, 1178549979242L, node(BL, 1146644623116L, null));
    SNode behavior = add(ref(node(BH, 1001L, null), BH, 1001L, 1L, greeting), BH, 1001L, 2L, greet, create, helper);
    for (SNode root : List.of(base, greeting, behavior)) {
      model.addRootNode(root);
    }
    List<MemberSignature> members = new ArrayList<>();
    IType__BehaviorDescriptor.populateTypeSignatures_id5q426iHK5S9.invoke(shortNodeType(greeting), (SignatureCollector) members::add);
    // static and private methods are left out; links and properties are read through getters
    assertSame(greet, ((ConceptFunctionSignature) members.get(0)).getFunction().getNode());
    // Worked order: Greeting's "target" and "text" come before Base's "id", and greet precedes all
    // three links.
    assertEquals(List.of("target", "text", "id"), members.subList(1, members.size()).stream().map(s -> ((LinkSignature) s).getDeclaration().getName()).toList());
    assertTrue(members.subList(1, members.size()).stream().allMatch(s -> ((LinkSignature) s).getKind() == AccessorKind.GETTER));
  }

  @Test
  void propertyAccessAndReferences() {
    SNode text = node(ST, 1071489288299L, "text");
    // A property access whose reference points at the text property; its presentation is taken
    // from that target's name.
    SNode access = ref(node(SM, 898881083035823295L, null), SM, 898881083035823295L, 898881083035861997L, text);
    assertEquals("text", access.getPresentation());
    assertEquals(Assignable.TRUE, PropertyAccessExpression__BehaviorDescriptor.assignableState_idCy8Bus9niD.invoke(access));
    // a property of the data type string (whose concept is not read) is a Kotlin String
    ref(text, ST, 1071489288299L, 1082985295845L, node(ST, 1000L, "string"));
    SNode stringType = PropertyAccessExpression__BehaviorDescriptor.getType_id6563FJLeSWZ.invoke(access);
    assertEquals(BuiltIn.classPointer("kotlin", "String"), stringType.getReference(MetaAdapterFactory.getReferenceLink(KT[0], KT[1], 6664176324866782072L, 6664176324866782075L, "class")).getTargetNodeReference());
    SNode type = PropertyReference__BehaviorDescriptor.getType_id6563FJLeSWZ.invoke(node(SM, 3181756179490075795L, null));
    // The type of a property reference names a Java class, checked here by the node id of its
    // javaClass target.
    assertEquals("~SProperty", type.getReference(MetaAdapterFactory.getReferenceLink(JR[0], JR[1], 7565185111013327093L, 7565185111013327225L, "javaClass")).getTargetNodeReference().getNodeId());
  }

  // Java classes as Kotlin types

  private static SNode publicly(SNode member) {
    // Adds a visibility child under a link declared on a different concept id than the member's
    // own concept, so any member concept can be made public.
    return add(member, BL, 1178549954367L, 1178549979242L, node(BL, 1146644602865L, null));
  }

  private static SNode classifierType(SNode classifier) {
    return ref(node(BL, 1107535904670L, null), BL, 1107535904670L, 1107535924139L, classifier);
  }

  private static SNode javaType(SNode javaClass) {
    // A Kotlin-side type that refers to a Java classifier; it is the receiver for most of the Java
    // tests.
    return ref(node(JR, 7565185111013327093L, null), JR, 7565185111013327093L, 7565185111013327225L, javaClass);
  }

  private static SNode members(SNode classifier, SNode... members) {
    // Appends members in order, which fixes the order of signatures and scope entries below.
    return add(classifier, BL, 1107461130800L, 5375687026011219971L, members);
  }

  /**
   * class Greeter extends Base implements Named, with instance, static and nested members.
   */
  private static SNode greeter() {
    SNode named = members(node(BL, 1107796713796L, "Named"), publicly(node(BL, 1068580123165L, "name")));
    SNode base = members(node(BL, 1068390468198L, "Base"), publicly(node(BL, 1068580123165L, "describe")), publicly(node(BL, 1068390468200L, "id")));
    set(base.getChildren().get(1), BL, 1068431474542L, 6L, "true");
    // Base goes in as superclass and Named as implemented interface; the hierarchy walk visits
    // Greeter, then Base, then Named.
    SNode greeter = add(node(BL, 1068390468198L, "Greeter"), BL, 1068390468198L, 1165602531693L, classifierType(base));
    add(greeter, BL, 1068390468198L, 1L, classifierType(named));
    SNode builder = publicly(node(BL, 1068390468198L, "Builder"));
    SNode config = members(publicly(node(BL, 1068390468198L, "Config")), publicly(node(BL, 1068580123140L, "Config")));
    // Hidden gets the same visibility child that helper has, unlike Builder and Config, and is
    // absent from the static scope.
    SNode hidden = add(node(BL, 1068390468198L, "Hidden"), BL, 1178549954367L, 1178549979242L, node(BL, 1146644623116L, null));
    for (SNode nested : List.of(builder, config, hidden)) {
      set(nested, BL, 1068390468198L, 4980874121082273661L, "true");
    }
    return members(greeter, publicly(node(BL, 1068580123165L, "greet")), publicly(node(BL, 1068390468200L, "count")), publicly(node(BL, 1081236700938L, "create")),
        publicly(node(BL, 1070462154015L, "DEFAULT")), publicly(node(BL, 1068580123140L, "Greeter")), builder, config, hidden);
  }

  /**
   * Any signature that is not a FunctionSignature is cast to PropertySignature, so another kind
   * would throw ClassCastException.
   */
  private static String nameOf(MemberSignature signature) {
    return signature instanceof FunctionSignature ? ((FunctionSignature) signature).getFunction().getNode().getName() : ((PropertySignature) signature).getDeclaration().getName();
  }

  private static List<String> staticScope(SNode type, SignatureFilter filter) {
    List<String> names = new ArrayList<>();
    // The scope context is derived from the same type node whose static scope is requested.
    IType__BehaviorDescriptor.getStaticScope_id1ODRHGtufGw.invoke(type, filter, FullScopeContext.fromContext(type)).getSignatures().forEach(s -> names.add(nameOf(s)));
    return names;
  }

  @Test
  void javaClassSeenAsKotlinType() {
    SNode greeter = greeter();
    SNode type = javaType(greeter);
    List<String> hierarchy = new ArrayList<>();
    // The visitor receives each class type in the hierarchy and records its classifier's name in
    // visiting order.
    IType__BehaviorDescriptor.visitHierarchy_id5q426iHtYvR.invoke(type, (SuperTypesVisitor) t -> hierarchy.add(IClassType__BehaviorDescriptor.getClassifier_id7an2tsIdpk7.invoke(t).getName()));
    assertEquals(List.of("Greeter", "Base", "Named"), hierarchy);
    // an instance has the methods and fields of the class and its super classes; a final field is read only
    List<MemberSignature> members = new ArrayList<>();
    IType__BehaviorDescriptor.populateTypeSignatures_id5q426iHK5S9.invoke(type, (SignatureCollector) members::add);
    // Worked order: Greeter's greet and count, then Base's describe and id, then Named's name; the
    // static method, static field, constructor and nested classes do not appear.
    assertEquals(List.of("greet", "count", "describe", "id", "name"), members.stream().map(KotlinSubLanguagesBehaviorTest::nameOf).toList());
    // Index 1 is count, a plain field, which is assignable; index 3 is Base's flagged id field,
    // which is not.
    assertTrue(((PropertySignature) members.get(1)).isAssignable());
    assertFalse(((PropertySignature) members.get(3)).isAssignable());
    // A field's receiver type refers to the class that declares it, here Greeter for count.
    assertEquals("Greeter", IClassifierType__BehaviorDescriptor.getClassifier_id6r77ob2URY9.invoke(((PropertySignature) members.get(1)).getReceiverType()).getName());
  }

  @Test
  void staticScopeOfAJavaClass() {
    SNode type = javaType(greeter());
    // constructors of the visible static nested classes (Builder's implicit one), static methods and fields
    assertEquals(List.of("Builder", "Config", "create", "DEFAULT"), staticScope(type, ALL));
    // The filter receives the signature class, so comparing it with FunctionSignature.class keeps
    // the constructors and create, and PropertySignature.class keeps DEFAULT.
    assertEquals(List.of("Builder", "Config", "create"), staticScope(type, kind -> kind == FunctionSignature.class));
    assertEquals(List.of("DEFAULT"), staticScope(type, kind -> kind == PropertySignature.class));
    SNode color = add(node(BL, 1083245097125L, "Color"), BL, 1083245097125L, 1083245396908L, node(BL, 1006L, "RED"), node(BL, 1006L, "GREEN"));
    List<MemberSignature> constants = new ArrayList<>();
    // The scope is built with a context made from null, and the enum constants still come back in
    // declaration order.
    IType__BehaviorDescriptor.getStaticScope_id1ODRHGtufGw.invoke(javaType(color), ALL, FullScopeContext.fromContext(null)).getSignatures().forEach(constants::add);
    assertEquals(List.of("RED", "GREEN"), constants.stream().map(KotlinSubLanguagesBehaviorTest::nameOf).toList());
    assertFalse(((PropertySignature) constants.get(0)).isAssignable());
  }

  @Test
  void constructorsAndLambdasOfJavaTypes() {
    SNode greeter = greeter();
    // The Java type gets two type arguments, a projection and a bare node, added under the same
    // link.
    SNode type = add(javaType(greeter), KT, 6565639133216732537L, 6565639133216732540L, projection(node(KT, 2936055411798373599L, null)), node(KT, 2936055411798373325L, null));
    SNode call = IType__BehaviorDescriptor.createConstructor_id2$1CHwF$28b.invoke(type).invoke();
    assertEquals("Greeter", target(call, JR, 2420378304458348492L, 2420378304458348798L).getName());
    // a star projection gives the argument Any?
    List<SNode> arguments = call.getChildren();
    assertEquals(2936055411798373599L, conceptId(arguments.get(0)));
    // The first argument keeps its concept id, while the second comes back as a node of a
    // different concept.
    assertEquals(183384254773978485L, conceptId(arguments.get(1)));
    SNode plain = node(BL, 1068390468198L, "Plain");
    // Plain declares no constructor, yet the factory still builds a call that refers to Plain.
    assertSame(plain, target(IType__BehaviorDescriptor.createConstructor_id2$1CHwF$28b.invoke(javaType(plain)).invoke(), JR, 6585624606749620859L, 6585624606749620866L));
    set(plain, BL, 1068390468198L, 1075300953594L, "true");
    // After this flag is set on Plain, createConstructor gives null instead of a factory.
    assertNull(IType__BehaviorDescriptor.createConstructor_id2$1CHwF$28b.invoke(javaType(plain)));
    // an interface with one abstract method is made as a lambda of its parameters, typed by the type's projections
    SNode t = node(BL, 1109279763828L, "T");
    // event is typed by a reference to the type variable T that Listener declares below.
    SNode event = add(node(BL, 1005L, "event"), BL, 4972933694980447171L, 5680397130376446158L, ref(node(BL, 1109283449304L, null), BL, 1109283449304L, 1109283546497L, t));
    SNode onEvent = add(node(BL, 1068580123165L, "onEvent"), BL, 1068580123132L, 5L, event, node(BL, 1005L, "time"));
    SNode listener = add(members(node(BL, 1107796713796L, "Listener"), onEvent), BL, 1109279851642L, 1109279881614L, t);
    // Projecting Plain onto T makes the lambda's first parameter typed by Plain instead of T, and
    // the lambda keeps both parameter names in order.
    SNode lambda = IType__BehaviorDescriptor.createConstructor_id2$1CHwF$28b.invoke(add(javaType(listener), KT, 6565639133216732537L, 6565639133216732540L, projection(javaType(plain)))).invoke();
    assertEquals(List.of("event", "time"), lambda.getChildren().stream().map(SNode::getName).toList());
    assertSame(plain, target(lambda.getChildren().get(0).getChildren().get(0), JR, 7565185111013327093L, 7565185111013327225L));
    // With a second method Listener has more than one abstract method, so createConstructor
    // returns null.
    members(listener, node(BL, 1068580123165L, "onError"));
    assertNull(IType__BehaviorDescriptor.createConstructor_id2$1CHwF$28b.invoke(javaType(listener)));
  }

  // Kotlin property accessors called from Java

  @Test
  void kotlinPropertyAccessorCallsFromJava() {
    SNode greeterClass = node(KT, 2936055411798373481L, "Greeter");
    // The property's type is a class type that refers to greeterClass, which the getter's return
    // type must reach again.
    SNode property = add(node(KT, 1269L, "greeting"), KT, 2936055411798373745L, 2936055411798374679L, ref(node(KT, 2936055411798373599L, null), KT, 6664176324866782072L, 6664176324866782075L, greeterClass));
    SNode receiver = node(BL, 1068390468198L, "Receiver");
    SNode getter = ref(node(KR, 5016903245542350786L, null), KR, 1057254320149594355L, 1068499141037L, property);
    SNode setter = ref(node(KR, 3848791341541232635L, null), KR, 1057254320149594355L, 1068499141037L, property);
    // Receiver and getter are placed as the two operands of one parent node, and getReceiver finds
    // the receiver from there; the setter has no parent, so its receiver is null.
    add(add(node(BL, 1004L, null), BL, 1004L, 3L, receiver), BL, 1004L, 4L, getter);
    assertSame(receiver, KotlinPropertyGetterCall__BehaviorDescriptor.getReceiver_idUG7NftRxKM.invoke(getter));
    // A getter takes no parameters, so the returned iterable is empty.
    assertFalse(KotlinPropertyGetterCall__BehaviorDescriptor.getFunctionParameters_idUG7NftR_2Q.invoke(getter).iterator().hasNext());
    SNode returnType = KotlinPropertyGetterCall__BehaviorDescriptor.getFunctionReturnType_idUG7NftRy8a.invoke(getter);
    assertSame(greeterClass, target(returnType, KR, 7565185111013678188L, 7565185111013865248L));
    // the setter takes the new value, which the property declares, and returns nothing
    assertNull(KotlinPropertySetterCall__BehaviorDescriptor.getReceiver_idUG7NftRxKM.invoke(setter));
    List<ParameterDeclaration> parameters = new ArrayList<>();
    KotlinPropertySetterCall__BehaviorDescriptor.getFunctionParameters_idUG7NftR_2Q.invoke(setter).forEach(parameters::add);
    // The setter's single parameter is backed by the property node itself.
    assertEquals(List.of(property), parameters.stream().map(ParameterDeclaration::getNode).toList());
    // The setter's return type is a node of a fixed concept, checked only by its id.
    assertEquals(1068581517677L, conceptId(KotlinPropertySetterCall__BehaviorDescriptor.getFunctionReturnType_idUG7NftRy8a.invoke(setter)));
  }
}
