package jetbrains.mps.lang.feedback.problem;

import jetbrains.mps.generator.runtime.TemplateModuleInterpreted2;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ILanguageAspect;

/**
 * The runtime the host loads for this language: it hands out the language's aspects.
 */
public class Language extends LanguageRuntime {
  @Override
  public String getNamespace() {
    return "jetbrains.mps.lang.feedback.problem";
  }

  /**
   * The checkout names no id of this language: it is the name-based UUID of its namespace.
   */
  @Override
  public SLanguageId getId() {
    return MetaIdFactory.langId(954901552620384497L, -4941148551621845783L);
  }

  @Override
  protected <T extends ILanguageAspect> T createAspect(Class<T> aspectClass) {
    if (aspectClass == TemplateModuleInterpreted2.class) {
      // its template model has no rules
      return aspectClass.cast(new Generator(LanguageRegistry.getInstance(), this, new jetbrains.mps.smodel.Generator()));
    }
    return null;
  }
}
