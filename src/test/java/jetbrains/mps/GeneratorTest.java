/*
 * Builds small input models node by node, runs them through TemplateExecutionEnvironment.generate
 * with the registered runtime of one language, and checks the concepts, references and properties
 * of the output roots. Concept, link and property handles come from MetaAdapterFactory, or from
 * Languages and a StructureAspectDescriptor, so nodes are matched by id. Languages.register runs
 * once before any test so that registered can find each runtime. The helpers nest: node, with, ref
 * and navigation assemble trees, model places roots in an InMemoryModel, and generate returns the
 * first output root.
 */
package jetbrains.mps;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import jetbrains.mps.generator.runtime.TemplateExecutionEnvironment;
import jetbrains.mps.lang.extension.structure.StructureAspectDescriptor;
import jetbrains.mps.lang.migration.runtime.base.MigrationAspectDescriptor;
import jetbrains.mps.smodel.InMemoryModel;
import jetbrains.mps.smodel.SNode;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Model-to-model generation: the host runs the generator a language hands out on an input model;
 * also the matcher queries of the build-workflow generator, which has no rules to run them, and the
 * migration aspect of the problem-feedback sub-language.
 */
class GeneratorTest {
  /**
   * Id pair passed first to MetaAdapterFactory for every handle built on KT_HI and KT_LO; the
   * BL_HI and BL_LO pair does the same for the StatementList, StringLiteral and ClassifierType
   * handles and those read from extension and concept-id output.
   */
  private static final long KT_HI = 7726075525814437080L;
  private static final long KT_LO = -8381206711511361911L;
  private static final long BL_HI = -935030926396207931L;
  private static final long BL_LO = -6610165693999523818L;
  /**
   * Used only as a child that no rule of the language switch matches, so the concept-id reduction
   * falls back to a null literal.
   */
  private static final SConcept BASE_CONCEPT = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 1133920641626L, "jetbrains.mps.lang.core.structure.BaseConcept");
  /**
   * OPERAND and NAV_TARGET are the two children navigation fills; REF_TARGET is the reference ref
   * sets, and every assertSame on it compares against the original declaration node.
   */
  private static final SContainmentLink OPERAND = MetaAdapterFactory.getContainmentLink(KT_HI, KT_LO, 1243006380186890016L, 1243006380186890019L, "operand");
  private static final SContainmentLink NAV_TARGET = MetaAdapterFactory.getContainmentLink(KT_HI, KT_LO, 2936055411798373456L, 2936055411798374203L, "target");
  private static final SReferenceLink REF_TARGET = MetaAdapterFactory.getReferenceLink(KT_HI, KT_LO, 5533310174484620657L, 5533310174484620658L, "target");
  private static final SContainmentLink LEFT = MetaAdapterFactory.getContainmentLink(KT_HI, KT_LO, 2936055411798373781L, 2936055411798374735L, "left");
  private static final SContainmentLink RIGHT = MetaAdapterFactory.getContainmentLink(KT_HI, KT_LO, 2936055411798373781L, 2936055411798374738L, "right");
  /**
   * These links belong to a different owner id than LEFT and RIGHT: PlusOperation uses these,
   * Assignment uses LEFT and RIGHT, and swapping them would attach children under a link the
   * concept does not have.
   */
  private static final SContainmentLink LEFT_OPERAND = MetaAdapterFactory.getContainmentLink(KT_HI, KT_LO, 1243006380186881759L, 1243006380186881760L, "left");
  private static final SContainmentLink RIGHT_OPERAND = MetaAdapterFactory.getContainmentLink(KT_HI, KT_LO, 1243006380186881759L, 1243006380186881762L, "right");
  /**
   * Both links share the owner id of the GenericLeftExpression concept built in genericNavigation.
   */
  private static final SContainmentLink GETTER = MetaAdapterFactory.getContainmentLink(-5658035398855278431L, -7920136790873987861L, 3181756179483562337L, 3181756179483581149L, "getter");
  private static final SContainmentLink SETTER = MetaAdapterFactory.getContainmentLink(-5658035398855278431L, -7920136790873987861L, 3181756179483562337L, 3181756179483582218L, "setter");
  private static final SProperty LITERAL_VALUE = MetaAdapterFactory.getProperty(KT_HI, KT_LO, 2936055411798373329L, 2936055411798374021L, "value");
  private static final SContainmentLink MEMBER = MetaAdapterFactory.getContainmentLink(BL_HI, BL_LO, 1107461130800L, 5375687026011219971L, "member");
  private static final SContainmentLink STATEMENT = MetaAdapterFactory.getContainmentLink(BL_HI, BL_LO, 1068580123136L, 1068581517665L, "statement");
  private static final SContainmentLink BODY = MetaAdapterFactory.getContainmentLink(BL_HI, BL_LO, 1068580123132L, 1068580123135L, "body");
  private static final SContainmentLink ACTUAL_ARGUMENT = MetaAdapterFactory.getContainmentLink(BL_HI, BL_LO, 1204053956946L, 1068499141038L, "actualArgument");
  private static final SProperty STRING_VALUE = MetaAdapterFactory.getProperty(BL_HI, BL_LO, 1070475926800L, 1070475926801L, "value");

  /**
   * JUnit runs this once before all tests, which is why it must be static; without it registered
   * finds no runtime and throws.
   */
  @BeforeAll
  static void registerLanguages() {
    Languages.register();
  }

  /**
   * The registered runtime of the language, which the host hands to the generator.
   */
  private static LanguageRuntime registered(Class<? extends LanguageRuntime> language) {
    // Takes the first available runtime that is an instance of the class; when none is registered,
    // orElseThrow throws NoSuchElementException and the test fails there.
    return LanguageRegistry.getInstance().getAvailableLanguages().stream().filter(language::isInstance).findFirst().orElseThrow();
  }

  private static SConcept kotlin(String name) {
    return Languages.kotlin(name);
  }

  /**
   * Every node built here gets its name through Languages.NAME, which later shows up as the output
   * class name in the extension test.
   */
  private static SNode node(SConcept concept, String name) {
    SNode node = new SNode(concept);
    node.setProperty(Languages.NAME, name);
    return node;
  }

  /**
   * Children are appended in argument order and the parent is returned so calls can nest; the
   * get(0) reads in the tests depend on that order, and with no children the parent comes back
   * unchanged, as for an empty statement list.
   */
  private static SNode with(SNode parent, SContainmentLink link, SNode... children) {
    for (SNode child : children) {
      parent.addChild(link, child);
    }
    return parent;
  }

  /**
   * The reference is set straight to the target node object, so generated output can be checked
   * with assertSame against the declaration.
   */
  private static SNode ref(SNode target) {
    SNode ref = new SNode(kotlin("VariableRefExpression"));
    ref.setReferenceTarget(REF_TARGET, target);
    return ref;
  }

  private static SNode navigation(SNode operand, SNode target) {
    return with(with(new SNode(kotlin("NavigationOperation")), OPERAND, operand), NAV_TARGET, target);
  }

  private static SModel model(String name, SNode... roots) {
    SModel model = new InMemoryModel(name);
    for (SNode root : roots) {
      model.addRootNode(root);
    }
    return model;
  }

  /**
   * First child in the link; an empty link throws IndexOutOfBoundsException rather than returning
   * null.
   */
  private static org.jetbrains.mps.openapi.model.SNode child(org.jetbrains.mps.openapi.model.SNode node, SContainmentLink link) {
    return node.getChildren(link).get(0);
  }

  /**
   * Only the first output root is returned; the extension test, which needs both output roots,
   * calls TemplateExecutionEnvironment.generate itself.
   */
  private static org.jetbrains.mps.openapi.model.SNode generate(Class<? extends LanguageRuntime> language, SModel input) throws Exception {
    return TemplateExecutionEnvironment.generate(registered(language), input).getOutputModel().getRootNodes().get(0);
  }

  /**
   * x.<generic>, where the generic left expression is read by the getter and assigned by
   * this.field = <the assigned value>.
   */
  private static SNode genericNavigation(SNode x, SNode field, SNode getter) {
    // The setter's right side is ref(generic), a reference back to the generic node itself, which
    // stands for whatever value is assigned to x.<generic>.
    SNode generic = new SNode(MetaAdapterFactory.getConcept(-5658035398855278431L, -7920136790873987861L, 3181756179483562337L, "jetbrains.mps.kotlin.internal.structure.GenericLeftExpression"));
    with(generic, GETTER, getter);
    with(generic, SETTER, with(with(new SNode(kotlin("Assignment")), LEFT, thisField(field)), RIGHT, ref(generic)));
    return navigation(ref(x), generic);
  }

  /**
   * field may be null, as in the second test, leaving the reference without a target.
   */
  private static SNode thisField(SNode field) {
    return navigation(new SNode(kotlin("ThisExpression")), ref(field));
  }

  @Test
  void genericLeftExpressionIsReadByItsGetterAndAssignedByItsSetter() throws Exception {
    SNode x = node(kotlin("VariableDeclaration"), "x");
    SNode field = node(kotlin("PropertyDeclaration"), "field");
    // Reading case: x.<generic> sits inside a ParenthesizedExpression, and the parenthesized
    // output's first child must be x.field, the getter this.field with x put in place of this.
    SNode read = with(new SNode(kotlin("ParenthesizedExpression")), MetaAdapterFactory.getContainmentLink(KT_HI, KT_LO, 2936055411798373346L, 2936055411798374041L, "nested"), genericNavigation(x, field, thisField(field)));
    org.jetbrains.mps.openapi.model.SNode getter = generate(jetbrains.mps.kotlin.internal.Language.class, model("read", read)).getChildren().get(0);
    assertEquals("NavigationOperation", getter.getConcept().getName());
    assertSame(x, child(getter, OPERAND).getReferenceTarget(REF_TARGET));
    assertSame(field, child(getter, NAV_TARGET).getReferenceTarget(REF_TARGET));

    // Assigning case: x.<generic> = 5 must come out as the setter's assignment with x on the left
    // operand and the literal "5" kept on the right.
    SNode five = new SNode(kotlin("IntegerLiteral"));
    five.setProperty(LITERAL_VALUE, "5");
    SNode assignment = with(with(new SNode(kotlin("Assignment")), LEFT, genericNavigation(x, field, thisField(field))), RIGHT, five);
    org.jetbrains.mps.openapi.model.SNode setter = generate(jetbrains.mps.kotlin.internal.Language.class, model("assign", assignment));
    assertSame(x, child(child(setter, LEFT), OPERAND).getReferenceTarget(REF_TARGET));
    assertEquals("5", child(setter, RIGHT).getProperty(LITERAL_VALUE));
  }

  @Test
  void getterWithThisTwiceIsWrappedInWith() throws Exception {
    SNode x = node(kotlin("VariableDeclaration"), "x");
    // The getter this + this uses this twice.
    SNode sum = with(with(new SNode(kotlin("PlusOperation")), LEFT_OPERAND, new SNode(kotlin("ThisExpression"))), RIGHT_OPERAND, new SNode(kotlin("ThisExpression")));
    // the call takes the place of the root it replaces, before the model's other root
    org.jetbrains.mps.openapi.model.SNode call = generate(jetbrains.mps.kotlin.internal.Language.class, model("twice", genericNavigation(x, null, sum), node(kotlin("VariableDeclaration"), "y")));
    assertEquals("FunctionCallExpression", call.getConcept().getName());
    // The function reference is checked only by its target node id string, not resolved to a node.
    assertEquals("~.with<2>%280,Function1<0,1>%29", call.getReference(MetaAdapterFactory.getReferenceLink(KT_HI, KT_LO, 2936055411798373439L, 1991556721072067817L, "function")).getTargetNodeReference().getNodeId());
    // The call's first child holds the receiver, a reference to x; its second child's first child
    // is the body, where both ThisExpressions are kept instead of being replaced by x.
    assertSame(x, call.getChildren().get(0).getChildren().get(0).getReferenceTarget(REF_TARGET));
    org.jetbrains.mps.openapi.model.SNode body = call.getChildren().get(1).getChildren().get(0);
    assertEquals("PlusOperation", body.getConcept().getName());
    assertEquals(List.of("ThisExpression", "ThisExpression"), body.getChildren().stream().map(c -> c.getConcept().getName()).toList());
  }

  @Test
  void feedbackChildAndPropLanguageHasNoMigrationScripts() {
    // getScript(0) returns null because the language has no migration scripts.
    assertNull(registered(jetbrains.mps.lang.feedback.problem.childAndProp.Language.class).getAspect(MigrationAspectDescriptor.class).getScript(0));
  }

  private static SNode statements(SNode... statements) {
    return with(new SNode(MetaAdapterFactory.getConcept(BL_HI, BL_LO, 1068580123136L, "jetbrains.mps.baseLanguage.structure.StatementList")), STATEMENT, statements);
  }

  private static SNode stringLiteral(String value) {
    SNode literal = new SNode(MetaAdapterFactory.getConcept(BL_HI, BL_LO, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral"));
    literal.setProperty(STRING_VALUE, value);
    return literal;
  }

  /**
   * The classifier reference is a pointer into model "java" by id, not a node, so output types are
   * compared by node id strings.
   */
  private static SNode classifierType(String classId) {
    SNode type = new SNode(MetaAdapterFactory.getConcept(BL_HI, BL_LO, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType"));
    type.setReference(MetaAdapterFactory.getReferenceLink(BL_HI, BL_LO, 1107535904670L, 1107535924139L, "classifier"), new SNodePointer("java", classId));
    return type;
  }

  @Test
  void extensionIsMadeAClassOfExtensionDefault() throws Exception {
    // The point becomes a root of model jetbrains.mps.lang.aspect; the model is not kept, it only
    // gives the point the qualified name the generated super call passes.
    SNode point = with(node(StructureAspectDescriptor.ExtensionPointDeclaration, "LanguageAspectsEP"), StructureAspectDescriptor.objectType, classifierType("~LanguageAspectDescriptor"));
    model("jetbrains.mps.lang.aspect", point);
    // TypesystemAspect has a field order and get, activate and deactivate bodies; Bare has only an
    // empty get.
    SNode extension = with(node(StructureAspectDescriptor.ExtensionDeclaration, "TypesystemAspect"), StructureAspectDescriptor.fieldDeclaration, with(node(StructureAspectDescriptor.ExtensionFieldDeclaration, "order"), StructureAspectDescriptor.fieldType, classifierType("~Order")));
    extension.setReferenceTarget(StructureAspectDescriptor.extensionPoint, point);
    with(extension, StructureAspectDescriptor.get, statements(stringLiteral("made")));
    SNode bare = node(StructureAspectDescriptor.ExtensionDeclaration, "Bare");
    bare.setReferenceTarget(StructureAspectDescriptor.extensionPoint, point);
    with(bare, StructureAspectDescriptor.get, statements());
    with(extension, StructureAspectDescriptor.activate, statements(stringLiteral("on")));
    with(extension, StructureAspectDescriptor.deactivate, statements());
    // Both extension roots are generated in one run, and the output roots come in the same order
    // as the input roots.
    List<org.jetbrains.mps.openapi.model.SNode> classes = TemplateExecutionEnvironment.generate(registered(jetbrains.mps.lang.extension.Language.class), model("extensions", extension, bare)).getOutputModel().getRootNodes();

    org.jetbrains.mps.openapi.model.SNode made = classes.get(0);
    assertEquals("TypesystemAspect", made.getName());
    org.jetbrains.mps.openapi.model.SNode superclass = child(made, MetaAdapterFactory.getContainmentLink(BL_HI, BL_LO, 1068390468198L, 1165602531693L, "superclass"));
    // The superclass is Extension$Default, and its first child, the type argument, is the point's
    // object type.
    assertEquals("~Extension$Default", superclass.getReferences().iterator().next().getTargetNodeReference().getNodeId());
    assertEquals("~LanguageAspectDescriptor", superclass.getChildren().get(0).getReferences().iterator().next().getTargetNodeReference().getNodeId());
    List<org.jetbrains.mps.openapi.model.SNode> members = made.getChildren(MEMBER);
    // Unnamed members are filtered out for the name check, but the indexes below are on the full
    // list: index 1 holds the super call, index 2 the get body "made", index 3 the activate body
    // "on".
    assertEquals(List.of("order", "get", "activate", "deactivate"), members.stream().filter(m -> m.getName() != null).map(m -> m.getName()).toList());
    org.jetbrains.mps.openapi.model.SNode superCall = child(child(members.get(1), BODY), STATEMENT);
    // The argument is the point's model name and its own name joined by a dot.
    assertEquals("jetbrains.mps.lang.aspect.LanguageAspectsEP", child(superCall, ACTUAL_ARGUMENT).getProperty(STRING_VALUE));
    assertEquals("made", child(child(members.get(2), BODY), STATEMENT).getProperty(STRING_VALUE));
    assertEquals("on", child(child(members.get(3), BODY), STATEMENT).getProperty(STRING_VALUE));
    // Bare, with no field and no activate or deactivate body, yields two members.
    assertEquals(2, classes.get(1).getChildren(MEMBER).size());
  }

  @Test
  void conceptIdIsReducedToTheCallThatGetsTheConcept() throws Exception {
    // The ConceptId node stores the id as a decimal string and the concept's name.
    SNode conceptId = new SNode(jetbrains.mps.lang.smodel.structure.StructureAspectDescriptor.ConceptId);
    conceptId.setProperty(jetbrains.mps.lang.smodel.structure.StructureAspectDescriptor.conceptId, "1068390468198");
    conceptId.setProperty(jetbrains.mps.lang.smodel.structure.StructureAspectDescriptor.conceptName, "ClassConcept");
    org.jetbrains.mps.openapi.model.SNode call = generate(jetbrains.mps.lang.smodel.Language.class, model("concept", conceptId));
    assertEquals("StaticMethodCall", call.getConcept().getName());
    assertEquals(List.of("HexLongLiteral", "StringLiteral"), call.getChildren().stream().map(c -> c.getConcept().getName()).toList());
    // The decimal id 1068390468198 is written as the hex literal f8c108ca66, which is
    // 1068390468198 in base 16.
    assertEquals("f8c108ca66", call.getChildren().get(0).getProperty(MetaAdapterFactory.getProperty(BL_HI, BL_LO, 8353134822275456723L, 8353134822275456796L, "hexValue")));
    assertEquals("ClassConcept", call.getChildren().get(1).getProperty(STRING_VALUE));
    // no rule of the language switch applies to the language node: a null literal stands for it
    with(conceptId, jetbrains.mps.lang.smodel.structure.StructureAspectDescriptor.language, new SNode(BASE_CONCEPT));
    assertEquals("NullLiteral", generate(jetbrains.mps.lang.smodel.Language.class, model("language", conceptId)).getChildren().get(0).getConcept().getName());
  }
}
