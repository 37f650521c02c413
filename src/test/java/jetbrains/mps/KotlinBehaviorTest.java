/*
 * Calls Kotlin behavior methods through static method handles on the __BehaviorDescriptor classes;
 * each invoke takes the node, or for getPlatform and isApplicable a concept, followed by the
 * method's arguments. Nodes come from SConceptOperations.createNewNode, and add builds trees whose
 * containment links are matched by owner and link id. The tests cover literal values, precedence
 * and operator names, operator insertion through PrecedenceUtil, names, packages and platforms,
 * type text, scopes and visibility, run labels, data-flow children and resolution.
 */
package jetbrains.mps;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.kotlin.behavior.*;
import jetbrains.mps.kotlin.scopes.DeclarationCollector;
import jetbrains.mps.kotlin.scopes.VisibilityAccess;
import jetbrains.mps.kotlin.signatures.MemberSignature;
import jetbrains.mps.kotlin.signatures.PropertySignature;
import jetbrains.mps.kotlin.stubs.platform.JvmPlatform;
import jetbrains.mps.kotlin.stubs.platform.TargetPlatform;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.AttributeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.InMemoryModel;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The behavior of Kotlin nodes, reached through the Kotlin Language runtime and method handles as
 * the host calls them.
 */
class KotlinBehaviorTest {
  /**
   * Id pair passed first to MetaAdapterFactory for every handle in these tests.
   */
  private static final long HI = 7726075525814437080L;
  private static final long LO = -8381206711511361911L;
  private static final SReferenceLink CLASS = MetaAdapterFactory.getReferenceLink(HI, LO, 6664176324866782072L, 6664176324866782075L, "class");

  @BeforeAll
  static void registerLanguages() {
    Languages.register();
  }

  private static SConcept concept(String name) {
    return Languages.kotlin(name);
  }

  /**
   * A new node of the Kotlin concept, named when a name is given.
   */
  private static SNode node(String concept, String name) {
    // The name is set even when it is null.
    SNode node = SConceptOperations.createNewNode(concept(concept));
    node.setProperty(Languages.NAME, name);
    return node;
  }

  /**
   * Every link handle gets the name "child", so the owner and link ids alone pick the link.
   */
  private static SNode add(SNode parent, long owner, long link, SNode... children) {
    for (SNode child : children) {
      parent.addChild(MetaAdapterFactory.getContainmentLink(HI, LO, owner, link, "child"), child);
    }
    return parent;
  }

  /**
   * Left and right go under the two links of the same owner id, in that order.
   */
  private static SNode binary(String concept, SNode left, SNode right) {
    return add(add(node(concept, null), 1243006380186881759L, 1243006380186881760L, left), 1243006380186881759L, 1243006380186881762L, right);
  }

  private static SNode classType(SNode klass) {
    SNode type = node("ClassType", null);
    type.setReferenceTarget(CLASS, klass);
    return type;
  }

  @Test
  void hexAndCharLiteralsWriteAndReadTheirValues() {
    SNode hex = node("HexLiteral", null);
    // 255 is stored as the lower-case hex string "ff" in the value property, and getValue parses
    // it back to 255.
    NumericBaseLiteral__BehaviorDescriptor.setValue_id6cg9X74saKl.invoke(hex, 255);
    assertEquals("ff", hex.getProperty(MetaAdapterFactory.getProperty(HI, LO, 2936055411798373329L, 2936055411798374021L, "value")));
    assertEquals(255, NumericBaseLiteral__BehaviorDescriptor.getValue_id6cg9X74s8pg.invoke(hex));
    // a negative value is stored as its unsigned hex digits and read back
    NumericBaseLiteral__BehaviorDescriptor.setValue_id6cg9X74saKl.invoke(hex, -1);
    assertEquals(-1, NumericBaseLiteral__BehaviorDescriptor.getValue_id6cg9X74s8pg.invoke(hex));
    SNode ch = node("CharLiteral", null);
    // The char is passed as its code, so 'A' reads back as 65.
    CharLiteral__BehaviorDescriptor.setValue_id6cg9X74saKl.invoke(ch, (int) 'A');
    assertEquals(65, CharLiteral__BehaviorDescriptor.getValue_id6cg9X74s8pg.invoke(ch));
    // hex and integer literals are Ints, while LongLiteral's getType overrides it
    assertEquals("~Int", NumericBaseLiteral__BehaviorDescriptor.getType_id6563FJLeSWZ.invoke(hex).getReference(CLASS).getTargetNodeReference().getNodeId());
    assertEquals("~Int", NumericBaseLiteral__BehaviorDescriptor.getType_id6563FJLeSWZ.invoke(node("IntegerLiteral", null)).getReference(CLASS).getTargetNodeReference().getNodeId());
    assertEquals("~Long", NumericBaseLiteral__BehaviorDescriptor.getType_id6563FJLeSWZ.invoke(node("LongLiteral", null)).getReference(CLASS).getTargetNodeReference().getNodeId());
  }

  @Test
  void precedenceAndOperatorNames() {
    SNode plus = binary("PlusOperation", node("IntegerLiteral", null), node("IntegerLiteral", null));
    // A sum reports ADDITIVE, a parenthesized expression NONE.
    assertEquals(Precedence.ADDITIVE, IExpression__BehaviorDescriptor.getPrecedenceLevel_id666oMY59eOv.invoke(plus));
    assertEquals(Precedence.NONE, IExpression__BehaviorDescriptor.getPrecedenceLevel_id666oMY59eOv.invoke(node("ParenthesizedExpression", null)));
    // * has no level of its own: that of an expression
    assertEquals(List.of(Precedence.NONE, Precedence.POSTFIX, Precedence.PREFIX, Precedence.POSTFIX), List.of("TimesOperation", "PostfixIncOperation", "UnaryMinusOperation", "AsOperation").stream().map(c -> IExpression__BehaviorDescriptor.getPrecedenceLevel_id666oMY59eOv.invoke(node(c, null))).toList());
    // The handle is declared on PlusOperation but dispatches on each node's concept:
    // ContainedOperation gives "contains", IndexOperation "get", NotOperation "not" and
    // IncOperation "inc".
    assertEquals(List.of("plus", "contains", "get", "not", "inc"), List.of("PlusOperation", "ContainedOperation", "IndexOperation", "NotOperation", "IncOperation").stream().map(c -> PlusOperation__BehaviorDescriptor.getFunctionName_id4nn3FPlEjh5.invoke(node(c, null))).toList());
    // A navigation counts as right unary, a not operation does not.
    assertTrue(IUnaryExpression__BehaviorDescriptor.isRightUnary_id7EfieuW$AAu.invoke(node("NavigationOperation", null)));
    assertFalse(IUnaryExpression__BehaviorDescriptor.isRightUnary_id7EfieuW$AAu.invoke(node("NotOperation", null)));
  }

  /**
   * A binary operator typed at an operand goes where its precedence puts it (a < b with + typed
   * after b, the operator going below the comparison, is the editor test's side transform).
   */
  @Test
  void binaryOperatorIsInsertedAtItsPrecedenceLevel() {
    // a + b, with < typed after b: the comparison takes the whole sum
    SNode b = node("IntegerLiteral", null);
    SNode sum = binary("PlusOperation", node("IntegerLiteral", null), b);
    SNode root = add(node("ParenthesizedExpression", null), 2936055411798373346L, 2936055411798374041L, sum);
    SNode less = node("LessOperation", null);
    // Passing false inserts the operator after b: less replaces the sum under the parentheses and
    // takes the whole sum as its left operand, giving (a + b) < ?.
    PrecedenceUtil.processTransform(b, less, false);
    assertSame(less, root.getChildren().get(0));
    assertSame(sum, less.getChildren().get(0));
    // a + b, with < typed before b: inserted at b, then rotated above the sum, (a + ?) < b
    sum = binary("PlusOperation", node("IntegerLiteral", null), b = node("IntegerLiteral", null));
    root = add(node("ParenthesizedExpression", null), 2936055411798373346L, 2936055411798374041L, sum);
    // Passing true inserts before b.
    PrecedenceUtil.processTransform(b, less = node("LessOperation", null), true);
    assertSame(less, root.getChildren().get(0));
    assertSame(sum, SLinkOperations.getTarget(less, MetaAdapterFactory.getContainmentLink(HI, LO, 1243006380186881759L, 1243006380186881760L, "left")));
    assertSame(b, SLinkOperations.getTarget(less, MetaAdapterFactory.getContainmentLink(HI, LO, 1243006380186881759L, 1243006380186881762L, "right")));
    // The sum keeps one child, its left operand, with b moved out to the comparison's right side.
    assertEquals(1, sum.getChildren().size());
  }

  @Test
  void namesPackagesAndPlatformsOfDeclarationsAndFiles() {
    SNode file = node("KotlinFile", "main");
    SNode greeter = node("ClassDeclaration", "Greeter");
    SNode inner = node("ClassDeclaration", "Inner");
    SNode answer = node("PropertyDeclaration", "answer");
    // The same owner and link ids serve for the file's and the class's members: the file holds
    // Greeter and answer, and Greeter holds Inner.
    add(file, 2324909103759097704L, 2324909103759097705L, add(greeter, 2324909103759097704L, 2324909103759097705L, inner), answer);
    // The model name becomes the package name read below.
    new InMemoryModel("com.example").addRootNode(file);
    // Under the Kotlin config the nested name joins the class names, and the import root is the
    // outermost class.
    assertEquals("Greeter.Inner", IIdentifier__BehaviorDescriptor.getNestedName_id1d2BQ0ZyA$g.invoke(inner, KtEnvironmentConfig.Kotlin));
    assertSame(greeter, IIdentifier__BehaviorDescriptor.getImportRoot_id1d2BQ0ZAmKw.invoke(inner, KtEnvironmentConfig.Kotlin));
    // on the JVM a top-level property belongs to the file's class
    assertEquals("MainKt.answer", IIdentifier__BehaviorDescriptor.getNestedName_id1d2BQ0ZyA$g.invoke(answer, KtEnvironmentConfig.Jvm));
    assertSame(file, IIdentifier__BehaviorDescriptor.getImportRoot_id1d2BQ0ZAmKw.invoke(answer, KtEnvironmentConfig.Jvm));
    assertEquals("com.example", IKotlinRoot__BehaviorDescriptor.getPackageName_id74Z9X$ygjTm.invoke(greeter));
    assertEquals("com.example.Greeter", IKotlinRoot__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(greeter));
    // A class's presentation is its nested name.
    assertEquals("Greeter.Inner", inner.getPresentation());
    // no platform attached: the model's default
    assertEquals(new TargetPlatform(JvmPlatform.INSTANCE), IKotlinRoot__BehaviorDescriptor.getPlatform_id2Gpd$BYJrkg.invoke(concept("IKotlinRoot"), inner));
    // With no platform attached the folder segment after kotlin is default, followed by the
    // package as a path.
    assertEquals("kotlin/default/com/example", IKotlinRoot__BehaviorDescriptor.getTargetTextGenFolder_id3xoAZRzelnN.invoke(file));
    SNode platforms = add(node("TargetPlatforms", null), 8674421298176681889L, 7758166382142539244L, node("JvmTargetPlatform", null));
    // The platforms attribute is put on the file, yet asking Inner for its explicit platform finds
    // it, so the lookup climbs the ancestors.
    AttributeOperations.setAttribute(file, new IAttributeDescriptor.NodeAttribute(concept("TargetPlatforms")), platforms);
    assertEquals(List.of(JvmPlatform.INSTANCE), toList(IKotlinRoot__BehaviorDescriptor.getExplicitPlatform_id7xxJ3oI1zMl.invoke(inner).orElseThrow()));
    assertEquals("main@JVM", file.getPresentation());
    // Once the attribute is set, the default folder segment gives way to JVM, and the presentation
    // gains @JVM.
    assertEquals("kotlin/JVM/com/example", IKotlinRoot__BehaviorDescriptor.getTargetTextGenFolder_id3xoAZRzelnN.invoke(file));
    SNode sourceSet = add(node("SourceSetDeclaration", null), 4060166578797520962L, 4060166578797522970L, node("JvmTargetPlatform", null), node("JvmTargetPlatform", null));
    // Two JvmTargetPlatform children yield one JvmPlatform: duplicates collapse.
    assertEquals(List.of(JvmPlatform.INSTANCE), toList(SourceSetDeclaration__BehaviorDescriptor.getPlatform_id2QFEoQbCMwt.invoke(sourceSet)));
  }

  private static <T> List<T> toList(Iterable<T> elements) {
    // Copies the Iterable in iteration order so it can be compared with List.of.
    List<T> list = new ArrayList<>();
    elements.forEach(list::add);
    return list;
  }

  @Test
  void typeText() {
    SNode a = classType(node("ClassDeclaration", "A"));
    SNode both = add(node("IntersectionType", null), 6694824264972381625L, 6694824264972381847L, a, classType(node("ClassDeclaration", "B")));
    // Intersection members are joined by " & ".
    assertEquals("A & B", IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(both, false));
    SNode nullable = add(node("NullableType", null), 183384254773978485L, 183384254773980948L, a);
    assertEquals("A?", IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(nullable, false));
    assertEquals("A?", nullable.getPresentation());
    // The FunctionType node's name is set to the text the test expects in place of the type.
    SNode function = add(node("NullableType", null), 183384254773978485L, 183384254773980948L, node("FunctionType", "() -> Unit"));
    // With false the function type is wrapped in parentheses before ?; with true the same node
    // gives () -> Unit? without them.
    assertEquals("(() -> Unit)?", IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(function, false));
    assertEquals("() -> Unit?", IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(function, true));
    SNode parameter = add(node("FunctionTypeParameter", "x"), 7188675108981457868L, 7188675108981457873L, nullable);
    // A parameter reads as its name, a colon and its type text.
    assertEquals("x: A?", FunctionTypeParameter__BehaviorDescriptor.toString_id4nn3FPm0wCn.invoke(parameter, false));
    SNode vararg = add(node("Parameter", "xs"), 7188675108981477346L, 7188675108981477347L, classType(node("ClassDeclaration", "Int")));
    // The flag is the string "true"; the presentation then starts with vararg and shows only the
    // type, without the name xs.
    vararg.setProperty(MetaAdapterFactory.getProperty(HI, LO, 7188675108981477346L, 3052653337674058644L, "isVararg"), "true");
    assertEquals("vararg Int", Parameter__BehaviorDescriptor.getPresentationInFunction_id7uO8z1BmBpf.invoke(vararg, false));
  }

  @Test
  void classTypeAsSeenInsideIsMadeBySuperCall() {
    SNode greeter = add(node("ClassDeclaration", "Greeter"), 2936055411803573749L, 2936055411803573750L, node("TypeParameter", "T"));
    // The this type refers to Greeter itself, and its first child, a projection, holds a node
    // presenting as T.
    SNode thisType = IClassLike__BehaviorDescriptor.getThisType_id46gC9M6gB68.invoke(greeter);
    assertSame(greeter, IClassType__BehaviorDescriptor.getClassifier_id7an2tsIdpk7.invoke(thisType));
    SNode projection = thisType.getChildren().get(0);
    assertEquals("T", projection.getChildren().get(0).getPresentation());
  }

  @Test
  void scopesAndVisibility() {
    SNode catchBlock = node("CatchBlock", "e");
    // For variable identifiers the catch block's scope resolves e to the block itself; for type
    // parameters the scope is null.
    Scope caught = CatchBlock__BehaviorDescriptor.getSpecificScope_id1yTI8p9qmpS.invoke(catchBlock, concept("IVariableIdentifier"), null);
    assertSame(catchBlock, caught.resolve(null, "e"));
    assertNull(CatchBlock__BehaviorDescriptor.getSpecificScope_id1yTI8p9qmpS.invoke(catchBlock, concept("ITypeParameter"), null));
    // an inner class's T hides the outer one; the outer U stays visible
    SNode outerT = node("TypeParameter", "T");
    SNode innerT = node("TypeParameter", "T");
    SNode inner = add(node("ClassDeclaration", "Inner"), 2936055411803573749L, 2936055411803573750L, innerT);
    SNode outer = add(node("ClassDeclaration", "Outer"), 2936055411803573749L, 2936055411803573750L, outerT, node("TypeParameter", "U"));
    add(outer, 2324909103759097704L, 2324909103759097705L, inner);
    Scope typeParameters = IClassDeclaration__BehaviorDescriptor.getScope_id52_Geb4QDV$.invoke(inner, concept("ITypeParameter"), null);
    // The inner T comes first and hides the outer T, which is missing from the list, while the
    // outer U stays visible.
    assertEquals(List.of("T", "U"), toList(typeParameters.getAvailableElements(null)).stream().map(SNode::getName).toList());
    assertSame(innerT, typeParameters.resolve(null, "T"));
    // a local val (a, b) = ... declares two read-only variables to the statements after it
    SNode local = add(node("LocalPropertyDeclaration", null), 409518875564192849L, 5401033615058696817L, node("VariableDeclaration", "a"), node("VariableDeclaration", "b"));
    local.setProperty(MetaAdapterFactory.getProperty(HI, LO, 1314219036499415210L, 2936055411806090009L, "isReadonly"), "true");
    add(local, 1314219036499415210L, 2936055411798374330L, node("IntegerLiteral", null));
    List<MemberSignature> declared = new ArrayList<>();
    // declare is ignored; only the signatures are collected, in declaration order.
    IStatementScopePart__BehaviorDescriptor.populateStatementDeclarations_id2ZbCiJacEjm.invoke(local, new DeclarationCollector() {
      public void declare(SNode declaration) {
      }

      public void addSignature(MemberSignature signature) {
        declared.add(signature);
      }
    });
    assertEquals(List.of("a", "b"), declared.stream().map(s -> ((PropertySignature) s).getDeclaration().getName()).toList());
    // A read-only declaration gives signatures that are not assignable.
    assertFalse(((PropertySignature) declared.get(0)).isAssignable());
    assertTrue(LocalPropertyDeclaration__BehaviorDescriptor.isDeconstructing_id7RZWrHVbnio.invoke(local));
    // visibility is asked of the modifier's concept
    assertTrue(VisibilityModifier__BehaviorDescriptor.isApplicable_id6jE_6duQ0AR.invoke(concept("PublicVisibility"), null, null, (VisibilityAccess) () -> false));
    assertFalse(VisibilityModifier__BehaviorDescriptor.isApplicable_id6jE_6duQ0AR.invoke(concept("ProtectedVisibility"), null, null, (VisibilityAccess) () -> false));
    assertTrue(VisibilityModifier__BehaviorDescriptor.isApplicable_id6jE_6duQ0AR.invoke(concept("ProtectedVisibility"), null, null, (VisibilityAccess) () -> true));
  }

  @Test
  void runConfigurationLabel() {
    SNode script = node("KtScript", "hello");
    // The label is the concept name, the node name and the config in parentheses.
    assertEquals("KtScript hello (Kotlin)", IKotlinRunnable__BehaviorDescriptor.getDescription_idoITd3IuNFU.invoke(script, KtEnvironmentConfig.Kotlin));
  }

  @Test
  void dataFlowChildren() {
    SNode nested = node("IntegerLiteral", null);
    SNode parens = add(node("ParenthesizedExpression", null), 2936055411798373346L, 2936055411798374041L, nested);
    // A parenthesized expression's data-flow child is its nested expression; the same handle
    // called on a MemberNavigationExpression returns its target.
    assertSame(nested, ParenthesizedExpression__BehaviorDescriptor.getDataFlowChild_id6563FJLePC_.invoke(parens));
    SNode target = node("IntegerLiteral", null);
    SNode navigation = add(node("MemberNavigationExpression", null), 1243006380187810093L, 2936055411798374203L, target);
    assertSame(target, ParenthesizedExpression__BehaviorDescriptor.getDataFlowChild_id6563FJLePC_.invoke(navigation));
    SNode evaluated = node("IntegerLiteral", null);
    SNode literal = add(node("MultiLineStringLiteral", null), 2936055411798373470L, 2936055411798374227L, node("StringLiteralRaw", null), add(node("StringExpressionEvaluation", null), 2936055411798373283L, 2936055411798373982L, evaluated));
    // Only the expression inside the StringExpressionEvaluation counts as evaluated content; the
    // raw string part is skipped.
    assertEquals(List.of(evaluated), toList(MultiLineStringLiteral__BehaviorDescriptor.getEvaluatedContent_id3cpjc8KvNhH.invoke(literal)));
  }

  @Test
  void navigationIsResolvedUnlessItsTargetIsUnresolved() {
    SNode navigation = add(node("NavigationOperation", null), 2936055411798373456L, 2936055411798374203L, node("UnresolvedParsedReference", null));
    // An UnresolvedParsedReference target makes the navigation unresolved; with any other target
    // here, an IntegerLiteral, it is resolved.
    assertFalse(IResolvable__BehaviorDescriptor.isResolved_id4MvRlgZCbFz.invoke(navigation));
    navigation = add(node("NavigationOperation", null), 2936055411798373456L, 2936055411798374203L, node("IntegerLiteral", null));
    assertTrue(IResolvable__BehaviorDescriptor.isResolved_id4MvRlgZCbFz.invoke(navigation));
  }
}
