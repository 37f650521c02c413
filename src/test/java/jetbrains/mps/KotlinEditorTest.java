/*
 * Opens nodes of the Kotlin, Kotlin-smodel and kotlinRefs languages in a fresh EditorContextImpl
 * and checks three areas. Cells compares rendered cell text, Completion checks the substitute menu
 * items offered and the nodes they create, and SideTransforms runs transformation items and checks
 * their effects. Static helpers create nodes from a language id pair and a concept short name and
 * link them by raw ids. The nested classes share the editor field, which openEditor replaces
 * before each test. Languages.register must run first so concept lookups resolve.
 */
package jetbrains.mps;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.editor.runtime.style.FocusPolicy;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.substitute.NamedSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuItem;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorContextImpl;
import jetbrains.mps.nodeEditor.cells.EditorCell_Basic;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.lang.editor.menus.transformation.DefaultTransformationMenuLookup;
import jetbrains.mps.nodeEditor.menus.substitute.DefaultSubstituteMenuContext;
import jetbrains.mps.nodeEditor.menus.transformation.DefaultTransformationMenuContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.openapi.editor.menus.transformation.ActionItem;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

/**
 * The editors of the Kotlin, Kotlin-smodel and kotlinRefs languages (and the base language's static
 * call completion), reached through their Language runtimes and the host's editor as it opens nodes.
 */
class KotlinEditorTest {
  /**
   * Three language id pairs: HI/LO for Kotlin nodes and links, SM_HI/SM_LO for the smodel
   * concepts, and KR_HI/KR_LO for the kotlinRefs concepts.
   */
  static final long HI = 7726075525814437080L;
  static final long LO = -8381206711511361911L;
  static final long SM_HI = -1488743189847850098L;
  static final long SM_LO = -5834699066523825830L;
  static final long KR_HI = 2595658429747775020L;
  static final long KR_LO = -7814960802394529622L;

  /**
   * Replaced before each test, so the context cell and other editor state never carry over between
   * tests.
   */
  EditorContextImpl editor;

  @BeforeAll
  static void registerLanguages() {
    Languages.register();
  }

  @BeforeEach
  void openEditor() {
    editor = new EditorContextImpl();
  }

  /**
   * A new node of the concept of the language (by short name), named when a name is given.
   */
  static SNode node(long hi, long lo, String concept, String name) {
    // A null name leaves the name property untouched rather than setting it.
    SNode node = SConceptOperations.createNewNode(Languages.concept(hi, lo, concept));
    if (name != null) {
      node.setProperty(Languages.NAME, name);
    }
    return node;
  }

  static SNode kt(String concept, String name) {
    return node(HI, LO, concept, name);
  }

  /**
   * The link is always resolved against the Kotlin id pair HI/LO; the parent is returned so that
   * calls nest.
   */
  static SNode add(SNode parent, long owner, long link, SNode... children) {
    for (SNode child : children) {
      parent.addChild(MetaAdapterFactory.getContainmentLink(HI, LO, owner, link, "child"), child);
    }
    return parent;
  }

  /**
   * Sets the reference and returns the same node, so a reference can be set inline while a node is
   * built.
   */
  static SNode ref(SNode node, long hi, long lo, long owner, long link, SNode target) {
    node.setReferenceTarget(MetaAdapterFactory.getReferenceLink(hi, lo, owner, link, "ref"), target);
    return node;
  }

  /**
   * Operand and target go into the navigation's two links, which render as operand.target.
   */
  static SNode navigation(SNode operand, SNode target) {
    return add(add(kt("NavigationOperation", null), 1243006380186890016L, 1243006380186890019L, operand), 2936055411798373456L, 2936055411798374203L, target);
  }

  static SNode function(String name) {
    // Member target that references a fresh detached function with the name, so a navigation to it
    // renders as ".name".
    return ref(kt("FunctionMemberTarget", null), HI, LO, 5178650195625337545L, 5178650195625340542L, kt("FunctionDeclaration", name));
  }

  String text(SNode node) {
    // Text of the node's main editor cell.
    return editor.getNodeCell(node).renderText();
  }

  String component(SNode node, String name) {
    // Text of one named editor component built for the node, instead of its main editor.
    return editor.getCellFactory().createEditorComponentCell(node, name).renderText();
  }

  /**
   * Collects every cell under in, assuming it is an EditorCell_Basic, and returns the first whose
   * id matches; orElseThrow fails the test when no cell has the id.
   */
  static EditorCell cell(EditorCell in, String id) {
    List<EditorCell_Basic> cells = new ArrayList<>();
    ((EditorCell_Basic) in).collectCells(cells);
    return cells.stream().filter(c -> id.equals(c.getCellId())).findFirst().orElseThrow();
  }

  @Nested
  class Cells {
    @Test
    void thisShowsTheLabelItRefersTo() {
      // The lambda owns the label "outer"; the labelled this references the lambda, and the plain
      // this sits beside it without a reference.
      SNode lambda = add(kt("LambdaLiteral", null), 7138249191276833070L, 7138249191276833071L, kt("Label", "outer"));
      SNode labelled = ref(kt("ThisExpression", null), HI, LO, 2936055411798373784L, 7138249191276895869L, lambda);
      SNode plain = kt("ThisExpression", null);
      add(lambda, 1314219036498225646L, 1314219036498225649L, labelled, plain);
      assertEquals("this@outer", text(labelled));
      assertEquals("this", text(plain));
    }

    @Test
    void callsShowNameTypeArgumentsAndArguments() {
      SNode call = ref(kt("FunctionCallExpression", null), HI, LO, 2936055411798373439L, 1991556721072067817L, kt("FunctionDeclaration", "foo"));
      // A ClassType type argument without a class renders as <no class> inside the angle brackets.
      add(call, 2599447651060127508L, 6565639133216732540L, kt("ClassType", null));
      // Each ValueArgument renders "<param> = <value>" placeholders, followed by its expression
      // when it has one, as the first argument's this does.
      add(call, 6565639133219057675L, 6565639133219057676L, add(kt("ValueArgument", null), 2936055411798373753L, 2936055411798374692L, kt("ThisExpression", null)), kt("ValueArgument", null));
      assertEquals("foo<<no class>>(<param> = <value> this, <param> = <value>)", text(call));
      SNode copy = ref(kt("CopyFunctionCall", null), HI, LO, 5399479805055080300L, 5399479805055111595L, kt("PrimaryConstructor", null));
      assertEquals("copy()", text(copy));
      add(copy, 6565639133219057675L, 6565639133219057676L, kt("ValueArgument", null));
      // The trailing lambda renders after the closing parenthesis, by its concept name.
      add(copy, 7027413324315184167L, 2936055411798374269L, kt("LambdaLiteral", null));
      assertEquals("copy(<param> = <value>) LambdaLiteral", text(copy));
      // the name of a call with no function says so
      assertEquals("<no function>()", text(kt("FunctionCallExpression", null)));
    }

    @Test
    void objectHeadersShowTheirModifiers() {
      SNode companion = kt("CompanionObject", null);
      // Without a customName the header is just the keywords; setting it appends the name.
      assertEquals("companion object", component(companion, "jetbrains.mps.kotlin.editor.CompanionObject_Component"));
      companion.setProperty(MetaAdapterFactory.getProperty(HI, LO, 2936055411798373757L, 2324909103766886700L, "customName"), "Factory");
      assertEquals("companion object Factory", component(companion, "jetbrains.mps.kotlin.editor.CompanionObject_Component"));
      // The same node through the IObject_Header component shows only "object".
      assertEquals("object", component(companion, "jetbrains.mps.kotlin.editor.IObject_Header"));
      SNode box = kt("ClassDeclaration", "Box");
      add(box, 7138249191285121087L, 7138249191285121088L, kt("PrivateVisibility", null));
      add(box, 6013275720582937818L, 6013275720582937819L, kt("OpenInheritanceModifier", null));
      add(box, 2936055411803573749L, 2936055411803573750L, kt("TypeParameter", "T"), kt("TypeParameter", "U"));
      // Visibility, then inheritance modifier, then the name with type parameters joined by ", "
      // in angle brackets; an unnamed class shows <no name>.
      assertEquals("private open ClassDeclaration Box<T, U>", component(box, "jetbrains.mps.kotlin.editor.IClassHeader_Component"));
      assertEquals("ClassDeclaration <no name>", component(kt("ClassDeclaration", null), "jetbrains.mps.kotlin.editor.IClassHeader_Component"));
    }

    @Test
    void declarationsHoldTheCellsTheirMenusSelect() {
      SNode parameter = kt("ClassParameter", "x");
      assertEquals("x", text(parameter));
      // With isProperty set the parameter renders as var, and with isOverride as override, after
      // the visibility.
      parameter.setProperty(MetaAdapterFactory.getProperty(HI, LO, 2936055411798373690L, 8282399442078311962L, "isOverride"), "true");
      parameter.setProperty(MetaAdapterFactory.getProperty(HI, LO, 2936055411798373690L, 1243006380188597512L, "isProperty"), "true");
      add(parameter, 7188675108981477346L, 7188675108981477347L, kt("ClassType", null));
      add(parameter, 7138249191285121087L, 7138249191285121088L, kt("PrivateVisibility", null));
      assertEquals("private override var x: <no class>", text(parameter));
      // The override keyword has its own cell, which is what the menus select.
      assertEquals("override", cell(editor.getNodeCell(parameter), "overrideCell").renderText());
      SNode fun = kt("FunctionDeclaration", "run");
      assertEquals("fun run()", text(fun));
      // A function with no body holds an emptyCell where the body would go.
      assertNotNull(cell(editor.getNodeCell(fun), "emptyCell"));
      fun.setProperty(MetaAdapterFactory.getProperty(HI, LO, 2936055411798373428L, 4908873499999643325L, "isOverride"), "true");
      add(fun, 1314219036498225646L, 1314219036498225649L, navigation(kt("ThisExpression", null), function("size")));
      // A single statement renders as an expression body after "=".
      assertEquals("override fun run() = this.size", text(fun));
      fun.setProperty(MetaAdapterFactory.getProperty(HI, LO, 1314219036498225646L, 1546434101152744391L, "forceMultiLine"), "true");
      // forceMultiLine switches the same single statement to a braced block.
      assertEquals("override fun run() { this.size }", text(fun));
    }

    @Test
    void multiLineStringQuotesItsParts() {
      SNode literal = kt("MultiLineStringLiteral", null);
      // An empty literal shows a placeholder between the triple quotes.
      assertEquals("\"\"\" << ... >> \"\"\"", text(literal));
      add(literal, 2936055411798373470L, 2936055411798374227L, kt("StringLiteralRaw", null), kt("StringExpressionEvaluation", null));
      // Parts render in order: the raw part by concept name, and the evaluation as ${} with
      // nothing inside.
      assertEquals("\"\"\" StringLiteralRaw ${} \"\"\"", text(literal));
    }

    @Test
    void navigationShowsItsNullSafetyInMainAndInspector() {
      SNode nav = navigation(kt("ThisExpression", null), function("length"));
      assertEquals("this.length", text(nav));
      nav.setProperty(MetaAdapterFactory.getProperty(HI, LO, 2936055411798373456L, 1243006380187810091L, "nullSafe"), "true");
      assertEquals("this?.length", text(nav));
      // The second argument true builds the inspector cell, which shows the flag as text.
      assertEquals("null safe: true", editor.getCellFactory().createEditorCell(nav, true).renderText());
      // The "?." has its own cell with id nullSafeCell.
      assertEquals("?.", cell(editor.getNodeCell(nav), "nullSafeCell").renderText());
    }

    @Test
    void sourceSetsShowTheirPlatforms() {
      SNode common = kt("SourceSetDeclaration", "commonMain");
      SNode jvm = kt("SourceSetDeclaration", "jvmMain");
      assertEquals("sourceSet jvmMain", text(jvm));
      add(jvm, 4060166578797520962L, 4060166578797522970L, kt("JvmTargetPlatform", null), kt("CommonTargetPlatform", null), ref(kt("SourceSetTargetPlatform", null), HI, LO, 7758166382142560816L, 4060166578797533521L, common));
      // Platforms render comma-separated in the order added; the SourceSetTargetPlatform shows the
      // name of the source set it references.
      assertEquals("sourceSet jvmMain: jvm, common, commonMain", text(jvm));
    }

    @Test
    void enumEntryShowsItsNameAndInspectsItsConstructor() {
      SNode entry = kt("EnumEntry", "RED");
      assertEquals("RED", text(entry));
      // The name cell has the id property_name, which completion later moves focus to.
      assertEquals("property_name", cell(editor.getNodeCell(entry), "property_name").getCellId());
      assertEquals("constructor <no constructor>", editor.getCellFactory().createEditorCell(entry, true).renderText());
      ref(entry, HI, LO, 2936055411798373683L, 6053822427831537398L, kt("SecondaryConstructor", null));
      // The inspector shows the referenced constructor; a SecondaryConstructor has no name and
      // shows its concept name.
      assertEquals("constructor SecondaryConstructor", editor.getCellFactory().createEditorCell(entry, true).renderText());
    }

    @Test
    void smodelAccessesShowTheLinkAndConcept() {
      // The link declaration is built directly as a node of a structure-language concept and named
      // children.
      SNode linkDecl = new jetbrains.mps.smodel.SNode(MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, 1071489288298L, "jetbrains.mps.lang.structure.structure.LinkDeclaration"));
      linkDecl.setProperty(Languages.NAME, "children");
      SNode access = ref(node(SM_HI, SM_LO, "LinkAccessExpression", null), SM_HI, SM_LO, 9182535150794144474L, 9182535150794147389L, linkDecl);
      // A link access used as a navigation target renders as the link's name.
      assertEquals("this.children", text(navigation(kt("ThisExpression", null), access)));
      assertEquals("<no link>", text(node(SM_HI, SM_LO, "LinkAccessExpression", null)));
      SNode concept = node(SM_HI, SM_LO, "ConceptType", null);
      assertEquals("concept<<no concept>>", text(concept));
      // The reference is set from a node pointer rather than a node object; with it set, the
      // rendering drops the bracketed part.
      concept.setReference(MetaAdapterFactory.getReferenceLink(SM_HI, SM_LO, 2461357008640152274L, 2461357008640155241L, "concept"), new jetbrains.mps.smodel.SNodePointer("r:00000000-0000-4000-0000-011c89590288(jetbrains.mps.lang.core.structure)", "1133920641626"));
      assertEquals("concept", text(concept));
    }

    @Test
    void javaCallOfKotlinFunctionListsItsArguments() {
      // Target function with one parameter, who, which decides where focus goes in the call's
      // argument list.
      SNode target = add(kt("FunctionDeclaration", "greet"), 2936055411806083456L, 2936055411806083457L, kt("Parameter", "who"));
      SNode call = ref(node(KR_HI, KR_LO, "KotlinFunctionCall", null), KR_HI, KR_LO, 1057254320149594355L, 1068499141037L, target);
      // The function name is stored as a property as well as referenced.
      call.setProperty(MetaAdapterFactory.getProperty(KR_HI, KR_LO, 1057254320149594355L, 1675356390020153855L, "functionName"), "greet");
      String name = "jetbrains.mps.baseLanguage.kotlinRefs.editor.KotlinFunctionCall_Component";
      EditorCell cells = editor.getCellFactory().createEditorComponentCell(call, name);
      assertEquals("greet()", cells.renderText());
      // focus goes into the arguments of a function with parameters, else onto ")"
      assertEquals(FocusPolicy.FIRST_EDITABLE_CELL, cell(cells, "KFCAC_refNodeList_actualArgument").getStyle().get(StyleAttributes.FOCUS_POLICY));
      // ")" takes no focus when the function has parameters, but attracts focus for a function
      // without them, as the next call shows.
      assertEquals(FocusPolicy.NOFOCUS, cell(cells, "Constant_jxmg4a_c0").getStyle().get(StyleAttributes.FOCUS_POLICY));
      SNode noParameters = ref(node(KR_HI, KR_LO, "KotlinFunctionCall", null), KR_HI, KR_LO, 1057254320149594355L, 1068499141037L, kt("FunctionDeclaration", "run"));
      assertEquals(FocusPolicy.ATTRACTS_FOCUS, cell(editor.getCellFactory().createEditorComponentCell(noParameters, name), "Constant_jxmg4a_c0").getStyle().get(StyleAttributes.FOCUS_POLICY));
      // enter on the empty list adds the first argument, "," after it the next one
      cell(cells, "KFCAC_refNodeList_actualArgument").getAction(CellActionType.INSERT).execute(editor);
      ((EditorCell_Collection) cell(editor.getCellFactory().createEditorComponentCell(call, name), "KFCAC_refNodeList_actualArgument")).getKeyMaps().get(0).getActions(",").get(0).execute(editor);
      // Type arguments are added through the kotlinRefs TYPE_ARGUMENT link and render in angle
      // brackets before the name, comma-separated once there are two.
      call.addChild(jetbrains.mps.baseLanguage.kotlinRefs.structure.StructureAspectDescriptor.TYPE_ARGUMENT, kt("ThisExpression", null));
      assertEquals("<this>greet(KotlinFunctionArgument, KotlinFunctionArgument)", component(call, name));
      call.addChild(jetbrains.mps.baseLanguage.kotlinRefs.structure.StructureAspectDescriptor.TYPE_ARGUMENT, kt("ThisExpression", null));
      assertEquals("<this, this>greet(KotlinFunctionArgument, KotlinFunctionArgument)", component(call, name));
    }
  }

  @Nested
  class Completion {
    /**
     * Value property read from the node that a LongLiteral item creates.
     */
    final SProperty value = MetaAdapterFactory.getProperty(HI, LO, 2936055411798373334L, 2936055411798374029L, "value");

    /**
     * The place: a child of the parent in a link, where the current node (or none) stands.
     */
    DefaultSubstituteMenuContext place(SNode parent, SNode current) {
      // Always the statements link, whatever the parent's concept; a null current means an empty
      // position in that link.
      return new DefaultSubstituteMenuContext(editor, parent, MetaAdapterFactory.getContainmentLink(HI, LO, 1314219036498225646L, 1314219036498225649L, "statements"), current);
    }

    List<SubstituteMenuItem> items(DefaultSubstituteMenuContext place, long hi, long lo, String concept) {
      // Menu of the concept, looked up by the concept of a throwaway node created for it.
      return place.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(), node(hi, lo, concept, null).getConcept()));
    }

    /**
     * The texts of the items offered for what is typed.
     */
    List<String> offered(List<SubstituteMenuItem> items, String pattern) {
      // Keeps the items whose canExecute accepts the pattern and maps each to its matching text
      // for that pattern, in the order createItems returned.
      return items.stream().filter(i -> i.canExecute(pattern)).map(i -> i.getMatchingText(pattern)).toList();
    }

    SubstituteMenuItem item(List<SubstituteMenuItem> items, String text) {
      // First item whose matching text for the given text equals that text; throws if there is
      // none.
      return items.stream().filter(i -> text.equals(i.getMatchingText(text))).findFirst().orElseThrow();
    }

    @Test
    void literalsAreTypedAsTheyRead() {
      SNode body = kt("FunctionDeclaration", "f");
      DefaultSubstituteMenuContext place = place(body, null);
      List<SubstituteMenuItem> longs = items(place, HI, LO, "LongLiteral");
      assertEquals(List.of("12L"), offered(longs, "12L"));
      // A bare "12" is completed to "12L", while a different suffix such as "12D" is rejected.
      assertEquals(List.of("12L"), offered(longs, "12"));
      assertEquals(List.of(), offered(longs, "12D"));
      // Executing with "12" stores the completed text "12L" as the value.
      assertEquals("12L", place.execute(longs.get(0), "12").getProperty(value));
      List<SubstituteMenuItem> booleans = items(place, HI, LO, "BooleanLiteral");
      // With nothing typed, both boolean items are offered: true first, then false.
      assertEquals(List.of("true", "false"), offered(booleans, ""));
      SNode literal = place.execute(item(booleans, "false"), "false");
      assertEquals("false", literal.getProperty(MetaAdapterFactory.getProperty(HI, LO, 2936055411798373327L, 2936055411798374017L, "value")));
      // The created literal is placed under the body given to place.
      assertEquals(List.of(SNodeOperations.getParent(literal)), List.of(body));
      // where any expression may stand
      List<SubstituteMenuItem> expressions = items(place, HI, LO, "IExpression");
      assertTrue(offered(expressions, "").containsAll(List.of("true", "false", "*")));
      // but no kind of operator, whose code makes nodes of its sub concepts only
      assertEquals(List.of(), offered(expressions, "AbstractEqualityOperation"));
      assertEquals(List.of("12L"), offered(expressions, "12L"));
    }

    @Test
    void propertiesAndClassParametersByKeyword() {
      SNode klass = kt("ClassDeclaration", "C");
      List<SubstituteMenuItem> properties = items(place(klass, null), HI, LO, "PropertyDeclaration");
      // Four keyword items in this order, each making a property with different flags.
      assertEquals(List.of("val", "var", "const", "lateinit"), offered(properties, ""));
      SNode constant = place(klass, null).execute(item(properties, "const"), "const");
      // const sets both isReadonly and isConstant to "true".
      assertEquals(List.of("true", "true"), List.of(constant.getProperty(MetaAdapterFactory.getProperty(HI, LO, 1314219036499415210L, 2936055411806090009L, "isReadonly")), constant.getProperty(MetaAdapterFactory.getProperty(HI, LO, 1314219036499415210L, 1243006380190661501L, "isConstant"))));
      assertEquals("true", place(klass, null).execute(item(properties, "lateinit"), "lateinit").getProperty(MetaAdapterFactory.getProperty(HI, LO, 2936055411798373537L, 2993321679756365540L, "isLateInit")));
      List<SubstituteMenuItem> parameters = items(place(klass, null), HI, LO, "ClassParameter");
      // Only the first three items are compared; further items may follow them.
      assertEquals(List.of("var", "override", "val"), offered(parameters, "").subList(0, 3));
      SNode overriding = place(klass, null).execute(item(parameters, "override"), "override");
      // The override item creates a parameter that renders as override val.
      assertEquals("override val <no name>", text(overriding));
      // the named menu switches a parameter between val and var in place, never to what it is
      SubstituteMenuLookup valVar = new NamedSubstituteMenuLookup(LanguageRegistry.getInstance(), "jetbrains.mps.kotlin.editor.ClassParameter_ValVarSubstitution");
      // Context on the existing parameter itself, so the named menu acts on that node.
      DefaultSubstituteMenuContext onParameter = DefaultSubstituteMenuContext.forNode(editor, overriding);
      assertEquals(List.of("var"), offered(onParameter.createItems(valVar), "var"));
      assertEquals(List.of(), offered(onParameter.createItems(valVar), "val"));
      // Executing returns the same node, changed in place from val to var.
      assertSame(overriding, onParameter.execute(item(onParameter.createItems(valVar), "var"), "var"));
      assertEquals("override var <no name>", text(overriding));
    }

    @Test
    void overrideIsOfferedWhereMembersStand() {
      SNode klass = kt("ClassDeclaration", "C");
      // override is offered under a class but not under a file.
      assertTrue(offered(items(place(klass, null), HI, LO, "IncompleteDeclaration"), "override").contains("override"));
      assertFalse(offered(items(place(kt("KotlinFile", "f"), null), HI, LO, "IncompleteDeclaration"), "override").contains("override"));
      // an incomplete declaration is not wrapped in another
      assertEquals(List.of(), items(place(klass, kt("IncompleteDeclaration", null)), HI, LO, "IncompleteDeclaration"));
    }

    @Test
    void namesAreCheckedAsIdentifiers() {
      SNode enumClass = kt("EnumClassDeclaration", "Color");
      DefaultSubstituteMenuContext place = place(enumClass, null);
      List<SubstituteMenuItem> entries = items(place, HI, LO, "EnumEntry");
      assertEquals(List.of("RED"), offered(entries, "RED"));
      // A name that starts with a digit is rejected.
      assertEquals(List.of(), offered(entries, "1st"));
      place.execute(entries.get(0), "RED");
      // After the entry is created, focus moves to its name cell.
      assertEquals("property_name", editor.getContextCell().getCellId());
      List<SubstituteMenuItem> parameters = items(place(kt("FunctionDeclaration", "f"), null), HI, LO, "FunctionParameter");
      assertEquals(List.of("count"), offered(parameters, "count"));
      // A keyword is rejected as a name unless it is quoted in backticks.
      assertEquals(List.of(), offered(parameters, "fun"));
      assertEquals(List.of("`fun`"), offered(parameters, "`fun`"));
    }

    SNode typed(SNode parameter, SNode klass) {
      // Gives the parameter a ClassType of klass and returns the parameter.
      return add(parameter, 7188675108981477346L, 7188675108981477347L, ref(kt("ClassType", null), HI, LO, 6664176324866782072L, 6664176324866782075L, klass));
    }

    @Test
    void constructorCallsListTheConstructors() {
      SNode file = kt("KotlinFile", "f");
      SNode point = kt("ClassDeclaration", "Point");
      SNode primary = add(kt("PrimaryConstructor", "Point"), 2936055411798373400L, 2936055411798374111L, typed(kt("ClassParameter", "p"), point));
      SNode secondary = add(kt("SecondaryConstructor", null), 2936055411806083456L, 2936055411806083457L, typed(kt("FunctionParameter", "a"), point), typed(kt("FunctionParameter", "b"), point));
      SNode user = kt("FunctionDeclaration", "f");
      // Point is a data class, which copy depends on below.
      add(point, 2936055411798373481L, 2936055411798374242L, kt("DataClassModifier", null));
      // The primary constructor goes into the class's own link, while the secondary constructor
      // and user sit in the member list.
      add(file, 1L, 1L, add(add(point, 2936055411798373481L, 2324909103763444261L, primary), 2324909103759097704L, 2324909103759097705L, secondary, user));
      // Position of the secondary constructor's delegation call, empty.
      DefaultSubstituteMenuContext place = new DefaultSubstituteMenuContext(editor, secondary, MetaAdapterFactory.getContainmentLink(HI, LO, 2936055411798373267L, 2936055411806083664L, "delegationCall"), null);
      List<SubstituteMenuItem> delegations = items(place, HI, LO, "ThisConstructorDelegationCall");
      // One item per constructor of the class, listing parameter types in order; the secondary
      // constructor being edited is offered too.
      assertEquals(List.of("this(Point)", "this(Point,Point)"), offered(delegations, ""));
      SNode call = place.execute(delegations.get(0), "");
      // The first item references the primary constructor.
      assertSame(primary, call.getReferenceTarget(MetaAdapterFactory.getReferenceLink(HI, LO, 1806979145064340339L, 1806979145064342807L, "constructor")));
      // inside the data class; only the leading name of the constructor becomes "copy"
      assertEquals(List.of("copy(p: Point)"), offered(items(place(user, null), HI, LO, "CopyFunctionCall"), ""));
    }

    @Test
    void javaSideAccessorsAndStaticCallsFromTheirScopes() {
      SNode file = kt("KotlinFile", "f");
      // a property with no name has no accessor names
      add(file, 1L, 1L, kt("PropertyDeclaration", "name"), kt("PropertyDeclaration", "isOpen"), kt("PropertyDeclaration", null), kt("FunctionDeclaration", "run"));
      SNode user = add(kt("FunctionDeclaration", "user"), 1L, 1L);
      add(file, 1L, 1L, user);
      // Getters get "get" plus the capitalised name, except a name already starting with "is";
      // setters drop that "is", so isOpen gives setOpen.
      assertEquals(List.of("getName", "isOpen"), offered(items(place(user, null), KR_HI, KR_LO, "KotlinPropertyGetterCall"), ""));
      assertEquals(List.of("setName", "setOpen"), offered(items(place(user, null), KR_HI, KR_LO, "KotlinPropertySetterCall"), ""));
      // Every function of the file is offered, including user itself, in file order.
      assertEquals(List.of("run", "user"), offered(items(place(user, null), KR_HI, KR_LO, "KotlinFunctionCall"), ""));
      SNode javaClass = new jetbrains.mps.smodel.SNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept"));
      SNode method = node(-935030926396207931L, -6610165693999523818L, "StaticMethodDeclaration", "max");
      javaClass.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member"), method);
      // An instance method sits beside the static method max in the Java class.
      javaClass.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member"), new jetbrains.mps.smodel.SNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123165L, "jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration")));
      // Context with no link and no current node, placed in the Java class.
      DefaultSubstituteMenuContext inClass = new DefaultSubstituteMenuContext(editor, javaClass, null, null);
      List<SubstituteMenuItem> calls = items(inClass, -935030926396207931L, -6610165693999523818L, "StaticMethodCallOperation");
      // Only the static method is offered, as the referent of a scope item.
      assertEquals(List.of(method), calls.stream().map(i -> ((ReferenceScopeSubstituteMenuItem) i).getReferent()).toList());
    }
  }

  @Nested
  class SideTransforms {
    final String left = DefaultTransformationMenuContext.LEFT_SIDE_TRANSFORM;
    final String right = DefaultTransformationMenuContext.RIGHT_SIDE_TRANSFORM;
    /**
     * JUnit's default per-method lifecycle gives each test a new instance, so each test starts
     * with an empty body.
     */
    final SNode body = kt("FunctionDeclaration", "f");

    /**
     * A statement of the function body.
     */
    SNode statement(SNode node) {
      // Appends the node to body so that it has a parent, and returns the node rather than body.
      add(body, 1314219036498225646L, 1314219036498225649L, node);
      return node;
    }

    /**
     * The labels of the items the cell offers at the location, before anything is typed.
     */
    List<String> labels(EditorCell cell, String location) {
      // Asks for the items with nothing typed and keeps their labels for that empty text.
      return DefaultTransformationMenuContext.forCell(cell, location).getMatchingItems("").stream().map(i -> i.getLabelText("")).toList();
    }

    /**
     * Runs the item of the cell with the label, as if the label were typed.
     */
    void run(EditorCell cell, String location, String label) {
      // Runs the first item whose label for the typed text equals that text; throws if no item
      // matches.
      DefaultTransformationMenuContext.execute(DefaultTransformationMenuContext.forCell(cell, location).getMatchingItems(label).stream().filter(i -> label.equals(i.getLabelText(label))).findFirst().orElseThrow(), label);
    }

    @Test
    void nullSafetyIsTypedAfterAnExpression() {
      SNode operand = kt("ThisExpression", null);
      SNode nav = statement(navigation(operand, function("length")));
      // "?" typed after the operand sets the navigation's null safety.
      run(editor.getNodeCell(operand), right, "?");
      assertEquals("this?.length", text(nav));
      // Focus moves to the "?." cell, and "?" is not offered again once the navigation is
      // null-safe.
      assertEquals("nullSafeCell", editor.getContextCell().getCellId());
      assertFalse(labels(editor.getNodeCell(operand), right).contains("?"));
      // the "?" of a navigation is not offered under another operator's operand
      SNode negated = kt("ThisExpression", null);
      statement(add(kt("NotOperation", null), 1243006380186890016L, 1243006380186890019L, negated));
      assertFalse(labels(editor.getNodeCell(negated), right).contains("?"));
      SNode other = statement(kt("ThisExpression", null));
      // A standalone expression is offered both "." and "?."; "?." wraps it in a navigation with
      // an empty target.
      assertTrue(labels(editor.getNodeCell(other), right).containsAll(List.of(".", "?.")));
      run(editor.getNodeCell(other), right, "?.");
      assertEquals("this?.<no target>", text(other.getParent()));
      SNode plain = statement(navigation(kt("ThisExpression", null), function("size")));
      // "?" typed from the navigation's own nullSafeCell also makes the navigation null-safe.
      run(cell(editor.getNodeCell(plain), "nullSafeCell"), right, "?");
      assertEquals("this?.size", text(plain));
    }

    @Test
    void operatorsAndWrappersFollowPrecedence() {
      SNode b = kt("ThisExpression", null);
      // b is the right operand of a comparison, where multiplicative operators are also offered.
      SNode less = statement(add(add(kt("LessOperation", null), 1243006380186881759L, 1243006380186881760L, kt("ThisExpression", null)), 1243006380186881759L, 1243006380186881762L, b));
      assertTrue(labels(editor.getNodeCell(b), right).containsAll(List.of("*", "/", "%")));
      run(editor.getNodeCell(b), right, "+");
      // The new PlusOperation takes the comparison's second child slot and holds a ThisExpression
      // as its first operand.
      SNode plus = less.getChildren().get(1);
      assertEquals(List.of("PlusOperation", "ThisExpression"), List.of(plus.getConcept().getName(), plus.getChildren().get(0).getConcept().getName()));
      SNode wrapped = statement(kt("ParenthesizedExpression", null));
      // "return" typed on the left wraps the expression in a ReturnExpression that takes its place
      // in body.
      run(editor.getNodeCell(wrapped), left, "return");
      assertEquals("ReturnExpression", wrapped.getParent().getConcept().getName());
      assertSame(body, wrapped.getParent().getParent());
      SNode negated = statement(kt("ParenthesizedExpression", null));
      // "!" on the left wraps the expression in a NotOperation.
      run(editor.getNodeCell(negated), left, "!");
      assertEquals("NotOperation", negated.getParent().getConcept().getName());
    }

    /**
     * "{", "=", ":", "<" and the keywords data, where and by, typed beside declarations and types,
     * add the parts they stand for.
     */
    @Test
    void bracesColonsAnglesAndKeywordsAddTheirParts() {
      SNode call = kt("FunctionCallExpression", null);
      DefaultTransformationMenuContext onCall = new DefaultTransformationMenuContext(editor, call, right);
      // The first item of the ILambdaAsArgument menu, run with "{", adds one lambda to the call.
      DefaultTransformationMenuContext.execute(onCall.createItems(new DefaultTransformationMenuLookup(LanguageRegistry.getInstance(), kt("ILambdaAsArgument", null).getConcept())).get(0), "{");
      assertEquals(1, call.getChildren(MetaAdapterFactory.getContainmentLink(HI, LO, 7027413324315184167L, 2936055411798374269L, "lambda")).size());
      SNode fun = kt("FunctionDeclaration", "g");
      run(cell(editor.getNodeCell(fun), "emptyCell"), right, "=");
      // After "=" focus stays on the emptyCell.
      assertEquals("emptyCell", editor.getContextCell().getCellId());
      SNode secondary = statement(kt("SecondaryConstructor", null));
      run(editor.getNodeCell(secondary), right, ":");
      // ":" after a secondary constructor adds one child.
      assertEquals(1, secondary.getChildren().size());
      SNode object = kt("ObjectDeclaration", "O");
      // ":" typed after the first constant of the object header.
      run(cell(editor.getCellFactory().createEditorComponentCell(object, "jetbrains.mps.kotlin.editor.IObject_Header"), "Constant_ipokxe_a0"), right, ":");
      // a second ":" is not offered once there is a super type
      assertEquals(List.of("{"), labels(cell(editor.getCellFactory().createEditorComponentCell(object, "jetbrains.mps.kotlin.editor.IObject_Header"), "Constant_ipokxe_a0"), right));
      SNode type = statement(kt("ClassType", null));
      run(editor.getNodeCell(type), right, "<");
      // "<" adds one child to the type, after which the type offers nothing more on its right.
      assertEquals(1, type.getChildren().size());
      assertEquals(List.of(), labels(editor.getNodeCell(type), right));
      SNode klass = kt("ClassDeclaration", "C");
      // "data" typed left of the name, then "<" typed right of it.
      run(cell(editor.getCellFactory().createEditorComponentCell(klass, "jetbrains.mps.kotlin.editor.IClassHeader_Component"), "ICHC_property_name"), left, "data");
      run(cell(editor.getCellFactory().createEditorComponentCell(klass, "jetbrains.mps.kotlin.editor.IClassHeader_Component"), "ICHC_property_name"), right, "<");
      assertEquals("ClassDeclaration C<TypeParameter>", component(klass, "jetbrains.mps.kotlin.editor.IClassHeader_Component"));
      // The DataClassModifier becomes the class's first child.
      assertEquals("DataClassModifier", klass.getChildren().get(0).getConcept().getName());
      DefaultTransformationMenuContext onFun = new DefaultTransformationMenuContext(editor, fun, right);
      // "where" through the ITypeConstrainedParameters menu adds one constraint to the function.
      DefaultTransformationMenuContext.execute(onFun.createItems(new DefaultTransformationMenuLookup(LanguageRegistry.getInstance(), kt("ITypeConstrainedParameters", null).getConcept())).get(0), "where");
      assertEquals(1, fun.getChildren(MetaAdapterFactory.getContainmentLink(HI, LO, 2936055411803476585L, 2936055411803476586L, "constraints")).size());
      SNode specifier = kt("SuperClassSpecifier", null);
      // The "by" item is picked by its label among the IClassSuperSpecifier items and adds one
      // child to the specifier.
      DefaultTransformationMenuContext.execute(new DefaultTransformationMenuContext(editor, specifier, right).createItems(new DefaultTransformationMenuLookup(LanguageRegistry.getInstance(), kt("IClassSuperSpecifier", null).getConcept())).stream().filter(i -> "by".equals(((ActionItem) i).getLabelText(""))).findFirst().orElseThrow(), "by");
      assertEquals(1, specifier.getChildren().size());
    }

    @Test
    void labelsAndTryBlocks() {
      SNode lambda = add(kt("LambdaLiteral", null), 7138249191276833070L, 7138249191276833071L, kt("Label", "outer"));
      add(lambda, 1314219036498225646L, 1314219036498225649L, body);
      SNode jump = statement(kt("ContinueExpression", null));
      // The only label offered is the one from the enclosing lambda, prefixed with @.
      assertEquals(List.of("@outer"), labels(editor.getNodeCell(jump), right));
      run(editor.getNodeCell(jump), right, "@outer");
      // The label is the lambda's first child because it was added before body.
      assertSame(lambda.getChildren().get(0), jump.getReferenceTarget(MetaAdapterFactory.getReferenceLink(HI, LO, 1243006380188576008L, 1243006380188576009L, "targetLabel")));
      SNode attempt = statement(kt("TryExpression", null));
      // finally is offered before catch, and running both in that order leaves the blocks in the
      // same order.
      assertEquals(List.of("finally", "catch"), labels(editor.getNodeCell(attempt), right));
      run(editor.getNodeCell(attempt), right, "finally");
      run(editor.getNodeCell(attempt), right, "catch");
      assertEquals(List.of("FinallyBlock", "CatchBlock"), attempt.getChildren().stream().map(c -> c.getConcept().getName()).toList());
    }

    @Test
    void modifiersOfAFunction() {
      SNode fun = kt("FunctionDeclaration", "run");
      run(editor.getNodeCell(fun), right, "override");
      // override typed after the function puts focus on the override cell.
      assertEquals("override", editor.getContextCell().getCellId());
      // Left of fun, the four visibilities are offered in alphabetical order.
      assertEquals(List.of("internal", "private", "protected", "public"), labels(cell(editor.getNodeCell(fun), "fun"), left));
      run(cell(editor.getNodeCell(fun), "fun"), left, "private");
      // The visibility renders before override.
      assertEquals("private override fun run()", text(fun));
    }

    @Test
    void emptyPlacesStartWhatTheyStandFor() {
      SNode companion = kt("CompanionObject", null);
      EditorCell keyword = cell(editor.getCellFactory().createEditorComponentCell(companion, "jetbrains.mps.kotlin.editor.CompanionObject_Component"), "Constant_pre2k4_b0");
      // Text that is not an identifier, such as "1x", matches no item, while "Factory" becomes the
      // object's name.
      assertTrue(DefaultTransformationMenuContext.forCell(keyword, right).getMatchingItems("1x").isEmpty());
      run(keyword, right, "Factory");
      assertEquals("companion object Factory", component(companion, "jetbrains.mps.kotlin.editor.CompanionObject_Component"));
      SNode call = node(KR_HI, KR_LO, "KotlinFunctionCall", null);
      String name = "jetbrains.mps.baseLanguage.kotlinRefs.editor.KotlinFunctionCall_Component";
      // The empty parameter list offers to add an argument, and the unset function name shows its
      // placeholder.
      run(cell(editor.getCellFactory().createEditorComponentCell(call, name), "EMPTY_PARAMETER_LIST"), right, "KotlinFunctionArgument");
      assertEquals("<no functionName>(KotlinFunctionArgument)", component(call, name));
    }

    @Test
    void smodelConceptTypeOpensItsConcept() {
      SNode type = node(SM_HI, SM_LO, "ConceptType", null);
      type.setReference(MetaAdapterFactory.getReferenceLink(SM_HI, SM_LO, 2461357008640152274L, 2461357008640155241L, "concept"), new jetbrains.mps.smodel.SNodePointer("r:00000000-0000-4000-0000-011c89590288(jetbrains.mps.lang.core.structure)", "1133920641626"));
      statement(type);
      // After "<" the type renders with an empty concept slot, and focus moves to the
      // reference_concept cell.
      run(editor.getNodeCell(type), right, "<");
      assertEquals("concept<<no concept>>", text(type));
      assertEquals("reference_concept", editor.getContextCell().getCellId());
    }
  }
}
