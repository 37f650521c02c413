/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.menus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jetbrains.mps.kernel.model.SModelUtil;
import jetbrains.mps.openapi.editor.menus.EditorMenuContext;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * A part that takes in the menus of some concepts, such as the direct sub concepts of one.
 */
public abstract class ConceptMenusPart<ItemT, ContextT extends EditorMenuContext> implements MenuPart<ItemT, ContextT> {
  private final EditorMenuDescriptor myDescriptor;

  public ConceptMenusPart(EditorMenuDescriptor descriptor) {
    myDescriptor = descriptor;
  }

  protected abstract Collection<SAbstractConcept> getConcepts(ContextT context);

  protected abstract Collection<ItemT> createItemsForConcept(ContextT context, SAbstractConcept concept);

  /**
   * The concepts of the loaded languages that extend or implement the concept directly.
   */
  protected Collection<SAbstractConcept> getDirectDescendants(ContextT context, SAbstractConcept concept) {
    return SModelUtil.getDirectSubConcepts(concept);
  }

  @Override
  public List<ItemT> createItems(ContextT context) {
    List<ItemT> result = new ArrayList<>();
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(myDescriptor);
    try {
      for (SAbstractConcept concept : getConcepts(context)) {
        result.addAll(createItemsForConcept(context, concept));
      }
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
    return result;
  }
}
