package jetbrains.mps.lang.feedback.problem.childAndProp;

import jetbrains.mps.lang.feedback.problem.childAndProp.migration.MigrationDescriptor;
import jetbrains.mps.lang.migration.runtime.base.MigrationAspectDescriptor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ILanguageAspect;

/**
 * The runtime the host loads for this language: it hands out the language's aspects.
 */
public class Language extends LanguageRuntime {
  @Override
  public String getNamespace() {
    return "jetbrains.mps.lang.feedback.problem.childAndProp";
  }

  /**
   * The checkout names no id of this language: it is the name-based UUID of its namespace.
   */
  @Override
  public SLanguageId getId() {
    return MetaIdFactory.langId(-2219050728795983050L, -5045627407879203311L);
  }

  @Override
  protected <T extends ILanguageAspect> T createAspect(Class<T> aspectClass) {
    if (aspectClass == MigrationAspectDescriptor.class) {
      return aspectClass.cast(new MigrationDescriptor());
    }
    return null;
  }
}
