/*
 * Builds small trees of Kotlin nodes and Java-reference nodes in memory and checks the exact text
 * that TextGeneratorEngine writes for each one, failing on any problem the buffer reports. The
 * helpers create nodes by concept, set properties, add children and set references. Each helper
 * returns the node, so calls can be nested inside one another and inside assertions. Every
 * assertion goes through text. The languages must be registered once before any test runs, because
 * kt looks its concepts up in the registry. Some nodes are changed between assertions, so later
 * expectations in a test depend on the changes made above them.
 */
package jetbrains.mps;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import jetbrains.mps.kotlin.javaRefs.structure.LanguageConceptSwitch;
import jetbrains.mps.smodel.SNode;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.TextBuffer;
import jetbrains.mps.text.TextGeneratorEngine;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Kotlin text of Kotlin nodes and of references to Java, written through the languages' TextGen
 * aspects as the host writes a root node out as a file.
 */
class KotlinTextGenTest {
  /**
   * HI and LO hold the same values as Languages.KT_HI and KT_LO, so the properties, children and
   * references built with them belong to the language that kt takes its concepts from.
   */
  private static final long HI = 7726075525814437080L;
  private static final long LO = -8381206711511361911L;
  /**
   * This pair is passed to MetaAdapterFactory for every concept and reference link built for the
   * Java-reference nodes.
   */
  private static final long JR_HI = -7039141424432856081L;
  private static final long JR_LO = -6553870019276823840L;
  /**
   * This pair is passed to MetaAdapterFactory for the Java nodes that java creates, the targets of
   * the Java references.
   */
  private static final long BL_HI = -935030926396207931L;
  private static final long BL_LO = -6610165693999523818L;

  /**
   * Runs once for the class; without it kt cannot find its concepts, because Languages.concept
   * reads them from the registered language's structure.
   */
  @BeforeAll
  static void registerLanguages() {
    Languages.register();
  }

  /**
   * The concept id is taken from the registered structure, found by its short name; a name that no
   * concept ends with makes orElseThrow throw NoSuchElementException.
   */
  private static SNode kt(String concept) {
    return new SNode(Languages.kotlin(concept));
  }

  /**
   * The caller gives the id, and the qualified name is the structure package followed by the short
   * name.
   */
  private static SNode javaRef(String concept, long id) {
    return new SNode(MetaAdapterFactory.getConcept(JR_HI, JR_LO, id, "jetbrains.mps.kotlin.javaRefs.structure." + concept));
  }

  /**
   * A named node of the Java language (baseLanguage), the target of a Java reference.
   */
  private static SNode java(long concept, String conceptName, String name) {
    return named(new SNode(MetaAdapterFactory.getConcept(BL_HI, BL_LO, concept, "jetbrains.mps.baseLanguage.structure." + conceptName)), name);
  }

  /**
   * Sets the same property that Languages.NAME denotes, since the four ids match, and TextGen
   * writes it as the node's name.
   */
  private static SNode named(SNode node, String name) {
    return set(node, -3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, name);
  }

  /**
   * Returns the node it was given, so it can be nested inside add, ref and assertEquals.
   */
  private static SNode set(SNode node, long hi, long lo, long owner, long property, String value) {
    node.setProperty(MetaAdapterFactory.getProperty(hi, lo, owner, property, "p"), value);
    return node;
  }

  /**
   * A shorthand for properties declared in the language under HI and LO.
   */
  private static SNode set(SNode node, long owner, long property, String value) {
    return set(node, HI, LO, owner, property, value);
  }

  /**
   * Adds each child in argument order under the same link, and TextGen writes them in that order:
   * t and then u gives <reified T : Number, out U>. An empty varargs adds nothing, as when
   * javaClassType gets no projections.
   */
  private static SNode add(SNode parent, long owner, long link, SNode... children) {
    for (SNode child : children) {
      parent.addChild(MetaAdapterFactory.getContainmentLink(HI, LO, owner, link, "c"), child);
    }
    return parent;
  }

  /**
   * Unlike set and add, this takes the language pair from the caller, because the links used here
   * belong to different languages.
   */
  private static SNode ref(SNode node, long hi, long lo, long owner, long link, SNode target) {
    node.setReferenceTarget(MetaAdapterFactory.getReferenceLink(hi, lo, owner, link, "r"), target);
    return node;
  }

  /**
   * Stores reified as the string "true" or "false", and stores the variance exactly as given; null
   * is passed straight on, as it is for T.
   */
  private static SNode typeParameter(String name, boolean reified, String variance) {
    SNode parameter = named(kt("TypeParameter"), name);
    set(parameter, 2936055411798373645L, 6234117012688100775L, String.valueOf(reified));
    return set(parameter, 2936055411798373645L, 2441172150877051072L, variance);
  }

  /**
   * Points the reference at the parameter and stores nullability as a string; true makes the
   * written type end in ?, as in T? and V?.
   */
  private static SNode typeRef(SNode parameter, boolean nullable) {
    SNode reference = ref(kt("TypeParameterReference"), HI, LO, 2441172150875731341L, 2441172150875731342L, parameter);
    return set(reference, 2936055411798373698L, 6234117012688354198L, String.valueOf(nullable));
  }

  /**
   * Points at the Java class and adds the projections as type arguments, so javaClassType(map, K,
   * V?) writes Map<K, V?>.
   */
  private static SNode javaClassType(SNode javaClass, SNode... projections) {
    SNode type = ref(javaRef("JavaClassType", 7565185111013327093L), JR_HI, JR_LO, 7565185111013327093L, 7565185111013327225L, javaClass);
    return add(type, 6565639133216732537L, 6565639133216732540L, projections);
  }

  /**
   * No value is set; the tests expect it to be written as "".
   */
  private static SNode stringLiteral() {
    return kt("StringLiteral");
  }

  /**
   * The value is stored as text and written back unchanged: "1.5e3" comes out as 1.5e3.
   */
  private static SNode real(String value) {
    return set(kt("RealLiteral"), 2936055411798373332L, 2936055411798374027L, value);
  }

  /**
   * A null label writes a plain this; a Label named Outer gives this@Outer.
   */
  private static SNode thisExpression(SNode label) {
    return ref(kt("ThisExpression"), HI, LO, 2936055411798373784L, 7138249191276895869L, label);
  }

  /**
   * Generation must report an empty problem list before the text is returned for comparison.
   */
  private static String text(SNode root) {
    TextBuffer buffer = TextGeneratorEngine.generateText(root);
    assertEquals(List.of(), buffer.getProblems());
    return buffer.getText();
  }

  @Test
  void kotlinDeclarations() {
    // T's variance is never set: it is the enumeration's default, invariant
    SNode t = typeParameter("T", true, null);
    // T gets a Java bound to Number, which appears in the header as T : Number.
    add(t, 2936055411798373645L, 2936055411798374480L, javaClassType(java(1068390468198L, "ClassConcept", "Number")));
    // The variance is given in the form the property stores, a number and a member name joined by
    // a slash; here it comes out as the out keyword.
    SNode u = typeParameter("U", false, "2441172150877037087/out");
    SNode alias = named(kt("TypeAlias"), "Maybe");
    // The type parameters go under one link in the order given, and the aliased type goes under
    // another; the text is the header, then =, then the type.
    add(alias, 2936055411803573749L, 2936055411803573750L, t, u);
    add(alias, 2936055411798373602L, 2936055411798374416L, typeRef(t, true));
    // The reference to T is nullable, so the right-hand side reads T?.
    assertEquals("typealias Maybe<reified T : Number, out U> = T?", text(alias));

    // The constraint references U as its subject and gets T as its bound; unlike the bound in the
    // alias header, it is written with no spaces around the colon.
    SNode constraint = ref(kt("TypeConstraint"), HI, LO, 2936055411798373660L, 7960033071993940670L, u);
    assertEquals("U:T", text(add(constraint, 2936055411798373660L, 7960033071993910921L, typeRef(t, false))));

    // Without a type, only the name is written; once a type child is added to the same node, ": U"
    // follows the name.
    SNode parameter = named(kt("ParameterWithOptionalType"), "x");
    assertEquals("x", text(parameter));
    assertEquals("x: U", text(add(parameter, 2936055411798373674L, 2936055411798374541L, typeRef(u, false))));

    // An empty getter writes get() with no body. Once statements are added, each goes on its own
    // line inside braces, indented by four spaces.
    SNode getter = kt("PropertyGetter");
    assertEquals("get()", text(getter));
    add(getter, 1314219036498225646L, 1314219036498225649L, thisExpression(null), stringLiteral());
    assertEquals("get() {\n    this\n    \"\"\n}", text(getter));
  }

  @Test
  void kotlinExpressionsAndLiterals() {
    // The label is only referenced and never placed in a tree; its name is enough for this@Outer
    // and super@Outer.
    SNode outer = named(kt("Label"), "Outer");
    SNode nested = add(kt("ParenthesizedExpression"), 2936055411798373346L, 2936055411798374041L, thisExpression(outer));
    // A reference to a Java static field; the navigation writes only the field's name after the
    // dot.
    SNode size = ref(javaRef("JavaVariableReference", 5016903245542350786L), JR_HI, JR_LO, 5016903245542350786L, 5016903245542384507L, java(1070462154015L, "StaticFieldDeclaration", "size"));
    // Two nested add calls put the operand under one link and the member under another; the
    // parenthesized operand keeps its parentheses in the text.
    SNode navigation = add(add(kt("NavigationOperation"), 1243006380186890016L, 1243006380186890019L, nested), 2936055411798373456L, 2936055411798374203L, size);
    assertEquals("(this@Outer).size", text(navigation));
    // Setting this flag to "true" on the same node turns the dot into ?.
    assertEquals("(this@Outer)?.size", text(set(navigation, 2936055411798373456L, 1243006380187810091L, "true")));

    SNode superExpression = kt("SuperExpression");
    assertEquals("super", text(superExpression));
    // References are added to the same node one by one: first the label, then a Java class. The
    // type form <Base> is written before the label.
    ref(superExpression, HI, LO, 2936055411798373751L, 7138249191276885801L, outer);
    assertEquals("super@Outer", text(superExpression));
    ref(superExpression, HI, LO, 2936055411798373751L, 4908873500000381066L, java(1068390468198L, "ClassConcept", "Base"));
    assertEquals("super<Base>@Outer", text(superExpression));

    // Literals are written as stored, including an exponent or an unsigned-long suffix.
    assertEquals("1.5e3", text(real("1.5e3")));
    assertEquals("7uL", text(set(kt("UnsignedLiteral"), 2936055411798373335L, 2936055411798374031L, "7uL")));
  }

  @Test
  void javaReferences() {
    SNode map = java(1068390468198L, "ClassConcept", "Map");
    SNode k = typeParameter("K", false, "2441172150877037090/inv");
    SNode v = typeParameter("V", false, "2441172150877037090/inv");
    // Besides V's own ?, the outer type is made nullable below, which adds the trailing ? after
    // Map<...>.
    SNode type = javaClassType(map, typeRef(k, false), typeRef(v, true));
    assertEquals("Map<K, V?>?", text(set(type, 2936055411798373698L, 6234117012688354198L, "true")));

    SNode put = java(1068580123165L, "InstanceMethodDeclaration", "put");
    // With no arguments, the call still writes empty parentheses.
    SNode call = ref(javaRef("JavaMethodCall", 2420378304458348492L), JR_HI, JR_LO, 2420378304458348492L, 2420378304458348798L, put);
    assertEquals("put()", text(call));
    // The arguments are added before the type argument, yet <K> is written between the name and
    // the parentheses, because they sit under separate links.
    add(call, 6565639133219057675L, 6565639133219057676L, stringLiteral(), real("1.5"));
    add(call, 2599447651060127508L, 6565639133216732540L, typeRef(k, false));
    assertEquals("put<K>(\"\", 1.5)", text(call));

    SNode getName = java(1068580123165L, "InstanceMethodDeclaration", "getName");
    // A reference to the Java method getName is written as name: the get prefix is dropped and the
    // next letter is lower-cased.
    SNode getter = ref(javaRef("JavaMethodVariableReference", 3848791341541232635L), JR_HI, JR_LO, 3848791341541232635L, 3848791341541234508L, getName);
    assertEquals("name", text(getter));

    // a constructor is called by its class's name
    SNode base = java(1068390468198L, "ClassConcept", "Base");
    // The constructor is given no name, so each form below writes the name of the class that holds
    // it; that is why it is added to base as a member.
    SNode constructor = java(1068580123140L, "ConstructorDeclaration", null);
    base.addChild(MetaAdapterFactory.getContainmentLink(BL_HI, BL_LO, 1107461130800L, 5375687026011219971L, "member"), constructor);
    SNode superCall = javaRef("JavaConstructorSuperSpecifier", 1002L);
    // This reference link comes from LanguageConceptSwitch.constructor instead of being built with
    // MetaAdapterFactory; classifier below is used the same way.
    superCall.setReferenceTarget(LanguageConceptSwitch.constructor, constructor);
    assertEquals("Base(1.5)", text(add(superCall, 6565639133219057675L, 6565639133219057676L, real("1.5"))));
    // A member target that points at the constructor writes the bare class name, with no
    // parentheses.
    assertEquals("Base", text(ref(javaRef("JavaMemberTarget", 8216400987860022767L), JR_HI, JR_LO, 8216400987860022767L, 8216400987860024559L, constructor)));
    SNode superClass = ref(javaRef("JavaClassSuperSpecifier", 1139611333302792698L), JR_HI, JR_LO, 1139611333302792698L, 1139611333302806723L, base);
    assertEquals("Base<K>", text(add(superClass, 2599447651060127508L, 6565639133216732540L, typeRef(k, false))));
    // The default constructor call and the default super specifier both write Base(). The first
    // refers to base through its own link, the second through LanguageConceptSwitch.classifier.
    assertEquals("Base()", text(ref(javaRef("JavaDefaultConstructorCall", 6585624606749620859L), JR_HI, JR_LO, 6585624606749620859L, 6585624606749620866L, base)));
    SNode defaultSuper = javaRef("JavaDefaultConstructorSuperSpecifier", 1004L);
    defaultSuper.setReferenceTarget(LanguageConceptSwitch.classifier, base);
    assertEquals("Base()", text(defaultSuper));
  }

  @Test
  void packageHeaderWritesTheTrimmedNameAndNothingForABlankOne() {
    // " a.b " is trimmed before it is written, and the header ends with a newline; a blank name or
    // no name at all writes nothing.
    assertEquals("package a.b\n", text(set(kt("PackageHeader"), 2936055411798373558L, 1243006380191787010L, " a.b ")));
    assertEquals("", text(set(kt("PackageHeader"), 2936055411798373558L, 1243006380191787010L, "  ")));
    assertEquals("", text(kt("PackageHeader")));
  }
}
