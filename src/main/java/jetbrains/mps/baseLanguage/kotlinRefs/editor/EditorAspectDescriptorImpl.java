package jetbrains.mps.baseLanguage.kotlinRefs.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The editor aspect of the language: the completion menus of Java-side calls of Kotlin functions
 * and property accessors, by concept; their components and named menus are found by their
 * qualified names.
 */
public class EditorAspectDescriptorImpl extends EditorAspectDescriptorBase {
  @Override
  public Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept concept) {
    switch (concept.getQualifiedName()) {
      case "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinFunctionCall":
        return Collections.singletonList(new KotlinFunctionCall_SubstituteMenu());
      case "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinPropertyGetterCall":
        return Collections.singletonList(new KotlinPropertyGetterCall_SubstituteMenu());
      case "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinPropertySetterCall":
        return Collections.singletonList(new KotlinPropertySetterCall_SubstituteMenu());
      case "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinTypeParameterReference":
        return Collections.singletonList(new KotlinTypeParameterReference_SubstituteMenu());
      default:
        return Collections.emptyList();
    }
  }
}
