/*
 * Editor component that shows a node's annotations with no surrounding or separating text. It
 * takes the first child of the node's annotations link and lists that child's annotations. When
 * the node has no such child, it shows the node's own empty link instead, which ChildCells renders
 * as an empty collection.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The annotations of an annotated node, one after the other; nothing when it has none.
 */
public class Annotations_Component implements ConceptEditorComponent {
  @Override
  public Collection<String> getContextHints() {
    return Collections.emptyList();
  }

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    // Only the first child in the link is used; any further children are not shown.
    SNode list = node.getChildren(ANNOTATIONS).stream().findFirst().orElse(null);
    // The empty branch still returns a cell carrying the ANNOTATIONS role, so the component never
    // returns null.
    return list == null ? ChildCells.list(editorContext, node, ANNOTATIONS, "", "", "") : ChildCells.list(editorContext, list, LIST_ANNOTATIONS, "", "", "");
  }

  /**
   * Link from the annotated node to the child that holds its annotations.
   */
  private static final SContainmentLink ANNOTATIONS = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7960033071994915322L, 7960033071994915323L, "annotations");
  /**
   * Link from that holder child to the individual annotations.
   */
  private static final SContainmentLink LIST_ANNOTATIONS = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373247L, 1991556721076093532L, "annotations");
}
