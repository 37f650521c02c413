/*
 * Editor component for a companion object's header. Each call creates a new
 * CompanionObject_Component_ComponentBuilder_a and returns the cell it builds.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The header of a companion object: annotations, the keyword and its name.
 */
public class CompanionObject_Component implements ConceptEditorComponent {
  @Override
  public Collection<String> getContextHints() {
    // No context hints are declared for this component.
    return Collections.emptyList();
  }

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    // A new builder is made per call, so no cell state is kept between calls.
    return new CompanionObject_Component_ComponentBuilder_a(editorContext, node).createCell();
  }
}
