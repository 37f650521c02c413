/*
 * Declares a generator module to the MPS generator runtime: the constructor passes the language
 * registry, source language and generator descriptor to the interpreted-template base class, and
 * the overrides supply the module reference, the template model with its query provider, and the
 * target language baseLanguage.
 */
package jetbrains.mps.lang.feedback.problem;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.generator.runtime.TemplateModuleInterpreted2;
import jetbrains.mps.lang.feedback.problem.main.QueriesGenerated;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.module.SModuleReference;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

public class Generator extends TemplateModuleInterpreted2 {
  public Generator(LanguageRegistry languageRegistry, LanguageRuntime sourceLanguage, jetbrains.mps.smodel.Generator generator) {
    super(languageRegistry, sourceLanguage, generator);
  }

  @NotNull
  public SModuleReference getModuleReference() {
    SModuleReference reference = PersistenceFacade.getInstance().createModuleReference("3f67a24c-17dc-4d34-9ecd-d2790f764ce0(jetbrains.mps.lang.feedback.problem#01)");
    // Keeps the @NotNull contract: if the facade yields null, an IllegalStateException is thrown
    // instead of returning null.
    if (reference == null) {
      $$$reportNull$$$0(0);
    }
    return reference;
  }

  @Override
  protected void fillTemplateModels(TemplateModels models) {
    // Binds the single template model, named by this model reference string, to QueriesGenerated
    // as its query provider.
    models.templates("r:0d1ebc40-50e2-42b7-a78e-20c299d62a43", QueriesGenerated.class);
  }

  @Override
  public Collection<SLanguage> getTargetLanguages() {
    // One-element list; the language is identified by two long id halves plus its name.
    return Arrays.asList(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"));
  }

  @SuppressWarnings("ALL")
  private static void $$$reportNull$$$0(int index) {
    String message = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/lang/feedback/problem/Generator", "getModuleReference");
    throw new IllegalStateException(message);
  }
}
