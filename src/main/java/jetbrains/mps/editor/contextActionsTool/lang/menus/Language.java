/*
 * Runtime of the contextActionsTool menus language: it gives the namespace and id, and its
 * createAspect builds only one aspect. That aspect is the language's own
 * StructureAspectDescriptor, returned for the imported interface class.
 */
package jetbrains.mps.editor.contextActionsTool.lang.menus;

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
    return "jetbrains.mps.editor.contextActionsTool.lang.menus";
  }

  @Override
  public SLanguageId getId() {
    return MetaIdFactory.langId(-5636307232089095243L, -7274949707863918918L);
  }

  @Override
  protected <T extends ILanguageAspect> T createAspect(Class<T> aspectClass) {
    // Matching is by class identity, so only a request for exactly this interface is answered, and
    // every other class returns null.
    if (aspectClass == StructureAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.editor.contextActionsTool.lang.menus.structure.StructureAspectDescriptor());
    }
    return null;
  }
}
