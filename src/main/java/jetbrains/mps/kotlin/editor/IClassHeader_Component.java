/*
 * Registers the class-header editor component with an empty list of context hints. Each
 * createEditorCell call builds a fresh IClassHeader_Component_ComponentBuilder_a for the node and
 * returns the single cell it makes.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

public class IClassHeader_Component implements ConceptEditorComponent {
  @NotNull
  public Collection<String> getContextHints() {
    return Collections.emptyList();
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new IClassHeader_Component_ComponentBuilder_a(editorContext, node).createCell();
  }
}
