/*
 * Runtime entry point for the editor language in this project. It reports the namespace and id and
 * supplies only a structure aspect; any other aspect class gets null.
 */
package jetbrains.mps.lang.editor;

import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ILanguageAspect;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;

/**
 * The runtime the host loads for this language: it hands out the language's aspects.
 */
public class Language extends LanguageRuntime {
  @Override
  public String getNamespace() {
    return "jetbrains.mps.lang.editor";
  }

  @Override
  public SLanguageId getId() {
    return MetaIdFactory.langId(1782411230332735017L, -6324602048325217350L);
  }

  @Override
  protected <T extends ILanguageAspect> T createAspect(Class<T> aspectClass) {
    if (aspectClass == StructureAspectDescriptor.class) {
      // The fully qualified name picks the language's own structure descriptor, not the imported
      // runtime interface of the same simple name.
      return aspectClass.cast(new jetbrains.mps.lang.editor.structure.StructureAspectDescriptor());
    }
    return null;
  }
}
