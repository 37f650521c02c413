/*
 * Shows a ruleset in an indent layout: first its selectors, in a horizontal list joined by commas,
 * then one cell for its block child. Each selector cell comes from CssSelector_Editor.
 */
package jetbrains.mps.lang.css.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Horizontal;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A ruleset: its selectors with "," between them, then its block.
 */
public class CssRuleset_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext context, SNode node) {
    // The "," is punctuation and sticks to the selector before it, so selectors h1 and h2 read as
    // "h1, h2". The block comes through a single-role provider for the block link.
    return CssCells.collection(context, node, new CellLayout_Indent(), CssCells.children(context, node, LINKS.selectors, CONCEPTS.CssSelector, new CellLayout_Horizontal(), ","), CssCells.child(context, node, LINKS.block));
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink selectors = MetaAdapterFactory.getContainmentLink(7853787140298655977L, -6513610734923504472L, 8766879755154978539L, 8766879755154980543L, "selectors");
    /*package*/ static final SContainmentLink block = MetaAdapterFactory.getContainmentLink(7853787140298655977L, -6513610734923504472L, 8766879755154978539L, 8766879755154980721L, "block");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept CssSelector = MetaAdapterFactory.getConcept(7853787140298655977L, -6513610734923504472L, 8766879755154978797L, "jetbrains.mps.lang.css.structure.CssSelector");
  }
}
