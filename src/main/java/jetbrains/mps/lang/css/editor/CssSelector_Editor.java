/*
 * A selector is edited as one property cell holding its value text, with no surrounding constants,
 * so the ruleset's list lays out the bare text.
 */
package jetbrains.mps.lang.css.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A selector: its text.
 */
public class CssSelector_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext context, SNode node) {
    // An unset value shows "<no value>".
    return CssCells.property(context, node, PROPS.value);
  }

  private static final class PROPS {
    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(7853787140298655977L, -6513610734923504472L, 8766879755154978797L, 8766879755154980917L, "value");
  }
}
