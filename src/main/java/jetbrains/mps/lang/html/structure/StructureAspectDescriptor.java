/*
 * Describes the structure of an HTML language for the MPS runtime. Each concept (its identity,
 * supertype, properties, child links and alias) is built once per instance by a static factory
 * method and held in a final field. getDescriptors hands all fifteen to the runtime, while
 * getDescriptor maps a concept id through a LanguageConceptSwitch index to the matching field. The
 * child links form a tree: a file holds one document, the document holds parts such as lines,
 * lines hold content such as tags, words and entity references, tags hold attributes and further
 * lines, and attributes hold value parts.
 */
package jetbrains.mps.lang.html.structure;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptKind;
import jetbrains.mps.smodel.runtime.StaticScope;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  /**
   * All descriptors are built eagerly, once per aspect instance. The factory methods are static,
   * so they do not touch myIndexSwitch, which is initialized only after these fields.
   */
  final ConceptDescriptor myConceptHtmlAttribute = createDescriptorForHtmlAttribute();
  final ConceptDescriptor myConceptHtmlBaseAttribute = createDescriptorForHtmlBaseAttribute();
  final ConceptDescriptor myConceptHtmlClosingTag = createDescriptorForHtmlClosingTag();
  final ConceptDescriptor myConceptHtmlContent = createDescriptorForHtmlContent();
  final ConceptDescriptor myConceptHtmlDocument = createDescriptorForHtmlDocument();
  final ConceptDescriptor myConceptHtmlEntityRef = createDescriptorForHtmlEntityRef();
  final ConceptDescriptor myConceptHtmlEntityRefValue = createDescriptorForHtmlEntityRefValue();
  final ConceptDescriptor myConceptHtmlFile = createDescriptorForHtmlFile();
  final ConceptDescriptor myConceptHtmlLine = createDescriptorForHtmlLine();
  final ConceptDescriptor myConceptHtmlOpeningTag = createDescriptorForHtmlOpeningTag();
  final ConceptDescriptor myConceptHtmlPart = createDescriptorForHtmlPart();
  final ConceptDescriptor myConceptHtmlTag = createDescriptorForHtmlTag();
  final ConceptDescriptor myConceptHtmlTextValue = createDescriptorForHtmlTextValue();
  final ConceptDescriptor myConceptHtmlValuePart = createDescriptorForHtmlValuePart();
  final ConceptDescriptor myConceptHtmlWord = createDescriptorForHtmlWord();

  /**
   * Gives each concept of this language a small integer index. getDescriptor and internalIndex
   * both rely on it, so its constants must stay in step with the cases in getDescriptor.
   */
  private final LanguageConceptSwitch myIndexSwitch = new LanguageConceptSwitch();

  @Override
  public void reportDependencies(jetbrains.mps.smodel.runtime.StructureAspectDescriptor.Dependencies deps) {
    // Each id pair here is the same pair that HtmlFile passes to builder.parent, so a concept from
    // another language used as a parent needs its language reported here as well.
    deps.extendedLanguage(-3554657779850784990L, -7236703803128771572L, "jetbrains.mps.lang.core");
    deps.extendedLanguage(-7066981744759912873L, -4622583950651520061L, "jetbrains.mps.lang.traceable");
  }

  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    // The list order follows the field order. Adding a concept means adding a field, an entry
    // here, a case in getDescriptor and a factory method; missing any one leaves the concept
    // unreachable by one of the two lookup paths.
    return Arrays.asList(myConceptHtmlAttribute, myConceptHtmlBaseAttribute, myConceptHtmlClosingTag, myConceptHtmlContent, myConceptHtmlDocument, myConceptHtmlEntityRef, myConceptHtmlEntityRefValue, myConceptHtmlFile, myConceptHtmlLine, myConceptHtmlOpeningTag, myConceptHtmlPart, myConceptHtmlTag, myConceptHtmlTextValue, myConceptHtmlValuePart, myConceptHtmlWord);
  }

  @Override
  @Nullable
  public ConceptDescriptor getDescriptor(SConceptId id) {
    // Example: an id for HtmlTag yields the index LanguageConceptSwitch.HtmlTag, which selects
    // myConceptHtmlTag. Every case returns at once, so there is no fall-through between cases.
    switch (myIndexSwitch.index(id)) {
      case LanguageConceptSwitch.HtmlAttribute:
        return myConceptHtmlAttribute;
      case LanguageConceptSwitch.HtmlBaseAttribute:
        return myConceptHtmlBaseAttribute;
      case LanguageConceptSwitch.HtmlClosingTag:
        return myConceptHtmlClosingTag;
      case LanguageConceptSwitch.HtmlContent:
        return myConceptHtmlContent;
      case LanguageConceptSwitch.HtmlDocument:
        return myConceptHtmlDocument;
      case LanguageConceptSwitch.HtmlEntityRef:
        return myConceptHtmlEntityRef;
      case LanguageConceptSwitch.HtmlEntityRefValue:
        return myConceptHtmlEntityRefValue;
      case LanguageConceptSwitch.HtmlFile:
        return myConceptHtmlFile;
      case LanguageConceptSwitch.HtmlLine:
        return myConceptHtmlLine;
      case LanguageConceptSwitch.HtmlOpeningTag:
        return myConceptHtmlOpeningTag;
      case LanguageConceptSwitch.HtmlPart:
        return myConceptHtmlPart;
      case LanguageConceptSwitch.HtmlTag:
        return myConceptHtmlTag;
      case LanguageConceptSwitch.HtmlTextValue:
        return myConceptHtmlTextValue;
      case LanguageConceptSwitch.HtmlValuePart:
        return myConceptHtmlValuePart;
      case LanguageConceptSwitch.HtmlWord:
        return myConceptHtmlWord;
    }
    // Reached when the index matches none of the fifteen cases, so callers must handle a null
    // result for ids outside this language.
    return null;
  }

  /**
   * Package-private; it exposes the same index that getDescriptor switches on, taking an
   * SAbstractConcept instead of an SConceptId.
   */
  int internalIndex(SAbstractConcept concept) {
    return myIndexSwitch.index(concept);
  }

  private static ConceptDescriptor createDescriptorForHtmlAttribute() {
    // Every descriptor in this class repeats the same two leading longs as its language id; the
    // third long is the concept id. The origin string ends with that same concept id, and each
    // property or link origin repeats its own id.
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.html", "HtmlAttribute", -8498069127908736085L, -5965216167006782907L, 6666499814681447923L);
    // Only HtmlFile passes a different set of flags here. The four concepts built with the second
    // flag set, HtmlBaseAttribute, HtmlContent, HtmlPart and HtmlValuePart, are exactly the ones
    // the other concepts use as supertypes or as child-link targets.
    builder.class_(false, false, false);
    builder.super_(-8498069127908736085L, -5965216167006782907L, 6666499814681415859L);
    builder.origin("r:3b76a1f9-9c6e-4847-bffe-2a259b07008a(jetbrains.mps.lang.html.structure)/6666499814681447923");
    builder.version(3);
    // Links and properties are declared through chained builders, and each chain ends with done()
    // before the next declaration starts.
    builder.property("attrName", 6666499814681447926L).type(PrimitiveTypeId.STRING).origin("6666499814681447926").done();
    // Any number of values is allowed, including none, and their order is kept. The target is
    // HtmlValuePart, so both HtmlTextValue and HtmlEntityRefValue can appear here.
    builder.aggregate("value", 6666499814681541918L).target(-8498069127908736085L, -5965216167006782907L, 6666499814681541916L).optional(true).ordered(true).multiple(true).origin("6666499814681541918").done();
    builder.alias("attribute");
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForHtmlBaseAttribute() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.html", "HtmlBaseAttribute", -8498069127908736085L, -5965216167006782907L, 6666499814681415859L);
    // No properties or links are declared; it is used only as the supertype of HtmlAttribute and
    // as the target of the attributes links of HtmlOpeningTag and HtmlTag.
    builder.class_(false, true, false);
    builder.origin("r:3b76a1f9-9c6e-4847-bffe-2a259b07008a(jetbrains.mps.lang.html.structure)/6666499814681415859");
    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForHtmlClosingTag() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.html", "HtmlClosingTag", -8498069127908736085L, -5965216167006782907L, 1713730370259929681L);
    builder.class_(false, false, false);
    // The supertype is HtmlContent, so a closing tag can sit in a line next to opening tags, words
    // and entity references. Its tagName is a separate string property and is not linked to any
    // opening tag.
    builder.super_(-8498069127908736085L, -5965216167006782907L, 53648833674486271L);
    builder.origin("r:3b76a1f9-9c6e-4847-bffe-2a259b07008a(jetbrains.mps.lang.html.structure)/1713730370259929681");
    builder.version(3);
    builder.property("tagName", 1713730370259980143L).type(PrimitiveTypeId.STRING).origin("1713730370259980143").done();
    builder.alias("</element>");
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForHtmlContent() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.html", "HtmlContent", -8498069127908736085L, -5965216167006782907L, 53648833674486271L);
    builder.class_(false, true, false);
    builder.origin("r:3b76a1f9-9c6e-4847-bffe-2a259b07008a(jetbrains.mps.lang.html.structure)/53648833674486271");
    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForHtmlDocument() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.html", "HtmlDocument", -8498069127908736085L, -5965216167006782907L, 6786756355279841993L);
    builder.class_(false, false, false);
    builder.origin("r:3b76a1f9-9c6e-4847-bffe-2a259b07008a(jetbrains.mps.lang.html.structure)/6786756355279841993");
    builder.version(3);
    // The target is HtmlPart, so a document's elements are lines, the only concept here that
    // extends HtmlPart.
    builder.aggregate("elements", 6666499814681299055L).target(-8498069127908736085L, -5965216167006782907L, 1727157740674030388L).optional(true).ordered(true).multiple(true).origin("6666499814681299055").done();
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForHtmlEntityRef() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.html", "HtmlEntityRef", -8498069127908736085L, -5965216167006782907L, 1622293396949069645L);
    builder.class_(false, false, false);
    // Shares the alias "&" with HtmlEntityRefValue but sits in a different hierarchy: this one is
    // line content, while the other is an attribute value part.
    builder.super_(-8498069127908736085L, -5965216167006782907L, 53648833674486271L);
    builder.origin("r:3b76a1f9-9c6e-4847-bffe-2a259b07008a(jetbrains.mps.lang.html.structure)/1622293396949069645");
    builder.version(3);
    builder.property("entityName", 1622293396949069711L).type(PrimitiveTypeId.STRING).origin("1622293396949069711").done();
    builder.alias("&");
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForHtmlEntityRefValue() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.html", "HtmlEntityRefValue", -8498069127908736085L, -5965216167006782907L, 6666499814681541921L);
    builder.class_(false, false, false);
    builder.super_(-8498069127908736085L, -5965216167006782907L, 6666499814681541916L);
    builder.origin("r:3b76a1f9-9c6e-4847-bffe-2a259b07008a(jetbrains.mps.lang.html.structure)/6666499814681541921");
    builder.version(3);
    builder.property("entityName", 6666499814681543256L).type(PrimitiveTypeId.STRING).origin("6666499814681543256").done();
    builder.alias("&");
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForHtmlFile() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.html", "HtmlFile", -8498069127908736085L, -5965216167006782907L, 6666499814681515200L);
    // HtmlFile is the only concept in this class built with the third flag set, and it is the only
    // one declaring parents from other languages rather than a supertype in this language.
    builder.class_(false, false, true);
    builder.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    builder.parent(-7066981744759912873L, -4622583950651520061L, 5067982036267369892L);
    builder.origin("r:3b76a1f9-9c6e-4847-bffe-2a259b07008a(jetbrains.mps.lang.html.structure)/6666499814681515200");
    builder.version(3);
    // Unlike every other link in this class, this one is required and single, so a file holds
    // exactly one document.
    builder.aggregate("document", 6666499814681515201L).target(-8498069127908736085L, -5965216167006782907L, 6786756355279841993L).optional(false).ordered(true).multiple(false).origin("6666499814681515201").done();
    builder.alias("html file");
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForHtmlLine() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.html", "HtmlLine", -8498069127908736085L, -5965216167006782907L, 53648833672463612L);
    builder.class_(false, false, false);
    builder.super_(-8498069127908736085L, -5965216167006782907L, 1727157740674030388L);
    builder.origin("r:3b76a1f9-9c6e-4847-bffe-2a259b07008a(jetbrains.mps.lang.html.structure)/53648833672463612");
    builder.version(3);
    // Line content may be empty or hold any number of HtmlContent nodes, kept in order.
    builder.aggregate("elements", 53648833672465802L).target(-8498069127908736085L, -5965216167006782907L, 53648833674486271L).optional(true).ordered(true).multiple(true).origin("53648833672465802").done();
    builder.alias("line");
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForHtmlOpeningTag() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.html", "HtmlOpeningTag", -8498069127908736085L, -5965216167006782907L, 1713730370259929003L);
    builder.class_(false, false, false);
    builder.super_(-8498069127908736085L, -5965216167006782907L, 53648833674486271L);
    builder.origin("r:3b76a1f9-9c6e-4847-bffe-2a259b07008a(jetbrains.mps.lang.html.structure)/1713730370259929003");
    builder.version(3);
    builder.property("tagName", 1713730370259979347L).type(PrimitiveTypeId.STRING).origin("1713730370259979347").done();
    // Opening tags reuse the HtmlBaseAttribute target, the same target as HtmlTag's attributes
    // link, so both kinds of tag accept the same attribute nodes.
    builder.aggregate("attributes", 53648833669107876L).target(-8498069127908736085L, -5965216167006782907L, 6666499814681415859L).optional(true).ordered(true).multiple(true).origin("53648833669107876").done();
    builder.alias("<element>");
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForHtmlPart() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.html", "HtmlPart", -8498069127908736085L, -5965216167006782907L, 1727157740674030388L);
    builder.class_(false, true, false);
    builder.origin("r:3b76a1f9-9c6e-4847-bffe-2a259b07008a(jetbrains.mps.lang.html.structure)/1727157740674030388");
    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForHtmlTag() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.html", "HtmlTag", -8498069127908736085L, -5965216167006782907L, 6666499814681415858L);
    builder.class_(false, false, false);
    builder.super_(-8498069127908736085L, -5965216167006782907L, 53648833674486271L);
    builder.origin("r:3b76a1f9-9c6e-4847-bffe-2a259b07008a(jetbrains.mps.lang.html.structure)/6666499814681415858");
    builder.version(3);
    builder.property("tagName", 6666499814681415862L).type(PrimitiveTypeId.STRING).origin("6666499814681415862").done();
    // shortEmptyNotation is the only boolean property in this language; every other property is a
    // string.
    builder.property("shortEmptyNotation", 6999033275467544021L).type(PrimitiveTypeId.BOOLEAN).origin("6999033275467544021").done();
    builder.aggregate("attributes", 6666499814681415861L).target(-8498069127908736085L, -5965216167006782907L, 6666499814681415859L).optional(true).ordered(true).multiple(true).origin("6666499814681415861").done();
    // Tag content is a list of HtmlLine nodes, each of which again holds HtmlContent. That gives
    // the nesting tag, line, content, where a tag may itself be content.
    builder.aggregate("content", 1622293396948928802L).target(-8498069127908736085L, -5965216167006782907L, 53648833672463612L).optional(true).ordered(true).multiple(true).origin("1622293396948928802").done();
    builder.alias("<element/>");
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForHtmlTextValue() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.html", "HtmlTextValue", -8498069127908736085L, -5965216167006782907L, 6666499814681541919L);
    builder.class_(false, false, false);
    // HtmlTextValue and HtmlEntityRefValue both extend HtmlValuePart, which is the target of
    // HtmlAttribute's value link.
    builder.super_(-8498069127908736085L, -5965216167006782907L, 6666499814681541916L);
    builder.origin("r:3b76a1f9-9c6e-4847-bffe-2a259b07008a(jetbrains.mps.lang.html.structure)/6666499814681541919");
    builder.version(3);
    builder.property("text", 6666499814681541920L).type(PrimitiveTypeId.STRING).origin("6666499814681541920").done();
    builder.alias("text");
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForHtmlValuePart() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.html", "HtmlValuePart", -8498069127908736085L, -5965216167006782907L, 6666499814681541916L);
    // Like the other abstract bases here, it declares nothing of its own and exists only to be
    // extended and targeted.
    builder.class_(false, true, false);
    builder.origin("r:3b76a1f9-9c6e-4847-bffe-2a259b07008a(jetbrains.mps.lang.html.structure)/6666499814681541916");
    builder.version(3);
    return builder.create();
  }

  private static ConceptDescriptor createDescriptorForHtmlWord() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("jetbrains.mps.lang.html", "HtmlWord", -8498069127908736085L, -5965216167006782907L, 1622293396948952339L);
    builder.class_(false, false, false);
    builder.super_(-8498069127908736085L, -5965216167006782907L, 53648833674486271L);
    builder.origin("r:3b76a1f9-9c6e-4847-bffe-2a259b07008a(jetbrains.mps.lang.html.structure)/1622293396948952339");
    builder.version(3);
    builder.property("value", 1622293396948953704L).type(PrimitiveTypeId.STRING).origin("1622293396948953704").done();
    // HtmlWord is the only descriptor in this class that sets its kind and static scope
    // explicitly; the rest leave both to the builder's defaults.
    builder.kind(ConceptKind.NORMAL, StaticScope.NONE);
    builder.alias("word");
    return builder.create();
  }
}
