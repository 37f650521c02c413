/*
 * Editor component that draws a node's inheritance link through the shared child-list helper. The
 * function editor includes it by its qualified name.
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
 * The inheritance modifier (open, abstract, ...) of a node, when it has one.
 */
public class IInheritable_Component implements ConceptEditorComponent {
  @Override
  public Collection<String> getContextHints() {
    // An empty, immutable list, because this component declares no context hints.
    return Collections.emptyList();
  }

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    // Works for any node that has the inheritance link, and the concept that owns the link is
    // fixed by the ids below.
    return ChildCells.list(editorContext, node, INHERITANCE, "", "", "");
  }

  private static final SContainmentLink INHERITANCE = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6013275720582937818L, 6013275720582937819L, "inheritance");
}
