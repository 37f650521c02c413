package jetbrains.mps.lang.extension;

import java.util.Collection;
import java.util.List;

import jetbrains.mps.generator.runtime.TemplateModuleInterpreted2;
import jetbrains.mps.lang.extension.generator.template.main.QueriesGenerated;
import jetbrains.mps.lang.extension.generator.template.main.Template_Extension;
import jetbrains.mps.lang.extension.structure.StructureAspectDescriptor;
import jetbrains.mps.smodel.Generator.Rule;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.module.SModuleReference;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

/**
 * The generator of the language: it makes the Java class of each extension declaration.
 */
public class Generator extends TemplateModuleInterpreted2 {
  private static final String TEMPLATES = "r:9b417160-a560-428b-b721-a26a33b5bd8c";

  public Generator(LanguageRegistry languageRegistry, LanguageRuntime sourceLanguage, jetbrains.mps.smodel.Generator generator) {
    super(languageRegistry, sourceLanguage, generator);
  }

  /**
   * The generator module as the host loads it from the template model: an extension declaration is
   * reduced by Template_Extension.
   */
  public static jetbrains.mps.smodel.Generator module() {
    return new jetbrains.mps.smodel.Generator().rule(TEMPLATES, Rule.template(StructureAspectDescriptor.ExtensionDeclaration, null, new Template_Extension()));
  }

  /**
   * The checkout holds no id of the module: its id is the name-based UUID of its name.
   */
  @Override
  public SModuleReference getModuleReference() {
    return PersistenceFacade.getInstance().createModuleReference("1f63732e-09e9-311c-a9e7-13dd6de9a416(jetbrains.mps.lang.extension.generator)");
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
