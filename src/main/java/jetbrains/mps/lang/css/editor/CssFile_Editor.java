/*
 * Builds the editor of a CSS file as a vertical stack: the file's name cell on top, then the list
 * of its rulesets. The rulesets have no separator, because each already takes its own rows.
 */
package jetbrains.mps.lang.css.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Vertical;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A file: its name, then its rulesets one under another.
 */
public class CssFile_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext context, SNode node) {
    // The name property is looked up with language ids other than the CSS language's, so this cell
    // edits the property declared under those ids; an unset name shows "<no name>".
    return CssCells.collection(context, node, new CellLayout_Vertical(), CssCells.property(context, node, PROPS.name), CssCells.children(context, node, LINKS.rulesets, CONCEPTS.CssRuleset, new CellLayout_Vertical(), null));
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink rulesets = MetaAdapterFactory.getContainmentLink(7853787140298655977L, -6513610734923504472L, 8766879755154978087L, 8766879755154980332L, "rulesets");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept CssRuleset = MetaAdapterFactory.getConcept(7853787140298655977L, -6513610734923504472L, 8766879755154978539L, "jetbrains.mps.lang.css.structure.CssRuleset");
  }
}
