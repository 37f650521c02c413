/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.generator.runtime;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.smodel.Generator;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ILanguageAspect;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.module.SModuleReference;

/**
 * A language's generator whose template models the host reads from the generator module; the
 * subclass binds each template model to the class that holds its queries. A language runtime hands
 * it out as its aspect of this class.
 */
public abstract class TemplateModuleInterpreted2 implements ILanguageAspect {
  private final Generator myModule;
  private Map<String, QueryProviderBase> myTemplateModels;

  /**
   * The registry and the language the generator belongs to are not kept: the host finds the
   * generator through that language.
   */
  protected TemplateModuleInterpreted2(LanguageRegistry registry, LanguageRuntime sourceLanguage, Generator module) {
    myModule = module;
  }

  public abstract SModuleReference getModuleReference();

  public abstract Collection<SLanguage> getTargetLanguages();

  protected abstract void fillTemplateModels(TemplateModels models);

  Generator getModule() {
    return myModule;
  }

  /**
   * The query provider of each template model, by model id, in the order the subclass binds them.
   */
  synchronized Map<String, QueryProviderBase> getTemplateModels() {
    if (myTemplateModels == null) {
      TemplateModels models = new TemplateModels();
      fillTemplateModels(models);
      myTemplateModels = models.myModels;
    }
    return myTemplateModels;
  }

  public static final class TemplateModels {
    private final Map<String, QueryProviderBase> myModels = new LinkedHashMap<>();

    public void templates(String modelId, Class<? extends QueryProviderBase> queries) {
      try {
        myModels.put(modelId, queries.getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
