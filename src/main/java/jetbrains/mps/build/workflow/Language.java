package jetbrains.mps.build.workflow;

import jetbrains.mps.generator.runtime.TemplateModuleInterpreted2;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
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
    return "jetbrains.mps.build.workflow";
  }

  @Override
  public SLanguageId getId() {
    return MetaIdFactory.langId(7605046100638320544L, -5004325039833383149L);
  }

  @Override
  protected <T extends ILanguageAspect> T createAspect(Class<T> aspectClass) {
    if (aspectClass == TemplateModuleInterpreted2.class) {
      // the rules of its template model are not in the checkout
      return aspectClass.cast(new Generator(LanguageRegistry.getInstance(), this, new jetbrains.mps.smodel.Generator()));
    }
    if (aspectClass == EditorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.build.workflow.editor.EditorAspectDescriptorImpl());
    }
    return null;
  }
}
