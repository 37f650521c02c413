/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.descriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ILanguageAspect;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The editor aspect of a language: the editors, components and menus it declares, by concept or by
 * qualified name. A concept with no editor of its own uses that of its super concepts.
 */
public interface EditorAspectDescriptor extends ILanguageAspect {
  Collection<ConceptEditor> getDeclaredEditors(SAbstractConcept concept);

  Collection<ConceptEditorComponent> getDeclaredEditorComponents(SAbstractConcept concept, String componentName);

  Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept concept);

  Collection<SubstituteMenu> getDeclaredNamedSubstituteMenus(String menuName);

  Collection<TransformationMenu> getDeclaredDefaultTransformationMenus(SAbstractConcept concept);

  Collection<TransformationMenu> getDeclaredNamedTransformationMenus(String menuName);

  /**
   * The editor aspects of the languages the registry has loaded.
   */
  static List<EditorAspectDescriptor> of(LanguageRegistry registry) {
    List<EditorAspectDescriptor> result = new ArrayList<>();
    for (LanguageRuntime language : registry.getAvailableLanguages()) {
      EditorAspectDescriptor aspect = language.getAspect(EditorAspectDescriptor.class);
      if (aspect != null) {
        result.add(aspect);
      }
    }
    return result;
  }
}
