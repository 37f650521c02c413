/*
 * Builds small Kotlin, Java and structure trees in memory, gives selected expressions a type
 * through the type-checking context, and then asks ConstraintsManager for reference scopes or a
 * child rule. Helpers chain child additions and return the parent, so a tree can be written as one
 * nested expression, and file() roots it in a new model so that scopes can climb to it. Scopes are
 * compared as the ordered list of reference texts they offer. Languages.register runs once before
 * all tests, and every test builds its own model.
 */
package jetbrains.mps;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.structure.behavior.AbstractConceptDeclaration__BehaviorDescriptor;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.InMemoryModel;
import jetbrains.mps.smodel.SNode;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.constraints.ConstraintsManager;
import jetbrains.mps.smodel.runtime.CheckingNodeContext;
import jetbrains.mps.typechecking.TypecheckingFacade;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Reference scopes and child rules of the Kotlin, javaRefs and smodel concepts, asked of the
 * languages' constraints aspects as the host asks them.
 */
class ConstraintsAndScopesTest {
  /**
   * Language id halves for Kotlin, javaRefs, smodel and, as the concept names built with them
   * show, baseLanguage.
   */
  private static final long KT_HI = 7726075525814437080L;
  private static final long KT_LO = -8381206711511361911L;
  private static final long JR_HI = -7039141424432856081L;
  private static final long JR_LO = -6553870019276823840L;
  private static final long SM_HI = -1488743189847850098L;
  private static final long SM_LO = -5834699066523825830L;
  private static final long BL_HI = -935030926396207931L;
  private static final long BL_LO = -6610165693999523818L;
  /**
   * Child and reference links of Kotlin concepts that the trees below are built with; the string
   * in each call only labels the link.
   */
  private static final SContainmentLink MEMBERS = MetaAdapterFactory.getContainmentLink(KT_HI, KT_LO, 2324909103759097704L, 2324909103759097705L, "members");
  private static final SContainmentLink STATEMENTS = MetaAdapterFactory.getContainmentLink(KT_HI, KT_LO, 1314219036498225646L, 1314219036498225649L, "statements");
  private static final SContainmentLink OPERAND = MetaAdapterFactory.getContainmentLink(KT_HI, KT_LO, 1243006380187810093L, 2141615173277786460L, "operand");
  private static final SContainmentLink TARGET = MetaAdapterFactory.getContainmentLink(KT_HI, KT_LO, 1243006380187810093L, 2936055411798374203L, "target");
  private static final SContainmentLink SUPERCLASSES = MetaAdapterFactory.getContainmentLink(KT_HI, KT_LO, 7996321249597408849L, 1991556721067228837L, "superclasses");
  private static final SContainmentLink PRIMARY_CONSTRUCTOR = MetaAdapterFactory.getContainmentLink(KT_HI, KT_LO, 2936055411798373481L, 2324909103763444261L, "primaryConstructor");
  private static final SContainmentLink VISIBILITY = MetaAdapterFactory.getContainmentLink(KT_HI, KT_LO, 7138249191285121087L, 7138249191285121088L, "visibility");
  private static final SReferenceLink CLASS = MetaAdapterFactory.getReferenceLink(KT_HI, KT_LO, 6664176324866782072L, 6664176324866782075L, "class");
  private static final SReferenceLink FUNCTION = MetaAdapterFactory.getReferenceLink(KT_HI, KT_LO, 2936055411798373439L, 1991556721072067817L, "function");
  private static final SReferenceLink SUPER_TARGET = MetaAdapterFactory.getReferenceLink(KT_HI, KT_LO, 2936055411798373622L, 2324909103760693884L, "target");
  private static final SContainmentLink JAVA_MEMBER = MetaAdapterFactory.getContainmentLink(BL_HI, BL_LO, 1107461130800L, 5375687026011219971L, "member");

  /**
   * Registration has to happen before any concept is looked up, because Languages.kotlin and the
   * constraints aspects depend on it.
   */
  @BeforeAll
  static void registerLanguages() {
    Languages.register();
  }

  private static SNode kotlin(String concept, String name) {
    return named(Languages.kotlin(concept), name);
  }

  private static SNode named(SConcept concept, String name) {
    SNode node = new SNode(concept);
    node.setProperty(Languages.NAME, name);
    return node;
  }

  /**
   * Children are added in argument order, which is the order in which scopes see them. Returning
   * the parent lets calls nest.
   */
  private static SNode add(SNode parent, SContainmentLink link, SNode... children) {
    for (SNode child : children) {
      parent.addChild(link, child);
    }
    return parent;
  }

  /**
   * A function whose body holds the statements.
   */
  private static SNode function(String name, SNode... statements) {
    return add(kotlin("FunctionDeclaration", name), STATEMENTS, statements);
  }

  private static SNode withVisibility(SNode declaration, String visibility) {
    // Visibility is a child node whose concept carries the meaning, for example PrivateVisibility,
    // so it is created with no name.
    return add(declaration, VISIBILITY, kotlin(visibility, null));
  }

  private static SNode classType(SNode klass) {
    SNode type = kotlin("ClassType", null);
    // The type points at the class node itself through the "class" reference.
    type.setReferenceTarget(CLASS, klass);
    return type;
  }

  /**
   * receiver.target, with the receiver's type recorded as the type checker would.
   */
  private static SNode navigation(SNode receiverType, SNode target) {
    // The literal is only a carrier for a recorded type. Scopes after the receiver look only at
    // that type, which may be null, as the Java test does.
    SNode receiver = kotlin("IntegerLiteral", null);
    TypecheckingFacade.getFromContext().setTypeOf(receiver, receiverType);
    return add(add(kotlin("MemberNavigationExpression", null), OPERAND, receiver), TARGET, target);
  }

  /**
   * A Kotlin file of the members, as root of a new model with the other roots.
   */
  private static SNode file(List<SNode> otherRoots, SNode... members) {
    InMemoryModel model = new InMemoryModel("m");
    // The file is the first root; other roots added after it are found by scopes that look at the
    // whole model, such as the Java classes and concept declarations.
    SNode file = add(kotlin("KotlinFile", "main"), MEMBERS, members);
    model.addRootNode(file);
    otherRoots.forEach(model::addRootNode);
    return file;
  }

  private static List<String> texts(Scope scope) {
    List<String> texts = new ArrayList<>();
    // Both calls get a null context, and the order of the list is the order in which the scope
    // yields its elements.
    scope.getAvailableElements(null).forEach(n -> texts.add(scope.getReferenceText(null, n)));
    return texts;
  }

  private static List<String> scope(SNode node, SReferenceLink link) {
    return texts(ConstraintsManager.getReferenceScope(node, link));
  }

  @Test
  void functionCallOffersLocalMemberAndFileFunctions() {
    SNode call = kotlin("FunctionCallExpression", null);
    // In "body" the function "helper" comes before the call and "later" after it, which the scope
    // order below tests.
    SNode greeter = add(kotlin("ClassDeclaration", "Greeter"), MEMBERS, kotlin("FunctionDeclaration", "greet"), withVisibility(kotlin("FunctionDeclaration", "secret"), "PrivateVisibility"), function("body", kotlin("FunctionDeclaration", "helper"), call, kotlin("FunctionDeclaration", "later")));
    SNode target = kotlin("FunctionCallTarget", null);
    // Other calls through a Greeter-typed receiver, so the target sees Greeter from outside the
    // class.
    file(List.of(), kotlin("FunctionDeclaration", "top"), greeter, add(kotlin("ClassDeclaration", "Other"), MEMBERS, function("use", navigation(classType(greeter), target))));
    // the locals declared before the call, the members of the enclosing class, the file's functions
    assertEquals(List.of("helper", "greet", "secret", "body", "top"), scope(call, FUNCTION));
    // after a receiver: its members, but the private ones of another class
    assertEquals(List.of("greet", "body"), scope(target, FUNCTION));
  }

  @Test
  void copyOffersThePrimaryConstructorOfTheDataClass() {
    SNode pointConstructor = kotlin("PrimaryConstructor", null);
    SNode copyInside = kotlin("CopyFunctionCall", null);
    // The DataClassModifier child makes Point a data class; Box below has a primary constructor
    // but no such modifier.
    SNode point = add(add(add(kotlin("ClassDeclaration", "Point"), MetaAdapterFactory.getContainmentLink(KT_HI, KT_LO, 2936055411798373481L, 2936055411798374242L, "modifier"), kotlin("DataClassModifier", null)), PRIMARY_CONSTRUCTOR, pointConstructor), MEMBERS, function("move", copyInside));
    SNode box = add(kotlin("ClassDeclaration", "Box"), PRIMARY_CONSTRUCTOR, kotlin("PrimaryConstructor", null));
    SNode copy = kotlin("CopyFunctionCall", null);
    SNode navigation = navigation(classType(point), copy);
    file(List.of(), point, box, function("f", navigation));
    SReferenceLink constructor = MetaAdapterFactory.getReferenceLink(KT_HI, KT_LO, 5399479805055080300L, 5399479805055111595L, "constructor");
    Scope scope = ConstraintsManager.getReferenceScope(copy, constructor);
    assertEquals(List.of("Point"), texts(scope));
    // Resolving the text "Point" gives the primary constructor node itself, not the class.
    assertSame(pointConstructor, scope.resolve(copy, "Point"));
    // Inside Point's own member with no receiver, copy() still offers Point.
    assertEquals(List.of("Point"), scope(copyInside, constructor));
    // a class that is no data class has no copy()
    TypecheckingFacade.getFromContext().setTypeOf(navigation.getChildren(OPERAND).get(0), classType(box));
    assertEquals(List.of(), scope(copy, constructor));
  }

  @Test
  void memberFunctionTargetAfterAReceiverAndAlone() {
    SNode baseConstructor = kotlin("PrimaryConstructor", null);
    // The specifier of A refers to Base's primary constructor, so A inherits "inherited".
    SNode base = add(add(kotlin("ClassDeclaration", "Base"), PRIMARY_CONSTRUCTOR, baseConstructor), MEMBERS, kotlin("FunctionDeclaration", "inherited"));
    SNode specifier = kotlin("ConstructorSuperSpecifier", null);
    specifier.setReferenceTarget(SUPER_TARGET, baseConstructor);
    SNode alone = kotlin("FunctionMemberTarget", null);
    SNode a = add(add(kotlin("ClassDeclaration", "A"), SUPERCLASSES, specifier), MEMBERS, function("run", alone), withVisibility(kotlin("FunctionDeclaration", "hidden"), "PrivateVisibility"));
    SNode target = kotlin("FunctionMemberTarget", null);
    file(List.of(), base, a, function("use", navigation(classType(a), target)));
    SReferenceLink function = MetaAdapterFactory.getReferenceLink(KT_HI, KT_LO, 5178650195625337545L, 5178650195625340542L, "function");
    // the receiver's members, with those its class inherits; the private one is not seen here
    assertEquals(List.of("run", "inherited"), scope(target, function));
    // the same while the target is not made yet
    assertEquals(List.of("run", "inherited"), texts(ConstraintsManager.getReferenceScope(target.getParent(), TARGET, target.getConcept(), function)));
    // alone: what the code around sees, and the constructors
    assertEquals(List.of("run", "hidden", "inherited", "use", "Base"), scope(alone, function));
  }

  @Test
  void constructorSuperSpecifierAdmitsProtectedConstructorsAndNoInterface() {
    SNode baseConstructor = withVisibility(kotlin("PrimaryConstructor", null), "ProtectedVisibility");
    SNode base = add(kotlin("ClassDeclaration", "Base"), PRIMARY_CONSTRUCTOR, baseConstructor);
    SNode open = add(kotlin("ClassDeclaration", "Open"), PRIMARY_CONSTRUCTOR, kotlin("PrimaryConstructor", null));
    SNode specifier = kotlin("ConstructorSuperSpecifier", null);
    SNode inside = kotlin("FunctionCallExpression", null);
    SNode derived = add(add(kotlin("ClassDeclaration", "Derived"), SUPERCLASSES, specifier), MEMBERS, function("make", inside));
    SNode outside = kotlin("FunctionCallExpression", null);
    file(List.of(), base, open, derived, function("f", outside));
    // A super specifier may name Base, whose constructor is protected, because the call is made
    // from a derived class.
    assertEquals(List.of("Base", "Open"), scope(specifier, SUPER_TARGET));
    // elsewhere a protected constructor is seen only in the class and the classes inheriting from it
    assertEquals(List.of("f", "Open"), scope(outside, FUNCTION));
    // Before the specifier refers to anything, Derived does not inherit from Base, so Base is
    // missing even inside Derived.
    assertEquals(List.of("make", "f", "Open"), scope(inside, FUNCTION));
    specifier.setReferenceTarget(SUPER_TARGET, baseConstructor);
    // Once the specifier refers to Base's constructor, Derived inherits from Base and its
    // protected constructor becomes visible inside.
    assertEquals(List.of("make", "f", "Base", "Open"), scope(inside, FUNCTION));
    // the child rule: no super constructor call under an interface
    SConcept concept = specifier.getConcept();
    CheckingNodeContext checking = new CheckingNodeContext();
    // The same checking context is reused: after an allowed child its breaking node is null, and
    // after a refused one it holds the rule that refused.
    assertTrue(ConstraintsManager.canBeChild(concept, derived, SUPERCLASSES, checking));
    assertNull(checking.getBreakingNode());
    assertFalse(ConstraintsManager.canBeChild(concept, kotlin("InterfaceDeclaration", "I"), SUPERCLASSES, checking));
    // The pointer names a node in the Kotlin constraints model, which is the rule that forbids
    // this child under an interface.
    assertEquals(new SNodePointer("r:133e8cac-c6ad-447f-a90c-5146ca3b1aed(jetbrains.mps.kotlin.constraints)", "2324909103761904656"), checking.getBreakingNode());
  }

  private static SNode javaClass(String name, SNode... members) {
    return add(named(MetaAdapterFactory.getConcept(BL_HI, BL_LO, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept"), name), JAVA_MEMBER, members);
  }

  private static SNode javaConstructor(boolean isPrivate) {
    SNode constructor = new SNode(MetaAdapterFactory.getConcept(BL_HI, BL_LO, 1068580123140L, "jetbrains.mps.baseLanguage.structure.ConstructorDeclaration"));
    if (isPrivate) {
      // Only private constructors get a visibility child, of the PrivateVisibility concept.
      constructor.addChild(MetaAdapterFactory.getContainmentLink(BL_HI, BL_LO, 1178549954367L, 1178549979242L, "visibility"), new SNode(MetaAdapterFactory.getConcept(BL_HI, BL_LO, 1146644623116L, "jetbrains.mps.baseLanguage.structure.PrivateVisibility")));
    }
    return constructor;
  }

  /**
   * A Java member of the concept (a method or a field) with the visibility.
   */
  private static SNode javaMember(long concept, String name, long visibility) {
    // The member's concept and visibility concept are given by raw id. In the test, getSecret and
    // secretY get the same visibility id that javaConstructor uses for PrivateVisibility.
    return add(named(MetaAdapterFactory.getConcept(BL_HI, BL_LO, concept, "c" + concept), name), MetaAdapterFactory.getContainmentLink(BL_HI, BL_LO, 1178549954367L, 1178549979242L, "visibility"), new SNode(MetaAdapterFactory.getConcept(BL_HI, BL_LO, visibility, "c" + visibility)));
  }

  private static SNode javaClassType(SNode klass) {
    SNode type = javaRefs(7565185111013327093L, "JavaClassType");
    // The javaRefs type refers to the Java class node through its "javaClass" reference.
    type.setReferenceTarget(MetaAdapterFactory.getReferenceLink(JR_HI, JR_LO, 7565185111013327093L, 7565185111013327225L, "javaClass"), klass);
    return type;
  }

  private static SNode javaRefs(long concept, String name) {
    // Every javaRefs node is made from its concept id, and its full concept name is built from the
    // prefix and the short name.
    return new SNode(MetaAdapterFactory.getConcept(JR_HI, JR_LO, concept, "jetbrains.mps.kotlin.javaRefs.structure." + name));
  }

  @Test
  void javaMembersAndConstructorsOfferedFromKotlin() {
    SNode point = javaClass("Point", javaConstructor(false), javaConstructor(true));
    SNode shape = javaClass("Shape");
    // The property is set to the string "true"; this marks Shape as abstract, so the scopes below
    // leave it out.
    shape.setProperty(MetaAdapterFactory.getProperty(BL_HI, BL_LO, 1068390468198L, 1075300953594L, "abstractClass"), "true");
    SNode alone = javaRefs(8216400987860022767L, "JavaMemberTarget");
    SNode afterReceiver = javaRefs(8216400987860022767L, "JavaMemberTarget");
    SNode call = javaRefs(2420378304458348492L, "JavaMethodCall");
    SNode callAfterReceiver = javaRefs(2420378304458348492L, "JavaMethodCall");
    SNode outsideKotlin = javaRefs(8216400987860022767L, "JavaMemberTarget");
    SNode onPoint = javaRefs(8216400987860022767L, "JavaMemberTarget");
    SNode jPoint = javaClass("JPoint", javaMember(1068580123165L, "getX", 1146644602865L), javaMember(1068580123165L, "getSecret", 1146644623116L), javaMember(1068390468200L, "x", 1146644602865L), javaMember(1068390468200L, "secretY", 1146644623116L));
    // Other holds only a private constructor and contains outsideKotlin, so that target sits in
    // Java code and not in the Kotlin file.
    file(List.of(point, javaClass("Empty"), shape, javaClass("Other", javaConstructor(true), outsideKotlin), jPoint), function("f", alone, navigation(null, afterReceiver), call, navigation(null, callAfterReceiver), navigation(javaClassType(jPoint), onPoint)));
    SReferenceLink member = MetaAdapterFactory.getReferenceLink(JR_HI, JR_LO, 8216400987860022767L, 8216400987860024559L, "member");
    SReferenceLink method = MetaAdapterFactory.getReferenceLink(JR_HI, JR_LO, 2420378304458348492L, 2420378304458348798L, "method");
    // with no receiver a member target may name a constructor, or the default one of a class
    // that declares none; no private constructor, nothing of an abstract class
    assertEquals(List.of("f", "Point", "Empty", "JPoint"), scope(alone, member));
    // The resolved node is Point's first child, its non-private constructor, not the private one
    // added second.
    assertSame(point.getChildren().get(0), ConstraintsManager.getReferenceScope(alone, member).resolve(alone, "Point"));
    // A receiver with a null recorded type offers nothing.
    assertEquals(List.of(), scope(afterReceiver, member));
    // after a receiver of a Java class type: its instance members, but the private ones
    assertEquals(List.of("getX"), scope(onPoint, member));
    // a call names declared constructors only, and no Kotlin function
    assertEquals(List.of("Point"), scope(call, method));
    assertEquals(List.of(), scope(callAfterReceiver, method));
    // outside Kotlin code the scope is what the ancestors give
    assertEquals(List.of(), scope(outsideKotlin, member));
  }

  @Test
  void getterOfferedAsPropertyWithItsVisibleNameAndFieldsAsProperties() {
    // A Kotlin function named like a getter is offered as a property, with the "get" prefix
    // removed in its visible name.
    SNode getter = javaRefs(3848791341541232635L, "JavaMethodVariableReference");
    SNode variable = javaRefs(5016903245542350786L, "JavaVariableReference");
    // getReady returns void, so it is not offered as a getter; "compute" and the bare "get" are
    // not offered either.
    SNode ready = add(kotlin("FunctionDeclaration", "getReady"), MetaAdapterFactory.getContainmentLink(BL_HI, BL_LO, 1068580123132L, 1068580123133L, "returnType"), new SNode(MetaAdapterFactory.getConcept(BL_HI, BL_LO, 1068581517677L, "jetbrains.mps.baseLanguage.structure.VoidType")));
    SNode name = kotlin("FunctionDeclaration", "getName");
    SNode shape = add(kotlin("ClassDeclaration", "Shape"), MEMBERS, kotlin("PropertyDeclaration", "sides"), withVisibility(kotlin("PropertyDeclaration", "hiddenSides"), "PrivateVisibility"));
    SNode sides = javaRefs(5016903245542350786L, "JavaVariableReference");
    SNode k = add(kotlin("ClassDeclaration", "K"), MEMBERS, name, kotlin("FunctionDeclaration", "compute"), kotlin("FunctionDeclaration", "get"), ready, kotlin("PropertyDeclaration", "size"), function("run", getter, variable, navigation(classType(shape), sides)));
    file(List.of(), k, shape);
    SReferenceLink getterLink = MetaAdapterFactory.getReferenceLink(JR_HI, JR_LO, 3848791341541232635L, 3848791341541234508L, "getter");
    // Among K's functions only getName is offered for the getter reference.
    assertEquals(List.of("getName"), scope(getter, getterLink));
    getter.setReferenceTarget(getterLink, name);
    // With the getter set to getName, the visible name read through the constraints is "name".
    assertEquals("name", ConstraintsManager.getPropertyValue(getter, MetaAdapterFactory.getProperty(JR_HI, JR_LO, 3848791341541232635L, 3848791341541485832L, "visibleName")));
    // Without a receiver the variable reference offers K's property "size" and no functions.
    assertEquals(List.of("size"), scope(variable, MetaAdapterFactory.getReferenceLink(JR_HI, JR_LO, 5016903245542350786L, 5016903245542384507L, "variable")));
    // after a receiver of another class: its properties but the private one
    assertEquals(List.of("sides"), scope(sides, MetaAdapterFactory.getReferenceLink(JR_HI, JR_LO, 5016903245542350786L, 5016903245542384507L, "variable")));
  }

  private static SNode conceptDeclaration(String name, SNode link, SNode property) {
    // A concept declaration is built from the AbstractConceptDeclaration concept, with one link
    // child and one property child added in turn.
    SNode concept = add(named((SConcept) AbstractConceptDeclaration__BehaviorDescriptor.CONCEPT, name), MetaAdapterFactory.getContainmentLink(-4094437568663370681L, -8968368868337559369L, 1001L, 1L, "linkDeclaration"), link);
    return add(concept, MetaAdapterFactory.getContainmentLink(-4094437568663370681L, -8968368868337559369L, 1001L, 2L, "propertyDeclaration"), property);
  }

  private static SNode linkDeclaration(String name) {
    return named(MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, 1071489288298L, "jetbrains.mps.lang.structure.structure.LinkDeclaration"), name);
  }

  private static SNode propertyDeclaration(String name) {
    return named(MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, 1071489288299L, "jetbrains.mps.lang.structure.structure.PropertyDeclaration"), name);
  }

  @Test
  void linkAndPropertyReferencesLimitedToTheNamedConcept() {
    SNode person = conceptDeclaration("Person", linkDeclaration("friends"), propertyDeclaration("age"));
    // Car is never put into a model. It is a second declaration whose members must not show up in
    // Person's scopes.
    conceptDeclaration("Car", linkDeclaration("wheels"), propertyDeclaration("speed"));
    SNode link = new SNode(MetaAdapterFactory.getConcept(SM_HI, SM_LO, 3181756179480673613L, "jetbrains.mps.kotlin.smodel.structure.LinkReference"));
    SReferenceLink linkLink = MetaAdapterFactory.getReferenceLink(SM_HI, SM_LO, 3181756179480673613L, 3181756179480675489L, "link");
    // Until the reference names a concept, the link scope is empty.
    assertEquals(List.of(), scope(link, linkLink));
    link.setReferenceTarget(MetaAdapterFactory.getReferenceLink(SM_HI, SM_LO, 3181756179480673613L, 3181756179480675986L, "concept"), person);
    // After pointing at Person, only Person's link "friends" is offered; Car's "wheels" is not.
    assertEquals(List.of("friends"), scope(link, linkLink));
    SNode property = new SNode(MetaAdapterFactory.getConcept(SM_HI, SM_LO, 3181756179490075795L, "jetbrains.mps.kotlin.smodel.structure.PropertyReference"));
    property.setReferenceTarget(MetaAdapterFactory.getReferenceLink(SM_HI, SM_LO, 3181756179490075795L, 3181756179490075796L, "concept"), person);
    // The property scope, asked through the reference's "link" role, offers Person's "age".
    assertEquals(List.of("age"), scope(property, MetaAdapterFactory.getReferenceLink(SM_HI, SM_LO, 3181756179490075795L, 3181756179490075797L, "link")));
  }

  /**
   * node.link and node.prop offer what the node's type gives as links; the members of node types
   * come from the smodel behavior, which this check needs.
   */
  @Test
  void linkAndPropertyAccessOnANode() {
    SNode person = conceptDeclaration("Person", linkDeclaration("friends"), propertyDeclaration("age"));
    SNode linkAccess = new SNode(MetaAdapterFactory.getConcept(SM_HI, SM_LO, 9182535150794144474L, "jetbrains.mps.kotlin.smodel.structure.LinkAccessExpression"));
    SNode propertyAccess = new SNode(MetaAdapterFactory.getConcept(SM_HI, SM_LO, 898881083035823295L, "jetbrains.mps.kotlin.smodel.structure.PropertyAccessExpression"));
    SNode conceptType = new SNode(MetaAdapterFactory.getConcept(SM_HI, SM_LO, 2461357008640152274L, "jetbrains.mps.kotlin.smodel.structure.ConceptType"));
    conceptType.setReferenceTarget(MetaAdapterFactory.getReferenceLink(SM_HI, SM_LO, 2461357008640152274L, 2461357008640155241L, "concept"), person);
    SNode projection = add(kotlin("TypeProjection", null), MetaAdapterFactory.getContainmentLink(KT_HI, KT_LO, 2936055411798373324L, 2936055411798374015L, "type"), conceptType);
    // The node type wraps a type projection whose type is a concept type pointing at Person, so
    // accesses on it should see Person's link and property.
    SNode nodeType = add(new SNode(MetaAdapterFactory.getConcept(SM_HI, SM_LO, 8163976557869562761L, "jetbrains.mps.kotlin.smodel.structure.NodeType")), MetaAdapterFactory.getContainmentLink(SM_HI, SM_LO, 687366223599231263L, 2461357008640038736L, "projection"), projection);
    // Person is added as a root so that it shares a model with the file.
    file(List.of(person), function("f", navigation(nodeType, linkAccess), navigation(nodeType, propertyAccess)));
    // contains is used rather than an exact list, so other entries the scope may also offer do not
    // fail the check.
    assertTrue(scope(linkAccess, MetaAdapterFactory.getReferenceLink(SM_HI, SM_LO, 9182535150794144474L, 9182535150794147389L, "link")).contains("friends"));
    assertTrue(scope(propertyAccess, MetaAdapterFactory.getReferenceLink(SM_HI, SM_LO, 898881083035823295L, 898881083035861997L, "property")).contains("age"));
  }
}
