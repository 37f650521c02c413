/*
 * Shows one declaration as four cells in an indent layout: the editable property name, a colon,
 * the editable value and a semicolon.
 */
package jetbrains.mps.lang.css.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A declaration: "property: value;".
 */
public class CssDeclaration_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext context, SNode node) {
    // Both ":" and ";" are punctuation, so each sticks to the cell before it. Property color and
    // value red read as "color: red;", not "color : red ;".
    return CssCells.collection(context, node, new CellLayout_Indent(), CssCells.property(context, node, PROPS.property), CssCells.constant(context, node, ":", true), CssCells.property(context, node, PROPS.value), CssCells.constant(context, node, ";", true));
  }

  private static final class PROPS {
    /*package*/ static final SProperty property = MetaAdapterFactory.getProperty(7853787140298655977L, -6513610734923504472L, 8766879755154979136L, 8766879755154979249L, "property");
    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(7853787140298655977L, -6513610734923504472L, 8766879755154979136L, 8766879755154979299L, "value");
  }
}
