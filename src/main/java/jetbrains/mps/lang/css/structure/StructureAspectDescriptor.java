/*
 * Declares the structure of the CSS language and answers lookups against it. The constructor
 * builds five concept descriptors with static builder methods. Lookup by concept id, and the
 * internalIndex used by ConceptPresentationAspectImpl, both go through one LanguageConceptSwitch,
 * so its constants decide which descriptor or presentation each concept gets. The containment tree
 * runs as follows: a CssFile holds rulesets. Each ruleset holds one or more selectors and exactly
 * one declaration block. A block holds declarations.
 */
package jetbrains.mps.lang.css.structure;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  /**
   * Package-private and final; each field is built once in the constructor and shared by every
   * lookup.
   */
  final ConceptDescriptor myConceptCssDeclaration;
  final ConceptDescriptor myConceptCssDeclarationBlock;
  final ConceptDescriptor myConceptCssFile;
  final ConceptDescriptor myConceptCssRuleset;
  final ConceptDescriptor myConceptCssSelector;
  private final LanguageConceptSwitch myIndexSwitch;

  public StructureAspectDescriptor() {
    myConceptCssDeclaration = createDescriptorForCssDeclaration();
    myConceptCssDeclarationBlock = createDescriptorForCssDeclarationBlock();
    myConceptCssFile = createDescriptorForCssFile();
    myConceptCssRuleset = createDescriptorForCssRuleset();
    myConceptCssSelector = createDescriptorForCssSelector();
    // The create methods are static and read no instance state, so building the switch last
    // changes nothing.
    myIndexSwitch = new LanguageConceptSwitch();
  }

  public void reportDependencies(jetbrains.mps.smodel.runtime.StructureAspectDescriptor.Dependencies deps) {
    // The ids given here are the same pair that CssFile names as its parent's language. This
    // extension is what lets that parent concept be referenced.
    deps.extendedLanguage(-3554657779850784990L, -7236703803128771572L, "jetbrains.mps.lang.core");
  }

  public Collection<ConceptDescriptor> getDescriptors() {
    // The list is fixed-size and in the same order as the LanguageConceptSwitch constants.
    return Arrays.asList(myConceptCssDeclaration, myConceptCssDeclarationBlock, myConceptCssFile, myConceptCssRuleset, myConceptCssSelector);
  }

  @Nullable
  public ConceptDescriptor getDescriptor(SConceptId id) {
    // An id not registered in the switch falls to default and yields null.
    switch (myIndexSwitch.index(id)) {
      case LanguageConceptSwitch.CssDeclaration:
        return myConceptCssDeclaration;
      case LanguageConceptSwitch.CssDeclarationBlock:
        return myConceptCssDeclarationBlock;
      case LanguageConceptSwitch.CssFile:
        return myConceptCssFile;
      case LanguageConceptSwitch.CssRuleset:
        return myConceptCssRuleset;
      case LanguageConceptSwitch.CssSelector:
        return myConceptCssSelector;
      default:
        return null;
    }
  }

  /* package */int internalIndex(SAbstractConcept c) {
    // Delegates to the public index(SAbstractConcept); ConceptPresentationAspectImpl casts the
    // aspect to this class to reach it.
    return myIndexSwitch.index(c);
  }

  private static ConceptDescriptor createDescriptorForCssDeclaration() {
    // The arguments are language namespace, concept name, the language id pair, and the concept
    // id. The id must equal the one registered in LanguageConceptSwitch, or lookups by id will
    // miss this descriptor.
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.lang.css", "CssDeclaration", 7853787140298655977L, -6513610734923504472L, 8766879755154979136L);
    b.class_(false, false, false);
    b.origin("r:f44e2e51-280f-4848-83e9-3e88ffa5ae92(jetbrains.mps.lang.css.structure)/8766879755154979136");
    b.version(3);
    // Each property gets its own id and a string type; CssDeclaration stores both the property
    // name and its value as plain strings.
    b.property("property", 8766879755154979249L).type(PrimitiveTypeId.STRING).origin("8766879755154979249").done();
    b.property("value", 8766879755154979299L).type(PrimitiveTypeId.STRING).origin("8766879755154979299").done();
    // The alias matches the raw presentation text used in ConceptPresentationAspectImpl.
    b.alias("declaration");
    return b.create();
  }

  private static ConceptDescriptor createDescriptorForCssDeclarationBlock() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.lang.css", "CssDeclarationBlock", 7853787140298655977L, -6513610734923504472L, 8766879755154979815L);
    b.class_(false, false, false);
    b.origin("r:f44e2e51-280f-4848-83e9-3e88ffa5ae92(jetbrains.mps.lang.css.structure)/8766879755154979815");
    b.version(3);
    // Zero or more ordered CssDeclaration children, since the target id is CssDeclaration's
    // concept id, so an empty block is allowed.
    b.aggregate("declarations", 8766879755154980009L).target(7853787140298655977L, -6513610734923504472L, 8766879755154979136L).optional(true).ordered(true).multiple(true).origin("8766879755154980009").done();
    b.alias("declaration block");
    return b.create();
  }

  private static ConceptDescriptor createDescriptorForCssFile() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.lang.css", "CssFile", 7853787140298655977L, -6513610734923504472L, 8766879755154978087L);
    // CssFile is the only concept that passes true as the third flag.
    b.class_(false, false, true);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:f44e2e51-280f-4848-83e9-3e88ffa5ae92(jetbrains.mps.lang.css.structure)/8766879755154978087");
    b.version(3);
    // A file may hold zero or more ordered CssRuleset children.
    b.aggregate("rulesets", 8766879755154980332L).target(7853787140298655977L, -6513610734923504472L, 8766879755154978539L).optional(true).ordered(true).multiple(true).origin("8766879755154980332").done();
    b.alias("css file");
    return b.create();
  }

  private static ConceptDescriptor createDescriptorForCssRuleset() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.lang.css", "CssRuleset", 7853787140298655977L, -6513610734923504472L, 8766879755154978539L);
    b.class_(false, false, false);
    b.origin("r:f44e2e51-280f-4848-83e9-3e88ffa5ae92(jetbrains.mps.lang.css.structure)/8766879755154978539");
    b.version(3);
    // Selectors are not optional but are multiple, so a ruleset needs at least one CssSelector.
    b.aggregate("selectors", 8766879755154980543L).target(7853787140298655977L, -6513610734923504472L, 8766879755154978797L).optional(false).ordered(true).multiple(true).origin("8766879755154980543").done();
    // Exactly one CssDeclarationBlock child, because the role is neither optional nor multiple.
    b.aggregate("block", 8766879755154980721L).target(7853787140298655977L, -6513610734923504472L, 8766879755154979815L).optional(false).ordered(true).multiple(false).origin("8766879755154980721").done();
    b.alias("ruleset");
    return b.create();
  }

  private static ConceptDescriptor createDescriptorForCssSelector() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.lang.css", "CssSelector", 7853787140298655977L, -6513610734923504472L, 8766879755154978797L);
    b.class_(false, false, false);
    b.origin("r:f44e2e51-280f-4848-83e9-3e88ffa5ae92(jetbrains.mps.lang.css.structure)/8766879755154978797");
    b.version(3);
    // A selector keeps its whole text in one string property rather than in child nodes.
    b.property("value", 8766879755154980917L).type(PrimitiveTypeId.STRING).origin("8766879755154980917").done();
    b.alias("selector");
    return b.create();
  }
}
