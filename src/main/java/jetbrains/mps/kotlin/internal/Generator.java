package jetbrains.mps.kotlin.internal;

import java.util.Collection;
import java.util.List;

import jetbrains.mps.generator.runtime.TemplateModuleInterpreted2;
import jetbrains.mps.kotlin.internal.generator.templates.QueriesGenerated;
import jetbrains.mps.smodel.Generator.Rule;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.module.SModuleReference;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

/**
 * The generator of the language: it reduces generic left expressions to plain Kotlin.
 */
public class Generator extends TemplateModuleInterpreted2 {
  /**
   * The template model; the checkout holds neither it nor its id, so it is known by its name.
   */
  private static final String TEMPLATES = "jetbrains.mps.kotlin.internal.generator.templates";

  public Generator(LanguageRegistry languageRegistry, LanguageRuntime sourceLanguage, jetbrains.mps.smodel.Generator generator) {
    super(languageRegistry, sourceLanguage, generator);
  }

  /**
   * The generator module as the host loads it from the template model, by the ids its queries are
   * keyed by: a pre-processing script puts each generic left expression in place of the navigation
   * it is the target of; then a read of one is reduced to its getter, an assignment to one to its
   * setter, a reference to one in the setter to the assigned value, and a navigation to one to the
   * expression itself.
   */
  public static jetbrains.mps.smodel.Generator module() {
    return new jetbrains.mps.smodel.Generator().script(TEMPLATES, "5332309673431958491")
        .rule(TEMPLATES, Rule.copy(CONCEPTS.GenericLeftExpression, "3181756179491244049", "3181756179491263935"))
        .rule(TEMPLATES, Rule.copy(CONCEPTS.Assignment, "5332309673432462871", "5332309673432494738"))
        .rule(TEMPLATES, Rule.copy(CONCEPTS.VariableRefExpression, "5332309673432423394", "5332309673432439895"))
        .rule(TEMPLATES, Rule.insert(CONCEPTS.NavigationOperation, "3181756179491264370", "3181756179491288938"));
  }

  /**
   * The checkout holds no id of the module: its id is the name-based UUID of its name.
   */
  @Override
  public SModuleReference getModuleReference() {
    return PersistenceFacade.getInstance().createModuleReference("307b1f75-2038-3d9b-926e-3f6b18ab257a(jetbrains.mps.kotlin.internal.generator)");
  }

  @Override
  protected void fillTemplateModels(TemplateModels models) {
    models.templates(TEMPLATES, QueriesGenerated.class);
  }

  @Override
  public Collection<SLanguage> getTargetLanguages() {
    return List.of(MetaAdapterFactory.getLanguage(7726075525814437080L, -8381206711511361911L, "jetbrains.mps.kotlin"));
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept GenericLeftExpression = MetaAdapterFactory.getConcept(-5658035398855278431L, -7920136790873987861L, 3181756179483562337L, "jetbrains.mps.kotlin.internal.structure.GenericLeftExpression");
    /*package*/ static final SConcept Assignment = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, "jetbrains.mps.kotlin.structure.Assignment");
    /*package*/ static final SConcept VariableRefExpression = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5533310174484620657L, "jetbrains.mps.kotlin.structure.VariableRefExpression");
    /*package*/ static final SConcept NavigationOperation = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, "jetbrains.mps.kotlin.structure.NavigationOperation");
  }
}
