package jetbrains.mps.baseLanguage;

import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ILanguageAspect;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;

/**
 * The runtime the host loads for this language: it hands out the language's aspects (of the base
 * language, the parts that this project holds).
 */
public class Language extends LanguageRuntime {
  @Override
  public String getNamespace() {
    return "jetbrains.mps.baseLanguage";
  }

  @Override
  public SLanguageId getId() {
    return MetaIdFactory.langId(-935030926396207931L, -6610165693999523818L);
  }

  @Override
  protected <T extends ILanguageAspect> T createAspect(Class<T> aspectClass) {
    if (aspectClass == StructureAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.baseLanguage.structure.StructureAspectDescriptor());
    }
    if (aspectClass == EditorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.baseLanguage.editor.EditorAspectDescriptorImpl());
    }
    return null;
  }
}
