/*
 * Lays out a declaration block as a vertical stack of three rows: the opening brace, the list of
 * declarations and the closing brace. The declaration list comes from CssCells.children with no
 * separator, because the vertical layout already puts each declaration on its own row.
 */
package jetbrains.mps.lang.css.editor;

import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Vertical;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A block: "{", the declarations one per line and indented, "}".
 */
public class CssDeclarationBlock_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext context, SNode node) {
    EditorCell declarations = CssCells.children(context, node, LINKS.declarations, CONCEPTS.CssDeclaration, new CellLayout_Vertical(), null);
    // Marking the list cell with INDENT_LAYOUT_INDENT shifts every declaration one level to the
    // right of the braces.
    declarations.getStyle().set(StyleAttributes.INDENT_LAYOUT_INDENT, true);
    return CssCells.collection(context, node, new CellLayout_Vertical(), CssCells.constant(context, node, "{", false), declarations, CssCells.constant(context, node, "}", false));
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink declarations = MetaAdapterFactory.getContainmentLink(7853787140298655977L, -6513610734923504472L, 8766879755154979815L, 8766879755154980009L, "declarations");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept CssDeclaration = MetaAdapterFactory.getConcept(7853787140298655977L, -6513610734923504472L, 8766879755154979136L, "jetbrains.mps.lang.css.structure.CssDeclaration");
  }
}
