/*
 * Builds the editor of a property reference value as property(Concept.name). The row holds a
 * keyword, the concept reference in the concept style, and a second reference, held in the link
 * named "link", between punctuation cells.
 */
package jetbrains.mps.kotlin.smodel.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A property of a concept, as a value: property(Concept.property).
 */
public class PropertyReference_Editor extends DefaultNodeEditor {
  private static final SReferenceLink CONCEPT = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 3181756179490075795L, 3181756179490075796L, "concept");
  private static final SReferenceLink LINK = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 3181756179490075795L, 3181756179490075797L, "link");

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    SModelCells.NodeBuilder b = new SModelCells.NodeBuilder(editorContext, node);
    // Unlike LinkReference_Editor, the inner reference gets a null style and keeps the plain look.
    // When unset it reads "<no link>", because the placeholder is built from the link's name.
    return b.collection("Collection_propertyReference", SModelCells.keyword(b, "property"), SModelCells.punctuation(editorContext, node, "(", true, true), SModelCells.reference(b, CONCEPT, new SModelStyles_StyleSheet.ConceptRefStyleClass(b)), SModelCells.punctuation(editorContext, node, ".", true, true), SModelCells.reference(b, LINK, null), SModelCells.punctuation(editorContext, node, ")", true, false));
  }
}
