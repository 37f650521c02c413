/*
 * Builds the editor of a concept type parameter: one cell for its name, wrapped in the node's big
 * collection cell from SModelCells.
 */
package jetbrains.mps.kotlin.smodel.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.nodeEditor.cellMenu.SPropertySubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.SPropertyAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A concept type parameter: its name.
 */
public class ConceptTypeParameter_Editor extends DefaultNodeEditor {
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    EditorCell_Property name = EditorCell_Property.create(editorContext, new SPropertyAccessor(node, NAME, false, false), node);
    // Shown while the name is unset, so an unnamed parameter still has text to place the caret on.
    name.setDefaultText("<no name>");
    name.setCellId("property_name");
    // The substitute info ties completion in this cell to the node's name property.
    name.setSubstituteInfo(new SPropertySubstituteInfo(name, NAME));
    return new SModelCells.NodeBuilder(editorContext, node).collection("Collection_conceptTypeParameter", name);
  }
}
