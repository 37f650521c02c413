/*
 * Drives the host's editor, menu, extension and plugin machinery with nodes of the registered
 * languages and checks what comes out. The checks cover a CSS file's rendered editor text,
 * substitute and transformation menu items and the nodes they create, the ordering of a language
 * aspect descriptor, a plugin's action group, and an absolute path. Nodes are built from
 * MetaAdapterFactory concepts using the id pairs in the constants. Menus are looked up through
 * LanguageRegistry, so the languages must be registered first. Several tests run a menu item,
 * inspect the node or model it changed, and then ask the menu again to see that the item is gone
 * or disabled.
 */
package jetbrains.mps;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;

import jetbrains.mps.file.Files;
import jetbrains.mps.ide.refactoring.plugin.Refactoring_ApplicationPlugin;
import jetbrains.mps.ide.refactoring.plugin.TouchBarDefault_shift_rename_ActionGroup;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.AttributeOperations;
import jetbrains.mps.nodeEditor.EditorContextImpl;
import jetbrains.mps.nodeEditor.menus.substitute.DefaultSubstituteMenuContext;
import jetbrains.mps.nodeEditor.menus.transformation.DefaultTransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.transformation.ActionItem;
import jetbrains.mps.plugins.actions.GeneratedActionGroup;
import jetbrains.mps.smodel.InMemoryModel;
import jetbrains.mps.smodel.SNode;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageAspectDescriptor;
import jetbrains.mps.smodel.language.LanguageAspectDescriptorBase;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.structure.ExtensionPoint;
import jetbrains.mps.smodel.structure.ExtensionRegistry;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The CSS editors, the test, build-workflow and execution-settings menus, the typesystem plugin,
 * the rename action group and the file utility, reached as the host reaches them.
 */
class OtherEditorsAndPluginsTest {
  /**
   * Each HI/LO pair is passed as the first two arguments to every MetaAdapterFactory call for one
   * language: CSS, test, build workflow and execution settings.
   */
  private static final long CSS_HI = 7853787140298655977L;
  private static final long CSS_LO = -6513610734923504472L;
  private static final long TEST_HI = -8825571760360698496L;
  private static final long TEST_LO = -7431307307277756308L;
  private static final long BWF_HI = 7605046100638320544L;
  private static final long BWF_LO = -5004325039833383149L;
  private static final long SET_HI = 8461860300379867720L;
  private static final long SET_LO = -4758718422494514628L;

  /**
   * Registers the project's languages once for the class; the registry is shared with the other
   * test classes, and registering again replaces what was there.
   */
  @BeforeAll
  static void registerLanguages() {
    Languages.register();
  }

  /**
   * No registry lookup is made here, unlike Languages.concept; the caller supplies both the
   * concept id and the qualified name.
   */
  private static SNode node(long hi, long lo, long concept, String name) {
    return new SNode(MetaAdapterFactory.getConcept(hi, lo, concept, name));
  }

  private static SNode css(long concept, String name) {
    return node(CSS_HI, CSS_LO, concept, "jetbrains.mps.lang.css.structure." + name);
  }

  /**
   * Returns the child rather than the parent, so one call can attach a node and hand it on to be
   * filled in, as is done with the ruleset and the block.
   */
  private static SNode cssAdd(SNode parent, long concept, long link, String role, SNode child) {
    parent.addChild(MetaAdapterFactory.getContainmentLink(CSS_HI, CSS_LO, concept, link, role), child);
    return child;
  }

  /**
   * The selector text is stored in the value property and shows up in the rendered ruleset.
   */
  private static SNode selector(String value) {
    SNode selector = css(8766879755154978797L, "CssSelector");
    selector.setProperty(MetaAdapterFactory.getProperty(CSS_HI, CSS_LO, 8766879755154978797L, 8766879755154980917L, "value"), value);
    return selector;
  }

  @Test
  void cssFileIsShownAsRulesetsOfDeclarations() {
    SNode file = css(8766879755154978087L, "CssFile");
    file.setProperty(Languages.NAME, "site.css");
    SNode ruleset = cssAdd(file, 8766879755154978087L, 8766879755154980332L, "rulesets", css(8766879755154978539L, "CssRuleset"));
    cssAdd(ruleset, 8766879755154978539L, 8766879755154980543L, "selectors", selector("h1"));
    cssAdd(ruleset, 8766879755154978539L, 8766879755154980543L, "selectors", selector("h2"));
    SNode block = cssAdd(ruleset, 8766879755154978539L, 8766879755154980721L, "block", css(8766879755154979815L, "CssDeclarationBlock"));
    SNode declaration = cssAdd(block, 8766879755154979815L, 8766879755154980009L, "declarations", css(8766879755154979136L, "CssDeclaration"));
    declaration.setProperty(MetaAdapterFactory.getProperty(CSS_HI, CSS_LO, 8766879755154979136L, 8766879755154979249L, "property"), "color");
    // The second ruleset has no selectors and no block. It renders as "<< ... >> <no block>",
    // while the first shows its two selectors joined by ", " and the declaration without a value
    // as <no value>.
    cssAdd(file, 8766879755154978087L, 8766879755154980332L, "rulesets", css(8766879755154978539L, "CssRuleset"));
    EditorContextImpl editor = new EditorContextImpl();
    // getNodeCell builds the cell tree for the root and renderText flattens it; the declaration is
    // indented by two spaces inside the braces.
    assertEquals("site.css\nh1, h2 {\n  color: <no value>;\n}\n<< ... >> <no block>", editor.getNodeCell(file).renderText());
  }

  @Test
  void testNodeReferenceIsCompletedFromTheScope() {
    // The target becomes a root of the same model as the reference; the item picked below is the
    // one whose matching text is the target's name.
    InMemoryModel model = new InMemoryModel("tests");
    SNode target = css(8766879755154978087L, "CssFile");
    target.setProperty(Languages.NAME, "checked.css");
    model.addRootNode(target);
    SNode reference = node(TEST_HI, TEST_LO, 1210674524691L, "jetbrains.mps.lang.test.structure.TestNodeReference");
    model.addRootNode(reference);
    // The menu context is made for the reference node itself. Running the chosen item with the
    // typed text "che" yields a node of the same concept whose declaration link points at the
    // target.
    DefaultSubstituteMenuContext context = DefaultSubstituteMenuContext.forNode(new EditorContextImpl(), reference);
    List<SubstituteMenuItem> items = context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(), reference.getConcept()));
    SubstituteMenuItem item = items.stream().filter(i -> i.getMatchingText("").equals("checked.css")).findFirst().orElseThrow();
    org.jetbrains.mps.openapi.model.SNode made = context.execute(item, "che");
    assertEquals(reference.getConcept(), made.getConcept());
    assertSame(target, made.getReferenceTarget(MetaAdapterFactory.getReferenceLink(TEST_HI, TEST_LO, 1210674524691L, 1210674534086L, "declaration")));
    // The roots are now the target and the made node, in that order; the original reference is no
    // longer among them.
    assertEquals(List.of(target, made), model.getRootNodes());
  }

  @Test
  void withExpectedMessageIsOfferedOnceAtTheSides() {
    SNode statement = node(TEST_HI, TEST_LO, 7835233914439520906L, "jetbrains.mps.lang.test.structure.ExpectedMessageHolder");
    // The same named menu is queried from three contexts: the context assistant gets nothing, the
    // right side gets the action, and after the action has run, the left side's item cannot
    // execute.
    NamedTransformationMenuLookup showText = new NamedTransformationMenuLookup(LanguageRegistry.getInstance(), statement.getConcept(), "jetbrains.mps.lang.test.editor.ShowText");
    assertTrue(new DefaultTransformationMenuContext(new EditorContextImpl(), statement, DefaultTransformationMenuContext.CONTEXT_ASSISTANT).createItems(showText).isEmpty());
    DefaultTransformationMenuContext right = new DefaultTransformationMenuContext(new EditorContextImpl(), statement, DefaultTransformationMenuContext.RIGHT_SIDE_TRANSFORM);
    ActionItem item = (ActionItem) right.createItems(showText).get(0);
    assertEquals("with expected message", item.getLabelText(""));
    // Running the action adds an ExpectedMessageContainer child under expectedMessage, which the
    // next assertion reads back by its concept name.
    DefaultTransformationMenuContext.execute(item, "");
    SContainmentLink expectedMessage = MetaAdapterFactory.getContainmentLink(TEST_HI, TEST_LO, 7835233914439520906L, 710597951278798299L, "expectedMessage");
    assertEquals("ExpectedMessageContainer", statement.getChildren(expectedMessage).get(0).getConcept().getName());
    assertFalse(((ActionItem) new DefaultTransformationMenuContext(new EditorContextImpl(), statement, DefaultTransformationMenuContext.LEFT_SIDE_TRANSFORM).createItems(showText).get(0)).canExecute(""));
  }

  /**
   * The typesystem language contributes its aspect to the language aspects' extension point, ordered
   * by its id.
   */
  @Test
  void typesystemAspectIsRegisteredWithTheLanguageAspects() {
    // Extensions are activated against the language registry before the point is read. The loop
    // keeps the last descriptor whose id is typesystem, so a later one with that id would replace
    // an earlier one.
    ExtensionRegistry.getInstance().activate(LanguageRegistry.getInstance());
    LanguageAspectDescriptor typesystem = null;
    for (LanguageAspectDescriptor aspect : new ExtensionPoint<LanguageAspectDescriptor>("jetbrains.mps.lang.aspect.LanguageAspectsEP").getObjects()) {
      if (aspect.getId().equals("typesystem")) {
        typesystem = aspect;
      }
    }
    assertNotNull(typesystem);
    // The other descriptors carry only an id, and typesystem must order after constraints and
    // before generator.
    assertTrue(typesystem.compareTo(aspect("constraints")) > 0);
    assertTrue(typesystem.compareTo(aspect("generator")) < 0);
  }

  private static LanguageAspectDescriptor aspect(String id) {
    // Its own compareTo always returns 0, and the remaining members return null or an empty list;
    // all it carries is the id passed to the base class.
    return new LanguageAspectDescriptorBase(id) {
      public int compareTo(jetbrains.mps.aspects.OrderParticipant<String> other) {
        return 0;
      }

      public org.jetbrains.mps.openapi.module.SModuleReference getDefaultDevkit() {
        return null;
      }

      public java.util.Collection<org.jetbrains.mps.openapi.language.SLanguage> getMainLanguages() {
        return List.of();
      }

      public jetbrains.mps.smodel.runtime.IconResource getIconResource() {
        return null;
      }

      public String getHelpUrl() {
        return null;
      }
    };
  }

  @Test
  void taskDependsOnceAndJavaModuleOffersXmlItems() {
    SNode task = node(BWF_HI, BWF_LO, 2769948622284546675L, "jetbrains.mps.build.workflow.structure.BwfTask");
    // The dependency action is looked up on the right side of the task. After it runs with the
    // typed text "dep", the task holds a BwfTaskDependency, and asking again returns no items, so
    // depends is offered only once.
    NamedTransformationMenuLookup depends = new NamedTransformationMenuLookup(LanguageRegistry.getInstance(), task.getConcept(), "jetbrains.mps.build.workflow.editor.add_dependencies_BwfTask_ext_2");
    DefaultTransformationMenuContext right = new DefaultTransformationMenuContext(new EditorContextImpl(), task, DefaultTransformationMenuContext.RIGHT_SIDE_TRANSFORM);
    ActionItem item = (ActionItem) right.createItems(depends).get(0);
    assertEquals("depends", item.getLabelText(""));
    DefaultTransformationMenuContext.execute(item, "dep");
    SContainmentLink dependencies = MetaAdapterFactory.getContainmentLink(BWF_HI, BWF_LO, 2769948622284546675L, 2769948622284574302L, "dependencies");
    assertEquals("BwfTaskDependency", task.getChildren(dependencies).get(0).getConcept().getName());
    assertTrue(right.createItems(depends).isEmpty());

    // Substitutes for this XML element concept depend on the parent. Inside a Java module, the
    // last three items are fileset, pathelement and dirset in that order; under a task, no
    // <dirset/> item appears.
    SConcept xmlBaseElement = MetaAdapterFactory.getConcept(5160134014823646133L, -7982110198386724200L, 1000L, "jetbrains.mps.core.xml.structure.XmlBaseElement");
    SNode module = node(BWF_HI, BWF_LO, 4755209551904389307L, "jetbrains.mps.build.workflow.structure.BwfJavaModule");
    List<SubstituteMenuItem> items = new DefaultSubstituteMenuContext(new EditorContextImpl(), module, null, null).createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(), xmlBaseElement));
    List<String> texts = items.stream().map(i -> i.getMatchingText("")).toList();
    assertEquals(List.of("<fileset/>", "<pathelement/>", "<dirset/>"), texts.subList(texts.size() - 3, texts.size()));
    // The last item creates an element whose tagName is dirset and whose shortEmptyNotation is
    // stored as the string "true".
    org.jetbrains.mps.openapi.model.SNode dirset = items.get(items.size() - 1).createNode("");
    assertEquals("dirset", dirset.getProperty(MetaAdapterFactory.getProperty(5160134014823646133L, -7982110198386724200L, 6666499814681415858L, 6666499814681415862L, "tagName")));
    assertEquals("true", dirset.getProperty(MetaAdapterFactory.getProperty(5160134014823646133L, -7982110198386724200L, 6666499814681415858L, 6999033275467544021L, "shortEmptyNotation")));
    assertFalse(new DefaultSubstituteMenuContext(new EditorContextImpl(), task, null, null).createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(), xmlBaseElement)).stream().anyMatch(i -> i.getMatchingText("").equals("<dirset/>")));
  }

  @Test
  void typeMenuOffersTheVisibleTemplatesThatAreNotDeprecated() {
    InMemoryModel model = new InMemoryModel("settings");
    // Two templates, Alpha and Beta, become roots in that order; Beta is then marked deprecated by
    // an attribute child, so only Alpha is expected in the menu.
    for (String name : new String[]{"Alpha", "Beta"}) {
      SNode template = node(SET_HI, SET_LO, 946964771156066579L, "jetbrains.mps.execution.settings.structure.PersistentConfigurationTemplate");
      template.setProperty(Languages.NAME, name);
      model.addRootNode(template);
    }
    // The deprecation attribute goes under AttributeOperations.SMODEL_ATTRIBUTE on the second root
    // added, Beta.
    model.getRootNodes().get(1).addChild(AttributeOperations.SMODEL_ATTRIBUTE, node(SET_HI, SET_LO, 9191251033651632153L, "jetbrains.mps.execution.settings.structure.DeprecatedAnnotation"));
    SConcept type = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1000L, "jetbrains.mps.baseLanguage.structure.Type");
    // The menu is built for the Type concept in the context of Alpha; only the items whose output
    // concept is the template type are kept, and one described as template<Alpha> is expected.
    List<SubstituteMenuItem> items = new DefaultSubstituteMenuContext(new EditorContextImpl(), model.getRootNodes().get(0), null, null).createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(), type));
    List<SubstituteMenuItem> templates = items.stream().filter(i -> i.getOutputConcept().getName().equals("TemplatePersistentConfigurationType")).toList();
    assertEquals(List.of("template<Alpha>"), templates.stream().map(i -> i.getDescriptionText("")).toList());
    // The created type node references the Alpha root through persistentConfiguration.
    org.jetbrains.mps.openapi.model.SNode made = templates.get(0).createNode("");
    assertSame(model.getRootNodes().get(0), made.getReferenceTarget(MetaAdapterFactory.getReferenceLink(SET_HI, SET_LO, 946964771156066332L, 946964771156066333L, "persistentConfiguration")));
  }

  @Test
  void renameGroupHoldsTheRenameAction() {
    Refactoring_ApplicationPlugin plugin = new Refactoring_ApplicationPlugin();
    // Groups exist only after createGroups; the first one must be the rename group, holding the
    // rename action as its only action.
    plugin.createGroups();
    GeneratedActionGroup group = plugin.getGroups().get(0);
    assertEquals(TouchBarDefault_shift_rename_ActionGroup.ID, group.getId());
    assertEquals(List.of("jetbrains.mps.ide.refactoring.plugin.RenameNode_Action"), group.getActionIds());
  }

  @Test
  void relativePathIsMadeAbsolute() {
    // The expected value joins user.dir with the relative path, so the check holds in whatever
    // directory the tests run from.
    assertEquals(new File(System.getProperty("user.dir"), "conf/app.xml").getPath(), Files.getAbsolutePath("conf/app.xml"));
  }
}
