/*
 * The type parameters of a node, built by a single call to ChildCells.list with "<", "," and ">".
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
 * The type parameters of a node in angle brackets, when it has any.
 */
public class TypeParameters_Component implements ConceptEditorComponent {
  @Override
  public Collection<String> getContextHints() {
    // An empty list: this component declares no context hints.
    return Collections.emptyList();
  }

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return ChildCells.list(editorContext, node, TYPE_PARAMETERS, "<", ",", ">");
  }

  private static final SContainmentLink TYPE_PARAMETERS = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411803573749L, 2936055411803573750L, "typeParameters");
}
