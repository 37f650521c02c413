/*
 * Editor component for a Kotlin function call made from Java: it asks for no context hints and
 * draws its cell by handing the editor context and node to a new
 * KotlinFunctionCall_Component_ComponentBuilder_a.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A call from Java of a Kotlin function: type arguments, name, arguments.
 */
public class KotlinFunctionCall_Component implements ConceptEditorComponent {
  @Override
  public Collection<String> getContextHints() {
    return Collections.emptyList();
  }

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    // The builder is made fresh on each call, so no state is kept between cells.
    return new KotlinFunctionCall_Component_ComponentBuilder_a(editorContext, node).createCell();
  }
}
