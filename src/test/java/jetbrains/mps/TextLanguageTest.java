/*
 * Exercises the text language's editor, completion, cell actions and behavior by building small
 * node trees and driving them through EditorContextImpl. The builders wire children into the role
 * their parent concept needs, and the wrapper helper puts a CSS selector inside a node wrapper.
 * Tests render a node's cell tree, find a cell by id or by its node, then type a key, run a
 * substitute action or a cell action and check the changed tree and selection. Languages are
 * registered once before any test.
 */
package jetbrains.mps;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.BehaviorRegistry;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.lang.text.structure.StructureAspectDescriptor;
import jetbrains.mps.nodeEditor.EditorContextImpl;
import jetbrains.mps.nodeEditor.cells.EditorCell_Basic;
import jetbrains.mps.nodeEditor.menus.substitute.DefaultSubstituteMenuContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNode;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Editing structured text (lines, numbered lines, wrapped nodes) through the text language's
 * runtime, as the host's editor, completion and behavior reach it.
 */
class TextLanguageTest {
  private static final long HI = -4036523103261015289L;
  private static final long LO = -8525114440436176696L;
  /**
   * Role of a Line's children; the concept id is the one the tests pass as Line.
   */
  private static final SContainmentLink ELEMENTS = MetaAdapterFactory.getContainmentLink(HI, LO, 2535923850359271782L, 2535923850359271783L, "elements");
  private static final SContainmentLink NODE = MetaAdapterFactory.getContainmentLink(HI, LO, 3133179214568824809L, 3133179214568824810L, "node");
  /**
   * Same link id as NODE but declared with the textual wrapper's concept id, for the wrapper used
   * inside paragraphs.
   */
  private static final SContainmentLink TEXTUAL_NODE = MetaAdapterFactory.getContainmentLink(HI, LO, 3213792450771274575L, 3133179214568824810L, "node");

  @BeforeAll
  static void registerLanguages() {
    Languages.register();
  }

  private static SNode text(long concept, String name, SNode... children) {
    SNode node = new SNode(MetaAdapterFactory.getConcept(HI, LO, concept, "jetbrains.mps.lang.text.structure." + name));
    for (SNode child : children) {
      // The role depends on the parent: lines of a Text, elements of a Paragraph, and elements of
      // a Line for any other concept, such as NumberedLine.
      node.addChild(concept == 2535923850359206929L ? StructureAspectDescriptor.LINES : concept == 9143182410139364510L ? StructureAspectDescriptor.PARAGRAPH_ELEMENTS : ELEMENTS, child);
    }
    return node;
  }

  private static SNode numberedLine(SNode... elements) {
    return text(6934061334344388674L, "NumberedLine", elements);
  }

  private static SNode word() {
    return text(155656958578482948L, "Word");
  }

  private static SNode letter() {
    return text(9143182410139347997L, "Letter");
  }

  private static SNode paragraph(SNode... elements) {
    return text(9143182410139364510L, "Paragraph", elements);
  }

  /**
   * A node wrapper of the concept around a CSS selector with the value.
   */
  private static SNode wrapper(long concept, String name, String value) {
    // The wrapped content is a CSS selector of another language, whose value is the text shown
    // inside the wrapper, as in {h1}.
    SNode selector = new SNode(MetaAdapterFactory.getConcept(7853787140298655977L, -6513610734923504472L, 8766879755154978797L, "jetbrains.mps.lang.css.structure.CssSelector"));
    selector.setProperty(MetaAdapterFactory.getProperty(7853787140298655977L, -6513610734923504472L, 8766879755154978797L, 8766879755154980917L, "value"), value);
    SNode wrapper = text(concept, name);
    // The child role follows the wrapper's concept: NODE for NodeWrapperElement, TEXTUAL_NODE for
    // any other.
    wrapper.addChild(concept == 3133179214568824809L ? NODE : TEXTUAL_NODE, selector);
    return wrapper;
  }

  private static List<EditorCell_Basic> cells(EditorCell root) {
    // Flattens the cell tree into one list; the root must be an EditorCell_Basic or the cast
    // throws.
    List<EditorCell_Basic> cells = new ArrayList<>();
    ((EditorCell_Basic) root).collectCells(cells);
    return cells;
  }

  private static EditorCell cell(EditorCell root, String id) {
    // The first cell with that id; when none has it, NoSuchElementException fails the test.
    return cells(root).stream().filter(c -> id.equals(c.getCellId())).findFirst().orElseThrow();
  }

  private static EditorCell cellOf(EditorCell root, org.jetbrains.mps.openapi.model.SNode node) {
    // Nodes are compared by identity, and isBig keeps only the cell that stands for the whole
    // node, not inner cells of the same node.
    return cells(root).stream().filter(c -> c.getSNode() == node && c.isBig()).findFirst().orElseThrow();
  }

  @Test
  void numberedLinesAndWrappedNodesShowTheirCells() {
    SNode first = numberedLine(word(), wrapper(3133179214568824809L, "NodeWrapperElement", "h1"));
    SNode second = numberedLine();
    SNode afterPlainLine = numberedLine(word());
    // Attaching the lines to a Text gives them the parent the numbering reads: numbers run on
    // across numbered lines and start again at 1 after a plain Line, as the three checks below
    // show.
    text(2535923850359206929L, "Text", first, second, text(2535923850359271782L, "Line"), afterPlainLine);
    EditorContextImpl editor = new EditorContextImpl();
    assertEquals("1. Word {h1}", editor.getNodeCell(first).renderText());
    assertEquals("2. << ... >>", editor.getNodeCell(second).renderText());
    assertEquals("1. Word", editor.getNodeCell(afterPlainLine).renderText());

    SNode wrapped = wrapper(3213792450771274575L, "NodeWrapperTextualElement", "h2");
    paragraph(letter(), wrapped);
    EditorCell cell = editor.getNodeCell(wrapped);
    // A wrapper inside a paragraph shows the selector's value padded by two spaces on each side,
    // drawn with a border.
    assertEquals("  h2  ", cell.renderText());
    assertTrue(cell.getStyle().get(StyleAttributes.DRAW_BORDER));
  }

  @Test
  void completionInTextOffersTheWrappers() {
    SNode word = word();
    text(2535923850359271782L, "Line", word);
    DefaultSubstituteMenuContext inLine = DefaultSubstituteMenuContext.forNode(new EditorContextImpl(), word);
    // The line's completion menu is narrowed to the item producing a NodeWrapperElement; it
    // accepts an empty pattern but not a single space.
    SubstituteMenuItem wrapperItem = inLine.createItems(inLine.getDefaultLookup()).stream().filter(i -> i.getOutputConcept().getName().equals("NodeWrapperElement")).findFirst().orElseThrow();
    assertTrue(wrapperItem.canExecute(""));
    assertFalse(wrapperItem.canExecute(" "));

    SNode wrapped = wrapper(3213792450771274575L, "NodeWrapperTextualElement", "h2");
    SNode paragraph = paragraph(wrapped);
    EditorCell blank = cell(new EditorContextImpl().getNodeCell(wrapped), "Constant_vo8xft_a0");
    // Typing a space in the wrapper's first constant cell matches exactly one action.
    List<SubstituteAction> actions = blank.getSubstituteInfo().getMatchingActions(" ", false);
    assertEquals(List.of("{{ node wrapper }}"), actions.stream().map(a -> a.getMatchingText(" ")).toList());
    org.jetbrains.mps.openapi.model.SNode made = actions.get(0).substitute(new EditorContextImpl(), " ");
    // Substituting replaces the old wrapper: the paragraph's only element is now the new node,
    // which holds no wrapped node yet.
    assertEquals(List.of(made), paragraph.getChildren(StructureAspectDescriptor.PARAGRAPH_ELEMENTS));
    assertTrue(made.getChildren(TEXTUAL_NODE).isEmpty());
  }

  @Test
  void spaceOrEnterAfterAWrappedNodeStartsANewElement() {
    SNode wrapped = wrapper(3133179214568824809L, "NodeWrapperElement", "h1");
    SNode last = word();
    SNode line = text(2535923850359271782L, "Line", wrapped, last);
    EditorContextImpl editor = new EditorContextImpl();
    // typeKey returns true when the space is handled on the wrapper's closing brace.
    assertTrue(editor.typeKey(cell(editor.getNodeCell(wrapped), "Constant_rightBrace"), " "));
    List<org.jetbrains.mps.openapi.model.SNode> elements = line.getChildren(ELEMENTS);
    assertEquals(List.of("NodeWrapperElement", "Word", "Word"), elements.stream().map(e -> e.getConcept().getName()).toList());
    assertSame(last, elements.get(2));
    // A new Word is put straight after the wrapper, ahead of the existing last word, and becomes
    // the selection.
    assertSame(elements.get(1), editor.getSelectedNode());

    // enter in the blank after a wrapped node of a paragraph starts a letter
    SNode textual = wrapper(3213792450771274575L, "NodeWrapperTextualElement", "h2");
    SNode paragraph = paragraph(textual);
    // Runs the blank cell's INSERT action directly, as enter would, without going through typeKey.
    cell(editor.getNodeCell(textual), "Constant_vo8xft_c0").getAction(CellActionType.INSERT).execute(editor);
    assertEquals(List.of("NodeWrapperTextualElement", "Letter"), paragraph.getChildren(StructureAspectDescriptor.PARAGRAPH_ELEMENTS).stream().map(e -> e.getConcept().getName()).toList());
  }

  @Test
  void deleteOrBackspaceOnAWrappedNodeRemovesTheWholeWrapper() {
    SNode wrapped = wrapper(3213792450771274575L, "NodeWrapperTextualElement", "h2");
    SNode before = letter();
    SNode after = letter();
    SNode paragraph = paragraph(before, wrapped, after);
    EditorContextImpl editor = new EditorContextImpl();
    EditorCell selector = cellOf(editor.getNodeCell(wrapped), wrapped.getChildren(TEXTUAL_NODE).get(0));
    // DELETE on the selector's own cell acts on the wrapper: the whole wrapper leaves the
    // paragraph.
    selector.getAction(CellActionType.DELETE).execute(editor);
    assertEquals(List.of(before, after), paragraph.getChildren(StructureAspectDescriptor.PARAGRAPH_ELEMENTS));
    // The wrapper still holds its selector, so it is detached whole, not emptied.
    assertEquals(1, wrapped.getChildren(TEXTUAL_NODE).size());

    // an empty wrapper goes on backspace in its empty cell as well
    SNode empty = text(3213792450771274575L, "NodeWrapperTextualElement");
    paragraph.insertChildBefore(StructureAspectDescriptor.PARAGRAPH_ELEMENTS, empty, after);
    cell(editor.getNodeCell(empty), "empty_node").getAction(CellActionType.BACKSPACE).execute(editor);
    assertEquals(List.of(before, after), paragraph.getChildren(StructureAspectDescriptor.PARAGRAPH_ELEMENTS));
  }

  @Test
  void behaviorIsFoundForEachTextConcept() {
    long[] ids = {1094247804558289146L, 3129707072769384643L, 1711399190456599627L, 7723470226553559158L, 3213792450771277985L, 1709185132815339215L, 5106752179536586436L, 9143182410139347997L, 2535923850359271782L, 3133179214568824809L,
        3213792450771274575L, 6934061334344388674L, 6746006958027317995L, 9143182410139364510L, 2535923850359206929L, 155656958578482919L, 3213792450771262715L, 8331485905611916945L, 155656958578482948L};
    for (long id : ids) {
      SConcept concept = MetaAdapterFactory.getConcept(HI, LO, id, "c" + id);
      // Names are placeholders since the registry matches by ids; the descriptor's concept must
      // equal the queried one.
      assertEquals(concept, BehaviorRegistry.getDescriptor(concept).getConcept());
    }
    // A text concept with no behavior gives null instead of a fallback descriptor.
    assertNull(BehaviorRegistry.getDescriptor(MetaAdapterFactory.getConcept(HI, LO, 7832392118012508876L, "jetbrains.mps.lang.text.structure.Header")));
  }
}
