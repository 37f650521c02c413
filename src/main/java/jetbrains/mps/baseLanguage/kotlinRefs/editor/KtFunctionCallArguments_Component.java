/*
 * Editor component that draws the argument list of a Kotlin call. It declares no context hints,
 * and each createEditorCell call builds a new KtFunctionCallArguments_Component_ComponentBuilder_a
 * for the given node, so no cell state is shared between builds.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.editor;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

public class KtFunctionCallArguments_Component implements ConceptEditorComponent {
  @NotNull
  @Override
  public Collection<String> getContextHints() {
    // An empty hint list means the component applies in every editor context rather than only
    // under particular hints.
    List<String> l = Collections.emptyList();
    if (l == null) {
      $$$reportNull$$$0(0);
    }
    return l;
  }

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new KtFunctionCallArguments_Component_ComponentBuilder_a(editorContext, node).createCell();
  }

  private static void $$$reportNull$$$0(int i) {
    Object[] objects = new Object[3];
    objects[0] = "jetbrains/mps/baseLanguage/kotlinRefs/editor/KtFunctionCallArguments_Component";
    objects[1] = "getContextHints";
    throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", objects));
  }

}
