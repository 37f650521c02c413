/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Base of the languages' editor aspects. Editors and default menus are declared by concept, in
 * the subclass. Components and named menus are found by qualified name: the aspect offers the
 * class of that name when it lives in the aspect's own package.
 */
public abstract class EditorAspectDescriptorBase implements EditorAspectDescriptor {
  @Override
  public Collection<ConceptEditor> getDeclaredEditors(SAbstractConcept concept) {
    return Collections.emptyList();
  }

  @Override
  public Collection<ConceptEditorComponent> getDeclaredEditorComponents(SAbstractConcept concept, String componentName) {
    return declaredByName(componentName, ConceptEditorComponent.class);
  }

  @Override
  public Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept concept) {
    return Collections.emptyList();
  }

  @Override
  public Collection<SubstituteMenu> getDeclaredNamedSubstituteMenus(String menuName) {
    return declaredByName(menuName, SubstituteMenu.class);
  }

  @Override
  public Collection<TransformationMenu> getDeclaredDefaultTransformationMenus(SAbstractConcept concept) {
    return Collections.emptyList();
  }

  @Override
  public Collection<TransformationMenu> getDeclaredNamedTransformationMenus(String menuName) {
    return declaredByName(menuName, TransformationMenu.class);
  }

  private <T> Collection<T> declaredByName(String name, Class<T> kind) {
    int dot = name.lastIndexOf('.');
    if (dot < 0 || !name.substring(0, dot).equals(getClass().getPackageName())) {
      return Collections.emptyList();
    }
    try {
      Object declared = Class.forName(name, true, getClass().getClassLoader()).getDeclaredConstructor().newInstance();
      return kind.isInstance(declared) ? List.of(kind.cast(declared)) : Collections.emptyList();
    } catch (ReflectiveOperationException e) {
      return Collections.emptyList();
    }
  }
}
