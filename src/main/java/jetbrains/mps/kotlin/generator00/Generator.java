/*
 * Describes a template module for the MPS generator: its module reference, one template model with
 * its query provider class, and no target languages. The constructor passes its arguments to the
 * interpreted-template base class unchanged.
 */
package jetbrains.mps.kotlin.generator00;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.generator.runtime.TemplateModuleInterpreted2;
import jetbrains.mps.kotlin.generator.templates.QueriesGenerated;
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

  @Override
  @NotNull
  public SModuleReference getModuleReference() {
    // The persistence facade builds the reference from one string that holds the module id
    // followed by its name in parentheses.
    return PersistenceFacade.getInstance().createModuleReference("d3337a44-d215-4189-8a03-b5053e6ae21d(jetbrains.mps.kotlin.generator00)");
  }

  @Override
  protected void fillTemplateModels(TemplateModels models) {models.templates("r:3c1d314b-6f98-4d29-8207-c5c655b6c54d", QueriesGenerated.class);
  }

  @Override
  public Collection<SLanguage> getTargetLanguages() {
    // An empty array, so the list declares no target languages.
    return Arrays.asList(new SLanguage[]{});
  }
}
