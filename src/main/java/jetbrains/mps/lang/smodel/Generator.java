package jetbrains.mps.lang.smodel;

import java.util.Collection;
import java.util.List;

import jetbrains.mps.generator.runtime.TemplateModuleInterpreted2;
import jetbrains.mps.lang.smodel.generator.baseLanguage.template.main.QueriesGenerated;
import jetbrains.mps.lang.smodel.generator.baseLanguage.template.main.Template_reduce_ConceptId_SConcept;
import jetbrains.mps.lang.smodel.structure.StructureAspectDescriptor;
import jetbrains.mps.smodel.Generator.Rule;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.module.SModuleReference;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

/**
 * The generator of the language: it reduces a concept id to the call that gets the concept.
 */
public class Generator extends TemplateModuleInterpreted2 {
  private static final String TEMPLATES = "r:00000000-0000-4000-0000-011c89590303";

  public Generator(LanguageRegistry languageRegistry, LanguageRuntime sourceLanguage, jetbrains.mps.smodel.Generator generator) {
    super(languageRegistry, sourceLanguage, generator);
  }

  /**
   * The generator module as the host loads it from the template model: a ConceptId is reduced by
   * Template_reduce_ConceptId_SConcept. The template switch that makes its language argument has no
   * rules in the checkout, so a language node gives a null literal.
   */
  public static jetbrains.mps.smodel.Generator module() {
    return new jetbrains.mps.smodel.Generator().rule(TEMPLATES, Rule.template(StructureAspectDescriptor.ConceptId, null, new Template_reduce_ConceptId_SConcept()));
  }

  /**
   * The checkout holds no id of the module: its id is the name-based UUID of its name.
   */
  @Override
  public SModuleReference getModuleReference() {
    return PersistenceFacade.getInstance().createModuleReference("06752551-c53f-3625-8254-b164ba9d621d(jetbrains.mps.lang.smodel.generator)");
  }

  @Override
  protected void fillTemplateModels(TemplateModels models) {
    models.templates(TEMPLATES, QueriesGenerated.class);
  }

  @Override
  public Collection<SLanguage> getTargetLanguages() {
    return List.of(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"));
  }
}
