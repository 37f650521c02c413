/*
 * Registers the html language with the runtime by a fixed namespace and id, and supplies only the
 * structure aspect; a request for any other aspect class gets null.
 */
package jetbrains.mps.lang.html;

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
    return "jetbrains.mps.lang.html";
  }

  @Override
  public SLanguageId getId() {
    return MetaIdFactory.langId(-8498069127908736085L, -5965216167006782907L);
  }

  @Override
  protected <T extends ILanguageAspect> T createAspect(Class<T> aspectClass) {
    // The match is by identity of the class object, so a subtype or any other aspect interface
    // takes the null path below.
    if (aspectClass == StructureAspectDescriptor.class) {
      // Written in full because the imported runtime interface has the same simple name and serves
      // as the key.
      return aspectClass.cast(new jetbrains.mps.lang.html.structure.StructureAspectDescriptor());
    }
    return null;
  }
}
