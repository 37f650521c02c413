/*
 * Builds nodes from raw concept ids with SConceptOperations.createNewNode, places them in an
 * InMemoryModel, asks IntentionsManager for the intentions available at a node in an
 * EditorContextImpl, checks their descriptions in order, runs one, and reads the model's first
 * root to see what replaced the node. Each test then checks that the same intentions are not
 * offered on the result or where they do not apply. Because the concept names passed are built
 * from the ids, results are checked by concept id value.
 */
package jetbrains.mps;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import jetbrains.mps.intentions.IntentionsManager;
import jetbrains.mps.intentions.IntentionsManager.Intention;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.EditorContextImpl;
import jetbrains.mps.smodel.InMemoryModel;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The intentions the languages offer for the node under the caret, listed and run through the
 * host's intentions entry.
 */
class IntentionsTest {
  /**
   * Two id pairs passed first to MetaAdapterFactory: SM_ for the node-type concepts and links, TX_
   * for the line, header and word concepts.
   */
  private static final long SM_HI = -1488743189847850098L;
  private static final long SM_LO = -5834699066523825830L;
  private static final long TX_HI = -4036523103261015289L;
  private static final long TX_LO = -8525114440436176696L;
  private static final SReferenceLink SHORT_CONCEPT = MetaAdapterFactory.getReferenceLink(SM_HI, SM_LO, 7030867043393550467L, 7030867043393551678L, "concept");
  private static final SReferenceLink CONCEPT = MetaAdapterFactory.getReferenceLink(SM_HI, SM_LO, 2461357008640152274L, 2461357008640155241L, "concept");
  private static final SContainmentLink ELEMENTS = MetaAdapterFactory.getContainmentLink(TX_HI, TX_LO, 2535923850359271782L, 2535923850359271783L, "elements");

  @BeforeAll
  static void registerLanguages() {
    Languages.register();
  }

  /**
   * The concept name is "c" followed by the id, so only the ids identify the concept.
   */
  private static SNode node(long hi, long lo, long concept) {
    return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(hi, lo, concept, "c" + concept));
  }

  /**
   * Casts to SAbstractConceptAdapter; a concept of another kind throws ClassCastException.
   */
  private static long conceptId(SNode node) {
    return ((SAbstractConceptAdapter) node.getConcept()).getId().getIdValue();
  }

  private static List<String> descriptions(List<Intention> intentions, EditorContextImpl editor) {
    return intentions.stream().map(i -> i.getDescription(editor)).toList();
  }

  /**
   * A short node type of the concept, as the root of the model.
   */
  private static SNode shortNodeType(SNode concept, SModel model) {
    SNode type = node(SM_HI, SM_LO, 7030867043393550467L);
    type.setReferenceTarget(SHORT_CONCEPT, concept);
    model.addRootNode(type);
    return type;
  }

  @Test
  void shortNodeTypeBecomesAConceptTypeOrARegularNodeType() {
    EditorContextImpl editor = new EditorContextImpl();
    SNode greeting = node(-4094437568663370681L, -8968368868337559369L, 1002L);
    SModel model = new InMemoryModel("types");
    SNode type = shortNodeType(greeting, model);
    List<Intention> intentions = IntentionsManager.getAvailableIntentions(type, editor);
    assertEquals(List.of("Convert to Concept Type", "Expand to Regular Node Type"), descriptions(intentions, editor));
    // Index 0 is Convert to Concept Type; running it replaces the root, so the model's first root
    // is the new concept type referring to greeting.
    intentions.get(0).execute(editor);
    SNode conceptType = model.getRootNodes().get(0);
    assertEquals(2461357008640152274L, conceptId(conceptType));
    assertSame(greeting, conceptType.getReferenceTarget(CONCEPT));
    // not offered where they do not apply: on the concept type they made
    assertEquals(List.of(), IntentionsManager.getAvailableIntentions(conceptType, editor));
    // A fresh model and short type are needed because the first run replaced the old one.
    model = new InMemoryModel("types");
    type = shortNodeType(greeting, model);
    // Index 1 is Expand to Regular Node Type.
    IntentionsManager.getAvailableIntentions(type, editor).get(1).execute(editor);
    // node<Greeting>: a node type whose projection is the concept type
    SNode nodeType = model.getRootNodes().get(0);
    assertEquals(8163976557869562761L, conceptId(nodeType));
    assertSame(greeting, nodeType.getChildren().get(0).getChildren().get(0).getReferenceTarget(CONCEPT));
  }

  @Test
  void lineBecomesAHeaderOfEachLevel() {
    EditorContextImpl editor = new EditorContextImpl();
    // Expected enum literal ids for Header1 to Header4, in the order the intentions are listed.
    List<Long> levels = List.of(7832392118012481187L, 7832392118012481344L, 7832392118012481503L, 3383338848072171279L);
    SNode inHeader = null;
    for (int level = 0; level < 4; level++) {
      SModel model = new InMemoryModel("text");
      SNode line = node(TX_HI, TX_LO, 2535923850359271782L);
      // Three words with the caret on the middle one, so the checks cover both word order and
      // which node stays selected.
      List<SNode> words = List.of(node(TX_HI, TX_LO, 155656958578482948L), node(TX_HI, TX_LO, 155656958578482948L), node(TX_HI, TX_LO, 155656958578482948L));
      words.forEach(w -> line.addChild(ELEMENTS, w));
      model.addRootNode(line);
      List<Intention> intentions = IntentionsManager.getAvailableIntentions(words.get(1), editor);
      assertEquals(List.of("Header1", "Header2", "Header3", "Header4"), descriptions(intentions, editor));
      // Each round of the loop runs a different intention on a new line in its own model.
      intentions.get(level).execute(editor);
      // the line's place and words go to a header of the level; the caret stays on the word
      SNode header = model.getRootNodes().get(0);
      assertEquals(7832392118012508876L, conceptId(header));
      // The level is read as an enum literal adapter and compared by its id.
      assertEquals(levels.get(level), ((jetbrains.mps.smodel.adapter.structure.SEnumerationLiteralAdapter) SPropertyOperations.getEnum(header, MetaAdapterFactory.getProperty(TX_HI, TX_LO, 7832392118012508876L, 7832392118012509085L, "level"))).getId());
      assertEquals(words, header.getChildren(ELEMENTS));
      assertSame(words.get(1), editor.getSelectedNode());
      // Kept after the loop: a word inside the last round's header.
      inHeader = words.get(1);
    }
    // a header's level is not changed by them
    assertEquals(List.of(), IntentionsManager.getAvailableIntentions(inHeader, editor));
    // nor are they offered for an element outside a line
    SNode word = node(TX_HI, TX_LO, 155656958578482948L);
    // The parent has a different concept id than the line, and the word is not in any model.
    node(TX_HI, TX_LO, 155656958578482919L).addChild(ELEMENTS, word);
    assertEquals(List.of(), IntentionsManager.getAvailableIntentions(word, editor));
  }
}
