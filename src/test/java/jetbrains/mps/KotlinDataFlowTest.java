/*
 * Builds small Kotlin syntax trees by hand through the Kotlin language runtime and checks the
 * data-flow programs that DataFlowManager builds for them. The checks cover printed instruction
 * listings, which source nodes end up unreachable, and where jump instructions land. Helper
 * methods compose trees bottom-up, and each returns its own node so that calls nest. unreachable
 * and target read their results back out of a built Program. Languages.register runs once before
 * all tests so that concept and role lookups resolve. The smart-cast test also builds with the
 * SMART_CAST name and compares that listing with a plain build.
 */
package jetbrains.mps;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import jetbrains.mps.kotlin.structure.StructureAspectDescriptor;
import jetbrains.mps.lang.dataFlow.framework.DataFlowManager;
import jetbrains.mps.lang.dataFlow.framework.Program;
import jetbrains.mps.lang.dataFlow.framework.instructions.Instruction;
import jetbrains.mps.lang.dataFlow.framework.instructions.JumpInstruction;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typechecking.TypecheckingFacade;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The data-flow programs of Kotlin code, built through the Kotlin Language runtime as the host
 * builds them.
 */
class KotlinDataFlowTest {
  /**
   * Id pair passed to every MetaAdapterFactory lookup in this class; every containment link,
   * reference link and property used here resolves against it.
   */
  private static final long HI = 7726075525814437080L;
  private static final long LO = -8381206711511361911L;
  /**
   * Extra name handed to buildProgram in smartCastTypeTests; with it the listing gains is and !is
   * instructions that a plain build of the same tree does not print.
   */
  private static final String SMART_CAST = "jetbrains.mps.kotlin.dataFlow.SmartCast";
  /**
   * Statement list shared by functions, loop bodies, the then part of if, lambdas, when entries
   * and the else block in these trees.
   */
  private static final SContainmentLink STATEMENTS = link(1314219036498225646L, 1314219036498225649L);
  /**
   * Condition child of while and do-while loops; for loops use the iterable role instead.
   */
  private static final SContainmentLink LOOP_CONDITION = link(5178650195622953620L, 2936055411798374214L);
  /**
   * Label child of a loop, which a labelled jump references through its targetLabel reference.
   */
  private static final SContainmentLink LABEL = link(7138249191276833070L, 7138249191276833071L);
  /**
   * LEFT and RIGHT hold the two operands of every binary concept built here, such as
   * TimesOperation, ElvisOperator, OrExpression, PlusOperation and NotEqualsOperation.
   */
  private static final SContainmentLink LEFT = link(1243006380186881759L, 1243006380186881760L);
  private static final SContainmentLink RIGHT = link(1243006380186881759L, 1243006380186881762L);
  /**
   * Single operand of unary and postfix operations, of IsOperator and of NavigationOperation.
   */
  private static final SContainmentLink OPERAND = link(1243006380186890016L, 1243006380186890019L);

  @BeforeAll
  static void registerLanguages() {
    // Concepts resolve only after the languages are registered, so this runs once before any test
    // in the class.
    Languages.register();
  }

  /**
   * Resolves a containment link of the language from a concept id and a link id; every link gets
   * "child" as its name.
   */
  private static SContainmentLink link(long concept, long link) {
    return MetaAdapterFactory.getContainmentLink(HI, LO, concept, link, "child");
  }

  /**
   * Looks a link up by concept and role name through the structure descriptor, for links the tests
   * name rather than give by ids.
   */
  private static SContainmentLink role(String concept, String role) {
    return StructureAspectDescriptor.declaredRole(concept, role);
  }

  /**
   * New node of the Kotlin concept with the short name; the name property is set unconditionally,
   * including to null for the unnamed nodes the other helpers make.
   */
  private static SNode node(String concept, String name) {
    SNode node = SConceptOperations.createNewNode(Languages.kotlin(concept));
    node.setProperty(Languages.NAME, name);
    return node;
  }

  /**
   * Appends the children in order under the link and returns the parent, not a child, so calls
   * nest: add(add(p, LEFT, l), RIGHT, r) fills both sides of p. With no children it returns the
   * parent unchanged.
   */
  private static SNode add(SNode parent, SContainmentLink link, SNode... children) {
    for (SNode child : children) {
      parent.addChild(link, child);
    }
    return parent;
  }

  /**
   * Reference expression whose target is the given declaration; the declaration itself is not
   * placed in the tree.
   */
  private static SNode ref(SNode variable) {
    SNode ref = node("VariableRefExpression", null);
    ref.setReferenceTarget(MetaAdapterFactory.getReferenceLink(HI, LO, 5533310174484620657L, 5533310174484620658L, "target"), variable);
    return ref;
  }

  /**
   * Each call makes a fresh detached declaration, so two read("c") calls refer to different
   * variables and give distinct source nodes for unreachable to compare.
   */
  private static SNode read(String name) {
    return ref(node("VariableDeclaration", name));
  }

  /**
   * Function named "f" whose statement list holds the statements in the order given.
   */
  private static SNode fun(SNode... statements) {
    return add(node("FunctionDeclaration", "f"), STATEMENTS, statements);
  }

  /**
   * Jump node whose targetLabel points at the label; unlabelled jumps are made with node directly
   * and have no target.
   */
  private static SNode jump(String concept, SNode label) {
    SNode jump = node(concept, null);
    jump.setReferenceTarget(MetaAdapterFactory.getReferenceLink(HI, LO, 1243006380188576008L, 1243006380188576009L, "targetLabel"), label);
    return jump;
  }

  private static SNode ret() {
    return node("ReturnExpression", null);
  }

  /**
   * Left operand is added before the right, so child order and evaluation order in the listing
   * follow left, then right.
   */
  private static SNode binary(String concept, SNode left, SNode right) {
    return add(add(node(concept, null), LEFT, left), RIGHT, right);
  }

  /**
   * The body statements are added first, then the head: a for loop iterates over read("xs") and
   * any other concept gets read("c") as its condition.
   */
  private static SNode loop(String concept, SNode... statements) {
    SNode loop = add(node(concept, null), STATEMENTS, statements);
    return concept.equals("ForStatement") ? add(loop, role("ForStatement", "iterable"), read("xs")) : add(loop, LOOP_CONDITION, read("c"));
  }

  /**
   * The then statement sits directly in the if, while the else statement is wrapped in a
   * FlexibleBlock under elseBranch; passing null for otherwise builds an if without else.
   */
  private static SNode ifElse(SNode condition, SNode then, SNode otherwise) {
    SNode ifExpression = add(add(node("IfExpression", null), role("IfExpression", "condition"), condition), STATEMENTS, then);
    return otherwise == null ? ifExpression : add(ifExpression, role("IfExpression", "elseBranch"), add(node("FlexibleBlock", null), STATEMENTS, otherwise));
  }

  /**
   * Builds the program and maps each unreachable instruction back to its source node, keeping the
   * order that getUnreachableInstructions returns.
   */
  private static List<SNode> unreachable(SNode root) {
    return DataFlowManager.buildProgram(root).getUnreachableInstructions().stream().map(Instruction::getSource).toList();
  }

  /**
   * Where the jump at the position goes.
   */
  private static int target(Program program, int position) {
    // The position is an index into getInstructions; an instruction there that is not a jump makes
    // the cast throw.
    return ((JumpInstruction) program.getInstructions().get(position)).getJumpTo();
  }

  @Test
  void programOfAFunction() {
    // fun f(a) { val x = a; x = g(x, "s${a}"); return x; b }
    SNode a = node("FunctionParameter", "a");
    SNode x = node("VariableDeclaration", "x");
    // The declared variable is a child of the local property declaration, and its initializer
    // ref(a) comes in through a PropertyDefaultAssignement.
    SNode declaration = add(node("LocalPropertyDeclaration", null), link(409518875564192849L, 5401033615058696817L), x);
    add(declaration, link(1314219036499415210L, 2936055411798374330L), add(node("PropertyDefaultAssignement", null), role("PropertyDefaultAssignement", "expression"), ref(a)));
    // Template "s${a}": a raw part followed by an evaluated ref(a), so the call reads x and then
    // a.
    SNode template = add(node("StringLiteral", null), link(2936055411798373627L, 6389031306614148417L), add(node("StringLiteralLine", null), link(6389031306614148912L, 6389031306614152501L),
        node("StringLiteralRaw", "s"), add(node("StringExpressionEvaluation", null), link(2936055411798373283L, 2936055411798373982L), ref(a))));
    SNode call = node("FunctionCallExpression", null);
    for (SNode argument : List.of(ref(x), template)) {
      add(call, link(6565639133219057675L, 6565639133219057676L), add(node("ValueArgument", null), link(2936055411798373753L, 2936055411798374692L), argument));
    }
    // Assignment x = g(x, "s${a}"), with ref(x) as target and the call as value.
    SNode assignment = add(add(node("Assignment", null), link(2936055411798373781L, 2936055411798374735L), ref(x)), link(2936055411798373781L, 2936055411798374738L), call);
    // The parameter a is added after the statements, yet the listing writes it first, before any
    // statement.
    SNode f = add(fun(declaration, assignment, add(ret(), link(2936055411798373726L, 2936055411798374640L), ref(x)), read("b")), link(2936055411806083456L, 2936055411806083457L), a);
    // Instruction 0 jumps to the end at 11 and 1 writes the parameter. The return at 8 leaves read
    // b at 9 unreachable, and the function's own ret and end follow at 10 and 11. The write from
    // the declaration shows its source a, while the write from the assignment shows the call's
    // concept name.
    assertEquals("""
        0: ifjump 11
        1: write a
        2: read a
        3: write x = a
        4: read x
        5: read a
        6: write x = FunctionCallExpression
        7: read x
        8: ret
        9: read b   <- unreachable
        10: ret
        11: end
        """, DataFlowManager.buildProgram(f).toString());
    // a * b; a++; -a
    SNode a2 = node("VariableDeclaration", "a");
    // Times reads a and then b; a++ reads a and writes it back as "++"; unary minus only reads a.
    SNode g = fun(binary("TimesOperation", ref(a2), read("b")), add(node("PostfixIncOperation", null), OPERAND, ref(a2)), add(node("UnaryMinusOperation", null), OPERAND, ref(a2)));
    assertEquals("0: ifjump 7\n1: read a\n2: read b\n3: read a\n4: write a = ++\n5: read a\n6: ret\n7: end\n", DataFlowManager.buildProgram(g).toString());
  }

  @Test
  void codeAfterReturnOrThrowIsUnreachable() {
    SNode dead = read("dead");
    assertEquals(List.of(dead), unreachable(fun(ret(), dead)));
    // A new dead node for each case, because the assertion compares the exact source node.
    dead = read("dead");
    assertEquals(List.of(dead), unreachable(fun(add(node("ThrowExpression", null), role("ThrowExpression", "thrown"), read("e")), dead)));
    // a lambda that returns does not end the function around it
    assertEquals(List.of(), unreachable(fun(add(node("LambdaLiteral", null), STATEMENTS, ret()), read("alive"))));
  }

  @Test
  void branchesOfIfAndWhen() {
    SNode after = read("after");
    // Both branches return, so after is unreachable; with no else, or with a then branch that
    // falls through, after stays reachable.
    assertEquals(List.of(after), unreachable(fun(ifElse(read("c"), ret(), ret()), after)));
    assertEquals(List.of(), unreachable(fun(ifElse(read("c"), ret(), null), read("after"))));
    assertEquals(List.of(), unreachable(fun(ifElse(read("c"), read("then"), ret()), read("after"))));
    // when (s) { is T -> return; else -> return }: nothing goes on after it, unless the else is missing
    SNode isEntry = add(add(node("WhenEntry", null), role("WhenEntry", "conditions"), node("TypeTest", null)), STATEMENTS, ret());
    SNode when = add(add(node("WhenExpression", null), role("WhenExpression", "subject"), read("s")), role("WhenExpression", "entries"), isEntry, add(node("WhenEntry", null), STATEMENTS, ret()));
    after = read("after");
    assertEquals(List.of(after), unreachable(fun(when, after)));
    // The when's children are the subject, the entry with the TypeTest and the entry without
    // conditions, so index 2 removes the last one and after becomes reachable.
    when.removeChild(when.getChildren().get(2));
    assertEquals(List.of(), unreachable(fun(when, read("after"))));
  }

  @Test
  void continueInEachLoop() {
    // The same checks run for each loop concept, with the concept name as the assertion message.
    for (String concept : List.of("WhileStatement", "DoWhileStatement", "ForStatement")) {
      SNode afterContinue = read("afterContinue");
      SNode continuing = node("ContinueExpression", null);
      // The continue is wrapped in an if so that rest stays reachable and only the jump target is
      // checked.
      SNode loop = loop(concept, ifElse(read("b"), continuing, null), read("rest"));
      Program program = DataFlowManager.buildProgram(fun(loop, read("afterLoop")));
      // continue goes on with the next round: the condition, or the test for the next element
      SNode head = concept.equals("ForStatement") ? loop.getChildren(role("ForStatement", "iterable")).get(0) : loop.getChildren(LOOP_CONDITION).get(0);
      // For a for loop the target is the end of the iterable's instructions; otherwise it is one
      // before the condition's first instruction, e.g. a condition starting at 5 gives 4.
      int next = concept.equals("ForStatement") ? program.getEnd(head) : program.getStart(head) - 1;
      assertEquals(next, target(program, program.getStart(continuing)), concept);
      // A bare continue as the first statement makes the statement after it unreachable in each
      // loop kind.
      assertEquals(List.of(afterContinue), unreachable(fun(loop(concept, node("ContinueExpression", null), afterContinue))), concept);
    }
  }

  @Test
  void labelledAndNestedJumpsFindTheirLoop() {
    // outer@ while (c) { for (x in xs) { continue; continue@outer } }
    SNode label = node("Label", "outer");
    SNode inner = node("ContinueExpression", null);
    // toOuter names the while's label; inner has no label, so it binds to the nearest loop, the
    // for.
    SNode toOuter = jump("ContinueExpression", label);
    SNode forLoop = loop("ForStatement", ifElse(read("a"), inner, null), ifElse(read("b"), toOuter, null));
    SNode outer = add(loop("WhileStatement", forLoop), LABEL, label);
    Program program = DataFlowManager.buildProgram(fun(outer));
    // The unlabelled continue lands where each for-loop continue lands: at the end of the for's
    // iterable.
    assertEquals(program.getEnd(forLoop.getChildren(role("ForStatement", "iterable")).get(0)), target(program, program.getStart(inner)));
    // The labelled continue lands at the start of the whole while.
    assertEquals(program.getStart(outer), target(program, program.getStart(toOuter)));
  }

  @Test
  void shortCircuits() {
    // x ?: return and a || throw may skip their right side; a + throw may not
    assertEquals(List.of(), unreachable(fun(binary("ElvisOperator", read("x"), ret()), read("alive"))));
    SNode thrown = add(node("ThrowExpression", null), role("ThrowExpression", "thrown"), read("e"));
    assertEquals(List.of(), unreachable(fun(binary("OrExpression", read("a"), thrown), read("alive"))));
    SNode dead = read("dead");
    // A plus evaluates both sides, so the return on its right always runs and dead is never
    // reached.
    assertEquals(List.of(dead), unreachable(fun(binary("PlusOperation", read("a"), ret()), dead)));
    // a?.b(c): c is not evaluated when a is null
    SNode c = read("c");
    SNode call = add(node("CallOperation", null), link(6565639133219057675L, 6565639133219057676L), add(node("ValueArgument", null), link(2936055411798373753L, 2936055411798374692L), c));
    SNode navigation = add(add(node("NavigationOperation", null), OPERAND, read("a")), link(2936055411798373456L, 2936055411798374203L), call);
    // Marks the navigation as null-safe (a?.b(c)).
    navigation.setProperty(MetaAdapterFactory.getProperty(HI, LO, 2936055411798373456L, 1243006380187810091L, "nullSafe"), "true");
    Program program = DataFlowManager.buildProgram(navigation);
    // The instruction at the end of operand a is a jump to the end of the whole navigation,
    // skipping the call.
    assertEquals(program.getEnd(navigation), target(program, program.getEnd(navigation.getChildren(OPERAND).get(0))));
    // The argument c is still inside the navigation, before the navigation's end.
    assertTrue(program.getStart(c) < program.getEnd(navigation));
  }

  @Test
  void smartCastTypeTests() {
    // if (x is T) {}; x ?: return; x != null; when (x) { is T -> {} }
    SNode x = node("VariableDeclaration", "x");
    SNode t = node("ClassDeclaration", "T");
    // x is T, with T given as a ClassType that references a detached class T.
    SNode isT = add(add(node("IsOperator", null), OPERAND, ref(x)), role("TypePostFixUnaryExpression", "type"), classType(t));
    SNode elvis = binary("ElvisOperator", ref(x), ret());
    SNode notNull = binary("NotEqualsOperation", ref(x), node("NullLiteral", null));
    SNode entry = add(node("WhenEntry", null), role("WhenEntry", "conditions"), add(node("TypeTest", null), role("TypeTest", "type"), classType(t)));
    SNode when = add(add(node("WhenExpression", null), role("WhenExpression", "subject"), ref(x)), role("WhenExpression", "entries"), entry);
    SNode f = fun(ifElse(isT, read("then"), null), elvis, notNull, when);
    // A build without SMART_CAST prints no is instructions for x.
    assertFalse(DataFlowManager.buildProgram(f).toString().contains("is x"));
    String text = DataFlowManager.buildProgram(f, SMART_CAST).toString();
    // each test follows what it tests, before the jump that forks on it; Nothing is in the standard
    // library, which is not loaded here
    assertTrue(text.contains("1: read x\n2: is x T\n3: ifjump 5\n"), text);
    // The elvis tests x, then jumps over the ret at 8 to 9; after it, x != null reads x and
    // records a !is test.
    assertTrue(text.contains("5: read x\n6: is x <no class>?\n7: ifjump 9\n8: ret\n9: read x\n10: !is x <no class>?\n"), text);
    // The when subject x is read and tested against the entry's type T, and then the program forks
    // at 13.
    assertTrue(text.contains("11: read x\n12: is x T\n13: ifjump 15\n"), text);
    // val y = s; y = s, where the type checker knows that s is a T: y holds a T after each write
    SNode y = node("VariableDeclaration", "y");
    SNode initial = read("s");
    SNode assigned = read("s");
    // Types are set on the two source reads, so each write of y can be followed by its type test.
    TypecheckingFacade.getFromContext().setTypeOf(initial, classType(t));
    TypecheckingFacade.getFromContext().setTypeOf(assigned, classType(t));
    SNode declaration = add(node("LocalPropertyDeclaration", null), link(409518875564192849L, 5401033615058696817L), y);
    add(declaration, link(1314219036499415210L, 2936055411798374330L), add(node("PropertyDefaultAssignement", null), role("PropertyDefaultAssignement", "expression"), initial));
    SNode assignment = add(add(node("Assignment", null), link(2936055411798373781L, 2936055411798374735L), ref(y)), link(2936055411798373781L, 2936055411798374738L), assigned);
    text = DataFlowManager.buildProgram(fun(declaration, assignment), SMART_CAST).toString();
    // Both the declaration's write and the assignment's write of y are followed by is y T.
    assertTrue(text.contains("1: read s\n2: write y = s\n3: is y T\n4: read s\n5: write y = s\n6: is y T\n"), text);
  }

  /**
   * ClassType node whose class reference points at klass.
   */
  private static SNode classType(SNode klass) {
    SNode type = node("ClassType", null);
    type.setReferenceTarget(MetaAdapterFactory.getReferenceLink(HI, LO, 6664176324866782072L, 6664176324866782075L, "class"), klass);
    return type;
  }
}
