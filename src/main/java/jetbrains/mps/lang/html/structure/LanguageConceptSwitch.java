/*
 * Gives each concept of the html language a fixed small int, so callers can switch over concepts.
 * The constructor pairs every concept id with one of the constants below and then seals the index.
 * The two lookups then answer by concept id or by concept.
 */
package jetbrains.mps.lang.html.structure;

import jetbrains.mps.lang.smodel.LanguageConceptIndex;
import jetbrains.mps.lang.smodel.LanguageConceptIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public final class LanguageConceptSwitch {
  private final LanguageConceptIndex myIndex;

  public LanguageConceptSwitch() {
    // The two longs are the language id, the same pair the html Language runtime returns, so every
    // id put below is read within that language.
    LanguageConceptIndexBuilder builder = new LanguageConceptIndexBuilder(-8498069127908736085L, -5965216167006782907L);
    // The constants are static compile-time values, so using them here, above their declaration,
    // is legal; for example HtmlAttribute pairs its id with 0.
    builder.put(6666499814681447923L, HtmlAttribute);
    builder.put(6666499814681415859L, HtmlBaseAttribute);
    builder.put(1713730370259929681L, HtmlClosingTag);
    builder.put(53648833674486271L, HtmlContent);
    builder.put(6786756355279841993L, HtmlDocument);
    builder.put(1622293396949069645L, HtmlEntityRef);
    builder.put(6666499814681541921L, HtmlEntityRefValue);
    builder.put(6666499814681515200L, HtmlFile);
    builder.put(53648833672463612L, HtmlLine);
    builder.put(1713730370259929003L, HtmlOpeningTag);
    builder.put(1727157740674030388L, HtmlPart);
    builder.put(6666499814681415858L, HtmlTag);
    builder.put(6666499814681541919L, HtmlTextValue);
    builder.put(6666499814681541916L, HtmlValuePart);
    builder.put(1622293396948952339L, HtmlWord);
    // Sealing ends the building; from here on the index is only read, by the two methods below.
    myIndex = builder.seal();
  }

  /**
   * Package-private lookup by concept id, for code in this package.
   */
  int index(SConceptId cid) {
    return myIndex.index(cid);
  }

  public int index(SAbstractConcept concept) {
    return myIndex.index(concept);
  }


  /**
   * The structure aspect returns its descriptors for these values, in this same order.
   */
  public static final int HtmlAttribute = 0;
  public static final int HtmlBaseAttribute = 1;
  public static final int HtmlClosingTag = 2;
  public static final int HtmlContent = 3;
  public static final int HtmlDocument = 4;
  public static final int HtmlEntityRef = 5;
  public static final int HtmlEntityRefValue = 6;
  public static final int HtmlFile = 7;
  public static final int HtmlLine = 8;
  public static final int HtmlOpeningTag = 9;
  public static final int HtmlPart = 10;
  public static final int HtmlTag = 11;
  public static final int HtmlTextValue = 12;
  public static final int HtmlValuePart = 13;
  /**
   * The fifteen puts use every value from 0 to 14 once, so adding a concept needs both a new put
   * and the next free value.
   */
  public static final int HtmlWord = 14;
}
