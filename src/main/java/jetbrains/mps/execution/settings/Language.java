/*
 * Runtime of the execution settings language: getNamespace and getId identify it. createAspect
 * answers only the editor aspect class, with a new EditorAspectDescriptorImpl from the language's
 * editor package.
 */
package jetbrains.mps.execution.settings;

import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ILanguageAspect;

/**
 * The runtime the host loads for this language: it hands out the language's aspects.
 */
public class Language extends LanguageRuntime {
  @Override
  public String getNamespace() {
    return "jetbrains.mps.execution.settings";
  }

  @Override
  public SLanguageId getId() {
    return MetaIdFactory.langId(8461860300379867720L, -4758718422494514628L);
  }

  @Override
  protected <T extends ILanguageAspect> T createAspect(Class<T> aspectClass) {
    if (aspectClass == EditorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.execution.settings.editor.EditorAspectDescriptorImpl());
    }
    // Every aspect class other than exactly EditorAspectDescriptor gets null.
    return null;
  }
}
