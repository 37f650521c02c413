package jetbrains.mps.execution.settings.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;

/**
 * The execution-settings contribution to the default substitute menu of Type.
 */
public class EditorAspectDescriptorImpl extends EditorAspectDescriptorBase {
  @Override
  public Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept concept) {
    if (CONCEPTS.Type.equals(concept)) {
      return Collections.singletonList(new PersistentConfigurationType_Contribution());
    }
    return Collections.emptyList();
  }

  private static final class CONCEPTS {
    /**
     * A concept of jetbrains.mps.baseLanguage that no file names by id: its id is declared here.
     */
    /*package*/ static final SConcept Type = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1000L, "jetbrains.mps.baseLanguage.structure.Type");
  }
}
