/*
 * Checks the structure and presentation aspects of several registered languages by asking the
 * shared LanguageRegistry, as the host does. The presentation helper turns a concept into its
 * ConceptPresentation, and the structure helper turns a language id's two halves into that
 * runtime's StructureAspectDescriptor. Tests read descriptors, presentations and node
 * presentations and compare them with fixed names, counts and icons. Every lookup depends on the
 * one-time registration that JUnit runs before any test.
 */
package jetbrains.mps;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import jetbrains.mps.smodel.SNode;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor.LinkDescriptor;
import jetbrains.mps.smodel.runtime.ConceptPresentation;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The structure and presentation aspects, reached through the languages' runtimes as the host does.
 */
class StructureAndPresentationTest {
  /**
   * The two halves of the Kotlin language id; they are the first two arguments of each Kotlin
   * concept, link and language lookup below.
   */
  private static final long KT_HI = 7726075525814437080L;
  private static final long KT_LO = -8381206711511361911L;

  @BeforeAll
  static void registerLanguages() {
    // Static and run once per class, so every test shares one filled registry; without it the
    // registry lookups have nothing to find.
    Languages.register();
  }

  private static ConceptPresentation presentation(SAbstractConcept concept) {
    return LanguageRegistry.getInstance().getConceptPresentation(concept);
  }

  private static StructureAspectDescriptor structure(long hi, long lo) {
    // Builds the language id from its halves, gets that language's runtime and asks it for its
    // structure aspect, with nothing checked between the steps.
    return LanguageRegistry.getInstance().getLanguage(MetaIdFactory.langId(hi, lo)).getAspect(StructureAspectDescriptor.class);
  }

  @Test
  void kotlinConceptsArePresentedByTheirOwnCase() {
    ConceptPresentation loop = presentation(MetaAdapterFactory.getConcept(KT_HI, KT_LO, 5178650195622953620L, "jetbrains.mps.kotlin.structure.AbstractConditionalLoop"));
    // Deprecated features are keyed by the feature's id; the entry for this id must read _body.
    assertEquals("_body", loop.getDeprecatedFeatures().get(2936055411798374210L));
    ConceptPresentation call = presentation(MetaAdapterFactory.getConcept(KT_HI, KT_LO, 4662566628538083705L, "jetbrains.mps.kotlin.structure.FunctionCallExpression"));
    assertEquals("call expression", call.getShortDescription());
    assertEquals("FunctionCallExpression", call.getRawPresentation());
    ConceptPresentation whenEntry = presentation(MetaAdapterFactory.getConcept(KT_HI, KT_LO, 2936055411798373265L, "jetbrains.mps.kotlin.structure.WhenEntry"));
    assertEquals("->", whenEntry.getRawPresentation());
    // A second lookup through a freshly built concept with the same ids must give the very same
    // object, so the registry hands out one presentation per concept rather than a new one per
    // call.
    assertSame(whenEntry, presentation(MetaAdapterFactory.getConcept(KT_HI, KT_LO, 2936055411798373265L, "jetbrains.mps.kotlin.structure.WhenEntry")));
  }

  @Test
  void callTargetIsLabelledByTheFunctionItRefersTo() {
    SNode greet = new SNode(MetaAdapterFactory.getConcept(KT_HI, KT_LO, 2936055411798373428L, "jetbrains.mps.kotlin.structure.FunctionDeclaration"));
    greet.setProperty(Languages.NAME, "greet");
    SNode call = new SNode(MetaAdapterFactory.getConcept(KT_HI, KT_LO, 4662566628538082515L, "jetbrains.mps.kotlin.structure.FunctionCallTarget"));
    // With the function reference unset the presentation is a fixed placeholder; once it is set,
    // the presentation becomes the target's name, so it is worked out again on each call rather
    // than kept from the first one.
    assertEquals("<no function>", call.getPresentation());
    call.setReferenceTarget(MetaAdapterFactory.getReferenceLink(KT_HI, KT_LO, 2936055411798373439L, 1991556721072067817L, "function"), greet);
    assertEquals("greet", call.getPresentation());
  }

  /**
   * The structure lists all 275 concepts the presentation aspect has cases for, the 84 with a
   * declared id among them; such a concept gets its presentation and icon.
   */
  @Test
  void kotlinStructureListsEveryConceptAndOneWithADeclaredIdGetsItsIcon() {
    assertEquals(275, structure(KT_HI, KT_LO).getDescriptors().size());
    SAbstractConcept kotlinFile = Languages.kotlin("KotlinFile");
    assertEquals("kotlin file", presentation(kotlinFile).getShortDescription());
    assertEquals("kotlinFile.png", presentation(kotlinFile).getIcon().getResourceId());
  }

  @Test
  void conceptOfAnotherLanguageHasNoKotlinPresentation() {
    LanguageRuntime kotlin = LanguageRegistry.getInstance().getLanguage(MetaIdFactory.langId(KT_HI, KT_LO));
    SAbstractConcept cssFile = MetaAdapterFactory.getConcept(7853787140298655977L, -6513610734923504472L, 8766879755154978087L, "jetbrains.mps.lang.css.structure.CssFile");
    // The Kotlin runtime's presentation aspect is asked directly, without the registry's dispatch
    // by language, so the CSS concept reaches the wrong language and must give null instead of any
    // fallback.
    assertNull(kotlin.getAspect(jetbrains.mps.smodel.runtime.ConceptPresentationAspect.class).getDescriptor(cssFile));
  }

  @Test
  void smodelConceptIsPresentedByItsLink() {
    ConceptPresentation p = presentation(MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 9182535150794144474L, "jetbrains.mps.kotlin.smodel.structure.LinkAccessExpression"));
    assertEquals("reference to node link", p.getShortDescription());
    assertEquals("link", p.getPresentationLink().getName());
  }

  @Test
  void cssStructureAndPresentation() {
    StructureAspectDescriptor css = structure(7853787140298655977L, -6513610734923504472L);
    ConceptDescriptor ruleset = css.getDescriptor(MetaIdFactory.conceptId(7853787140298655977L, -6513610734923504472L, 8766879755154978539L));
    LinkDescriptor selectors = ruleset.getLinkDescriptors().get(0);
    // Link descriptors come back in declaration order, so get(0) above is selectors and any
    // reordering breaks both lines.
    assertEquals(List.of("selectors", "block"), ruleset.getLinkDescriptors().stream().map(LinkDescriptor::name).toList());
    assertTrue(selectors.multiple() && !selectors.optional());
    // target() is only a concept id; it is turned back into a descriptor through the same aspect
    // to read its full name.
    assertEquals("jetbrains.mps.lang.css.structure.CssSelector", css.getDescriptor(selectors.target()).getConceptFqName());
    SNode file = new SNode(MetaAdapterFactory.getConcept(7853787140298655977L, -6513610734923504472L, 8766879755154978087L, "jetbrains.mps.lang.css.structure.CssFile"));
    // CssFile counts as an INamedConcept of the core language, checked through the concept
    // adapter's hierarchy.
    assertTrue(file.getConcept().isSubConceptOf(MetaAdapterFactory.getInterfaceConcept(-3554657779850784990L, -7236703803128771572L, 1169194658468L, "jetbrains.mps.lang.core.structure.INamedConcept")));
    assertEquals("css file", file.getPresentation());
    file.setProperty(Languages.NAME, "site.css");
    // The presentation falls back to a fixed phrase while the name is unset and shows the name
    // once it is set.
    assertEquals("site.css", file.getPresentation());
  }

  @Test
  void htmlStructure() {
    StructureAspectDescriptor html = structure(-8498069127908736085L, -5965216167006782907L);
    assertEquals(15, html.getDescriptors().size());
    ConceptDescriptor tag = html.getDescriptor(MetaIdFactory.conceptId(-8498069127908736085L, -5965216167006782907L, 6666499814681415858L));
    // Property descriptors are read by index, so the second declared property of the tag concept
    // must be boolean.
    assertEquals(PrimitiveTypeId.BOOLEAN, tag.getPropertyDescriptors().get(1).type());
    SAbstractConcept entityRef = MetaAdapterFactory.getConcept(-8498069127908736085L, -5965216167006782907L, 1622293396949069645L, "jetbrains.mps.lang.html.structure.HtmlEntityRef");
    assertTrue(entityRef.isSubConceptOf(MetaAdapterFactory.getConcept(-8498069127908736085L, -5965216167006782907L, 53648833674486271L, "jetbrains.mps.lang.html.structure.HtmlContent")));
    assertFalse(entityRef.isSubConceptOf(MetaAdapterFactory.getConcept(-8498069127908736085L, -5965216167006782907L, 1727157740674030388L, "jetbrains.mps.lang.html.structure.HtmlPart")));
    // A null name still gives a working concept, since lookups go by ids; the content concept must
    // be abstract.
    assertTrue(MetaAdapterFactory.getConcept(-8498069127908736085L, -5965216167006782907L, 53648833674486271L, null).isAbstract());
    // Same concept number as the tag but with the CSS language's halves: descriptors are keyed by
    // the full id, so the HTML structure has nothing for it.
    assertNull(html.getDescriptor(MetaIdFactory.conceptId(7853787140298655977L, -6513610734923504472L, 6666499814681415858L)));
  }

  @Test
  void contextActionsMenuStructure() {
    StructureAspectDescriptor menus = structure(-5636307232089095243L, -7274949707863918918L);
    ConceptDescriptor tooltip = menus.getDescriptor(MetaIdFactory.conceptId(-5636307232089095243L, -7274949707863918918L, 8954657570916343205L));
    assertEquals("tooltip", tooltip.getConceptAlias());
    // The first link of the tooltip concept holds a query function; its target id is resolved
    // through the same structure aspect.
    assertEquals("jetbrains.mps.editor.contextActionsTool.lang.menus.structure.QueryFunction_TransformationMenu_Tooltip", menus.getDescriptor(tooltip.getLinkDescriptors().get(0).target()).getConceptFqName());
  }

  @Test
  void editorEnumerations() {
    // Every data type of this language is cast to an enumeration; a data type of any other kind
    // would make the stream throw ClassCastException.
    List<EnumerationDescriptor> enums = structure(1782411230332735017L, -6324602048325217350L).getDataTypeDescriptors().stream().map(EnumerationDescriptor.class::cast).toList();
    EnumerationDescriptor script = enums.stream().filter(e -> e.getName().equals("ScriptSwitchEnum")).findFirst().orElseThrow();
    assertEquals("NORMAL", script.getDefault().getName());
    assertEquals("superscript", script.getMember("SUPERSCRIPT").getPresentation());
    // Member lookup by name is exact and case-sensitive: NORMAL exists, normal gives null; a
    // member's presentation is text separate from its name.
    assertNull(script.getMember("normal"));
    assertEquals("SUBSCRIPT", script.getMember(8255250703325731013L).getName());
    assertNull(script.getMember(1L));
    // a boolean-backed enumeration's members hold "true" or "false" as their values
    EnumerationDescriptor kind = enums.stream().filter(e -> e.getName().equals("StyleAttributeKind")).findFirst().orElseThrow();
    assertEquals("true", kind.getMember("inherited").getValue());
  }

  @Test
  void typesystemConceptsHaveTheirIcons() {
    StructureAspectDescriptor typesystem = structure(8817443762339858024L, -6091446231697526094L);
    // The QuickFix concept is found by the end of its full name, and an adapter is then rebuilt
    // from the descriptor's own id and name so the presentation goes through the registry.
    ConceptDescriptor quickFix = typesystem.getDescriptors().stream().filter(d -> d.getConceptFqName().endsWith(".QuickFix")).findFirst().orElseThrow();
    ConceptPresentation p = presentation(MetaAdapterFactory.getConcept(8817443762339858024L, -6091446231697526094L, quickFix.getId().getIdValue(), quickFix.getConceptFqName()));
    assertEquals("quickFix.png", p.getIcon().getResourceId());
  }
}
