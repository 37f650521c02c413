package jetbrains.mps.baseLanguage.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The base-language editor aspect, as far as this project holds it: the completion menu of static
 * method calls.
 */
public class EditorAspectDescriptorImpl extends EditorAspectDescriptorBase {
  @Override
  public Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept concept) {
    if ("jetbrains.mps.baseLanguage.structure.StaticMethodCallOperation".equals(concept.getQualifiedName())) {
      return Collections.singletonList(new StaticMethodCallOperation_SubstituteMenu());
    }
    return Collections.emptyList();
  }
}
