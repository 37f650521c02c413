/*
 * Registers the CSS language with the host. A fixed namespace and id identify it, and createAspect
 * builds the structure, concept-presentation and editor aspects on request, each as a new
 * instance.
 */
package jetbrains.mps.lang.css;

import jetbrains.mps.lang.css.structure.ConceptPresentationAspectImpl;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspect;
import jetbrains.mps.smodel.runtime.ILanguageAspect;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;

/**
 * The runtime the host loads for this language: it hands out the language's aspects.
 */
public class Language extends LanguageRuntime {
  @Override
  public String getNamespace() {
    return "jetbrains.mps.lang.css";
  }

  @Override
  public SLanguageId getId() {
    // The two longs are the language's id; the same pair is the first two arguments of every meta
    // lookup in the CSS editors.
    return MetaIdFactory.langId(7853787140298655977L, -6513610734923504472L);
  }

  @Override
  protected <T extends ILanguageAspect> T createAspect(Class<T> aspectClass) {
    if (aspectClass == StructureAspectDescriptor.class) {
      // The fully qualified name picks the language's own structure class rather than the imported
      // runtime interface of the same simple name.
      return aspectClass.cast(new jetbrains.mps.lang.css.structure.StructureAspectDescriptor());
    }
    if (aspectClass == ConceptPresentationAspect.class) {
      return aspectClass.cast(new ConceptPresentationAspectImpl());
    }
    if (aspectClass == EditorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.lang.css.editor.EditorAspectDescriptorImpl());
    }
    // Any other aspect class gets null, so the language supplies nothing for it.
    return null;
  }
}
