/*
 * Runtime of the test language. Of all aspect classes it supplies only the editor aspect, built as
 * a new descriptor object. Structure and every other aspect asked of it get null.
 */
package jetbrains.mps.lang.test;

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
    return "jetbrains.mps.lang.test";
  }

  @Override
  public SLanguageId getId() {
    return MetaIdFactory.langId(-8825571760360698496L, -7431307307277756308L);
  }

  @Override
  protected <T extends ILanguageAspect> T createAspect(Class<T> aspectClass) {
    // The match is by identity of the class object, so only the exact editor interface reaches
    // this branch.
    if (aspectClass == EditorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.lang.test.editor.EditorAspectDescriptorImpl());
    }
    return null;
  }
}
