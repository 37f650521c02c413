/*
 * Builds the editor of a concept-parameterized type. It shows the node's alias, styled as a
 * keyword, and, when a projection child is present, that child's own editor between angle
 * brackets.
 */
package jetbrains.mps.kotlin.smodel.editor;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A type parameterized by a concept: the alias of its concept, then the projection in angle
 * brackets when it has one.
 */
public class ProjectedConceptParameterizedType_Editor extends DefaultNodeEditor {
  private static final SContainmentLink PROJECTION = MetaAdapterFactory.getContainmentLink(-1488743189847850098L, -5834699066523825830L, 687366223599231263L, 2461357008640038736L, "projection");

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    SModelCells.NodeBuilder b = new SModelCells.NodeBuilder(editorContext, node);
    // The alias text comes from the shared core alias component and is restyled with this
    // language's keyword style.
    EditorCell alias = SModelCells.styled(editorContext.getCellFactory().createEditorComponentCell(node, "jetbrains.mps.lang.core.editor.alias"), new SModelStyles_StyleSheet.SModelKeyWordStyleClass(b));
    SNode projection = SLinkOperations.getTarget(node, PROJECTION);
    // Without a projection no brackets are drawn. The transformation menu for this concept offers
    // "<" to add one.
    if (projection == null) {
      return b.collection("Collection_projectedType", alias);
    }
    // updateChildNodeCell builds the projection's cell from the projection's own editor.
    return b.collection("Collection_projectedType", alias, SModelCells.punctuation(editorContext, node, "<", true, true), editorContext.getUpdateSession().updateChildNodeCell(projection), SModelCells.punctuation(editorContext, node, ">", true, false));
  }
}
