package jetbrains.mps.build.workflow;

import java.util.Collection;
import java.util.List;

import jetbrains.mps.build.workflow.generator.template.main.QueriesGenerated;
import jetbrains.mps.generator.runtime.TemplateModuleInterpreted2;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.module.SModuleReference;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

/**
 * The generator of the language: it writes a build workflow as XML.
 */
public class Generator extends TemplateModuleInterpreted2 {
  public Generator(LanguageRegistry languageRegistry, LanguageRuntime sourceLanguage, jetbrains.mps.smodel.Generator generator) {
    super(languageRegistry, sourceLanguage, generator);
  }

  /**
   * The checkout holds no id of the module: its id is the name-based UUID of its name.
   */
  @Override
  public SModuleReference getModuleReference() {
    return PersistenceFacade.getInstance().createModuleReference("1cf69eab-dd8f-37b8-93a2-b7e3a217e9ed(jetbrains.mps.build.workflow.generator)");
  }

  /**
   * The checkout holds neither the template model nor its id, so it is known by its name.
   */
  @Override
  protected void fillTemplateModels(TemplateModels models) {
    models.templates("jetbrains.mps.build.workflow.generator.template.main", QueriesGenerated.class);
  }

  @Override
  public Collection<SLanguage> getTargetLanguages() {
    return List.of(MetaAdapterFactory.getLanguage(5160134014823646133L, -7982110198386724200L, "jetbrains.mps.core.xml"));
  }
}
