/*
 * Shows a property access as a one-cell row: the name of the referenced property, taken from the
 * reference's target.
 */
package jetbrains.mps.kotlin.smodel.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The access of a property of a node: the name of the property.
 */
public class PropertyAccessExpression_Editor extends DefaultNodeEditor {
  private static final SReferenceLink PROPERTY = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 898881083035823295L, 898881083035861997L, "property");

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    SModelCells.NodeBuilder b = new SModelCells.NodeBuilder(editorContext, node);
    // A null style leaves the reference cell unstyled, unlike link access, which gets the link
    // style. An unset reference shows "<no property>".
    return b.collection("Collection_propertyAccess", SModelCells.reference(b, PROPERTY, null));
  }
}
