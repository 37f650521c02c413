/*
 * Builds the editor of a concept type. When its concept reference holds the fixed BASE_CONCEPT
 * pointer, only the keyword "concept" is shown. Otherwise the keyword is followed by the
 * referenced concept's name in angle brackets, in the concept-reference style.
 */
package jetbrains.mps.kotlin.smodel.editor;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The type of concepts: "concept", then the concept in angle brackets unless it is BaseConcept,
 * which stands for any concept (its "<" transform clears it to choose one).
 */
public class ConceptType_Editor extends DefaultNodeEditor {
  private static final SReferenceLink CONCEPT = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, 2461357008640155241L, "concept");
  /**
   * The same model and node id that ConceptType_SubstituteMenu assigns to a newly created concept
   * type.
   */
  private static final SNodePointer BASE_CONCEPT = new SNodePointer("r:00000000-0000-4000-0000-011c89590288(jetbrains.mps.lang.core.structure)", "1133920641626");

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    SModelCells.NodeBuilder b = new SModelCells.NodeBuilder(editorContext, node);
    // The pointer is compared, not the resolved node, so the short form needs the reference to
    // hold exactly this pointer. An unset reference takes the bracketed form and shows "<no
    // concept>".
    if (SLinkOperations.hasPointer(node, CONCEPT, BASE_CONCEPT)) {
      return b.collection("Collection_conceptType", SModelCells.keyword(b, "concept"));
    }
    // "<" has no space on either side and ">" has none on its left, so the row reads
    // concept<Name>.
    return b.collection("Collection_conceptType", SModelCells.keyword(b, "concept"), SModelCells.punctuation(editorContext, node, "<", true, true), SModelCells.reference(b, CONCEPT, new SModelStyles_StyleSheet.ConceptRefStyleClass(b)), SModelCells.punctuation(editorContext, node, ">", true, false));
  }
}
