/*
 * Editor component for an object's header that hands cell building to a builder made on each call
 * and declares no context hints.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The header of an object: the "object" keyword.
 */
public class IObject_Header implements ConceptEditorComponent {
  @Override
  public Collection<String> getContextHints() {
    return Collections.emptyList();
  }

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    // A fresh builder on each call, bound to this context and node.
    return new IObject_Header_ComponentBuilder_a(editorContext, node).createCell();
  }
}
