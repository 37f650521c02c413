/*
 * Registers a fixed set of language runtimes with the global registry, then builds an in-memory
 * model holding a CSS file tree and a Kotlin class tree and prints each tree through the recursive
 * print, which reads each concept's alias and short description from that registry. It then
 * exercises single language features on the same nodes: a function call target that refers to the
 * class's function, the Kotlin behavior that computes the class's fully qualified name, and text
 * generation of several Kotlin nodes that belong to no model. Registration comes first because
 * print looks up concept presentations through the registry filled in that loop. Last, it creates
 * the refactoring application plugin and prints the action groups it builds.
 */
package example;

import java.util.List;

import jetbrains.mps.ide.refactoring.plugin.Refactoring_ApplicationPlugin;
import jetbrains.mps.kotlin.behavior.IKotlinRoot__BehaviorDescriptor;
import jetbrains.mps.smodel.InMemoryModel;
import jetbrains.mps.smodel.SNode;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptPresentation;
import jetbrains.mps.text.TextGeneratorEngine;
import jetbrains.mps.workbench.action.ApplicationPlugin;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SModel;

/**
 * Does the host's part: registers the languages' runtimes, builds a small model in code and prints
 * what the languages make of it.
 */
public final class Example {
  /**
   * One name property shared by every named node built here: the CSS file, the Kotlin class and
   * function, the type parameter, the type alias and the Java method.
   */
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");

  public static void main(String[] args) {
    // Each runtime from languages() goes into the single registry instance, which print later
    // queries for presentations.
    for (LanguageRuntime language : languages()) {
      LanguageRegistry.getInstance().register(language);
    }
    // The model's name matters later, because the fully qualified name of the class is computed
    // from the model that holds it.
    SModel model = new InMemoryModel("example");
    // Roots are added in this order, so getRootNodes().get(0) is the CSS file and get(1) is
    // Greeter; the later lines that reach Greeter by index 1 depend on it.
    model.addRootNode(cssFile());
    model.addRootNode(kotlinClass());
    // Each root is printed with an empty indent, so its children start two spaces in.
    for (org.jetbrains.mps.openapi.model.SNode root : model.getRootNodes()) {
      print(root, "");
    }
    // A call target is shown by the function it refers to.
    SNode call = new SNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4662566628538082515L, "jetbrains.mps.kotlin.structure.FunctionCallTarget"));
    // The target is Greeter's first child, the greet function, which kotlinClass adds as Greeter's
    // only member; the call node itself is never added to the model.
    call.setReferenceTarget(MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373439L, 1991556721072067817L, "function"), model.getRootNodes().get(1).getChildren().get(0));
    // The call has no children, so it prints as a single line whose presentation comes from the
    // function it refers to.
    print(call, "");
    // The Kotlin behavior gives the class its fully qualified name, from the model it is in.
    System.out.println("fully qualified name of Greeter: " + IKotlinRoot__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(model.getRootNodes().get(1)));
    // The Kotlin text of a few nodes, as the host writes them out.
    for (SNode node : kotlinTextNodes()) {
      // stripTrailing drops the trailing whitespace and line breaks of the generated text, so the
      // output of each node ends right where println adds its own line break.
      System.out.println(TextGeneratorEngine.generateText(node).getText().stripTrailing());
    }
    // The host loads the refactoring module's application plugin, which makes its action groups.
    ApplicationPlugin plugin = new Refactoring_ApplicationPlugin();
    // The groups are built by createGroups and only read afterwards by getGroups.
    plugin.createGroups();
    plugin.getGroups().forEach(group -> System.out.println("action group " + group.getId() + ": " + group.getActionIds()));
  }

  /**
   * Returns an immutable List.of with 19 runtimes, new instances on every call; main registers
   * each one, and an order-independent registry would accept them in any order.
   */
  public static List<LanguageRuntime> languages() {
    return List.of(new jetbrains.mps.kotlin.Language(), new jetbrains.mps.kotlin.smodel.Language(), new jetbrains.mps.kotlin.javaRefs.Language(), new jetbrains.mps.lang.css.Language(), new jetbrains.mps.lang.html.Language(), new jetbrains.mps.editor.contextActionsTool.lang.menus.Language(), new jetbrains.mps.lang.editor.Language(), new jetbrains.mps.lang.typesystem.Language(), new jetbrains.mps.lang.test.Language(), new jetbrains.mps.build.workflow.Language(), new jetbrains.mps.execution.settings.Language(),
        new jetbrains.mps.baseLanguage.Language(), new jetbrains.mps.baseLanguage.kotlinRefs.Language(), new jetbrains.mps.kotlin.internal.Language(), new jetbrains.mps.lang.text.Language(), new jetbrains.mps.lang.extension.Language(), new jetbrains.mps.lang.smodel.Language(),
        new jetbrains.mps.lang.feedback.problem.Language(), new jetbrains.mps.lang.feedback.problem.childAndProp.Language());
  }

  /**
   * Builds the tree from the bottom up, file > ruleset > (selector, declaration block >
   * declaration), and returns the file detached, so main is the one that adds it to the model.
   */
  private static SNode cssFile() {
    SNode file = new SNode(MetaAdapterFactory.getConcept(7853787140298655977L, -6513610734923504472L, 8766879755154978087L, "jetbrains.mps.lang.css.structure.CssFile"));
    file.setProperty(NAME, "site.css");
    SNode ruleset = new SNode(MetaAdapterFactory.getConcept(7853787140298655977L, -6513610734923504472L, 8766879755154978539L, "jetbrains.mps.lang.css.structure.CssRuleset"));
    SNode selector = new SNode(MetaAdapterFactory.getConcept(7853787140298655977L, -6513610734923504472L, 8766879755154978797L, "jetbrains.mps.lang.css.structure.CssSelector"));
    // The selector text is "h1"; the declaration below gets no properties, so it stays empty.
    selector.setProperty(MetaAdapterFactory.getProperty(7853787140298655977L, -6513610734923504472L, 8766879755154978797L, 8766879755154980917L, "value"), "h1");
    SNode block = new SNode(MetaAdapterFactory.getConcept(7853787140298655977L, -6513610734923504472L, 8766879755154979815L, "jetbrains.mps.lang.css.structure.CssDeclarationBlock"));
    SNode declaration = new SNode(MetaAdapterFactory.getConcept(7853787140298655977L, -6513610734923504472L, 8766879755154979136L, "jetbrains.mps.lang.css.structure.CssDeclaration"));
    block.addChild(MetaAdapterFactory.getContainmentLink(7853787140298655977L, -6513610734923504472L, 8766879755154979815L, 8766879755154980009L, "declarations"), declaration);
    ruleset.addChild(MetaAdapterFactory.getContainmentLink(7853787140298655977L, -6513610734923504472L, 8766879755154978539L, 8766879755154980543L, "selectors"), selector);
    ruleset.addChild(MetaAdapterFactory.getContainmentLink(7853787140298655977L, -6513610734923504472L, 8766879755154978539L, 8766879755154980721L, "block"), block);
    file.addChild(MetaAdapterFactory.getContainmentLink(7853787140298655977L, -6513610734923504472L, 8766879755154978087L, 8766879755154980332L, "rulesets"), ruleset);
    return file;
  }

  /**
   * A class named Greeter with one function member, greet, in the members link; main later refers
   * to greet as this node's first child.
   */
  private static SNode kotlinClass() {
    SNode greeter = new SNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, "jetbrains.mps.kotlin.structure.ClassDeclaration"));
    greeter.setProperty(NAME, "Greeter");
    SNode greet = new SNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373428L, "jetbrains.mps.kotlin.structure.FunctionDeclaration"));
    greet.setProperty(NAME, "greet");
    greeter.addChild(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2324909103759097704L, 2324909103759097705L, "members"), greet);
    return greeter;
  }

  /**
   * Makes a node of a Kotlin concept from its id and its short name, which is appended to the
   * structure package; for example kotlin(2936055411798373558L, "PackageHeader") yields a node of
   * jetbrains.mps.kotlin.structure.PackageHeader.
   */
  private static SNode kotlin(long concept, String name) {
    return new SNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, concept, "jetbrains.mps.kotlin.structure." + name));
  }

  /**
   * A package header, a type alias with a type parameter, a null-safe navigation to a Java getter
   * used as a property, and literals.
   */
  private static List<SNode> kotlinTextNodes() {
    // Each node here is detached from any model, so text generation works on the node alone.
    SNode header = kotlin(2936055411798373558L, "PackageHeader");
    header.setProperty(MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373558L, 1243006380191787010L, "packageName"), "example");
    SNode t = kotlin(2936055411798373645L, "TypeParameter");
    t.setProperty(NAME, "T");
    // The variance is given in the stored string form of an enumeration value, not as a plain
    // name.
    t.setProperty(MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373645L, 2441172150877051072L, "variance"), "2441172150877037087/out");
    SNode tRef = kotlin(2441172150875731341L, "TypeParameterReference");
    // tRef refers to t, and t becomes a child of alias below, so the reference stays inside the
    // alias's own subtree.
    tRef.setReferenceTarget(MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2441172150875731341L, 2441172150875731342L, "parameter"), t);
    // isNullable is a property declared on a different concept than tRef's own, set on tRef all
    // the same.
    tRef.setProperty(MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373698L, 6234117012688354198L, "isNullable"), "true");
    SNode alias = kotlin(2936055411798373602L, "TypeAlias");
    alias.setProperty(NAME, "Maybe");
    alias.addChild(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411803573749L, 2936055411803573750L, "typeParameters"), t);
    alias.addChild(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373602L, 2936055411798374416L, "type"), tRef);
    SNode nested = kotlin(2936055411798373346L, "ParenthesizedExpression");
    // this inside parentheses becomes the operand of the navigation below.
    nested.addChild(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373346L, 2936055411798374041L, "nested"), kotlin(2936055411798373784L, "ThisExpression"));
    // A base-language method declaration named getName, used only as the target of the Java getter
    // reference; it is never put into a model.
    SNode getName = new SNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123165L, "jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration"));
    getName.setProperty(NAME, "getName");
    SNode name = new SNode(MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 3848791341541232635L, "jetbrains.mps.kotlin.javaRefs.structure.JavaMethodVariableReference"));
    name.setReferenceTarget(MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 3848791341541232635L, 3848791341541234508L, "getter"), getName);
    SNode navigation = kotlin(2936055411798373456L, "NavigationOperation");
    // The operand link is declared on a different concept than NavigationOperation's own, while
    // target and nullSafe are declared on NavigationOperation itself.
    navigation.addChild(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand"), nested);
    navigation.addChild(MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 2936055411798374203L, "target"), name);
    // nullSafe set to true makes the navigation the null-safe form, as the comment on
    // kotlinTextNodes describes it.
    navigation.setProperty(MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 1243006380187810091L, "nullSafe"), "true");
    SNode real = kotlin(2936055411798373332L, "RealLiteral");
    real.setProperty(MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373332L, 2936055411798374027L, "real"), "2.5");
    SNode unsigned = kotlin(2936055411798373335L, "UnsignedLiteral");
    unsigned.setProperty(MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373335L, 2936055411798374031L, "value"), "42u");
    // Seven nodes, printed in this order; SuperExpression and StringLiteral are left with no
    // properties or children.
    return List.of(header, alias, navigation, kotlin(2936055411798373751L, "SuperExpression"), kotlin(2936055411798373627L, "StringLiteral"), real, unsigned);
  }

  /**
   * Prints one line per node (presentation, concept name, then alias and short description when
   * present) and recurses into the children with two more spaces, so for the CSS tree the file has
   * no indent, the ruleset two spaces, the selector and block four, and the declaration six.
   */
  private static void print(org.jetbrains.mps.openapi.model.SNode node, String indent) {
    ConceptPresentation presentation = LanguageRegistry.getInstance().getConceptPresentation(node.getConcept());
    // The cast assumes the concept is an SAbstractConceptAdapter, since getDescriptor is on that
    // class and not on the concept's interface.
    ConceptDescriptor structure = ((SAbstractConceptAdapter) node.getConcept()).getDescriptor();
    // Missing parts become empty strings instead of "null", so a concept with no alias and no
    // description prints only its name.
    String alias = structure == null || structure.getConceptAlias() == null ? "" : " alias '" + structure.getConceptAlias() + "'";
    String description = presentation == null || presentation.getShortDescription() == null ? "" : " (" + presentation.getShortDescription() + ")";
    System.out.println(indent + node.getPresentation() + "  : " + node.getConcept().getName() + alias + description);
    for (org.jetbrains.mps.openapi.model.SNode child : node.getChildren()) {
      print(child, indent + "  ");
    }
  }
}
