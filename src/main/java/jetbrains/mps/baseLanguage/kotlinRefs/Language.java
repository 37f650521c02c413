/*
 * The runtime of the language of Kotlin references used from Java: it gives its namespace and id
 * and creates its structure, behavior and editor aspects on request.
 */
package jetbrains.mps.baseLanguage.kotlinRefs;

import jetbrains.mps.core.aspects.behaviour.api.BehaviorAspectDescriptor;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ILanguageAspect;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;

/**
 * The runtime the host loads for this language: it hands out the language's aspects.
 */
public class Language extends LanguageRuntime {
  @Override
  public String getNamespace() {
    return "jetbrains.mps.baseLanguage.kotlinRefs";
  }

  @Override
  public SLanguageId getId() {
    // The two longs of this id are the same pair that the behavior and editor classes of this
    // language put first in their concept and link ids.
    return MetaIdFactory.langId(2595658429747775020L, -7814960802394529622L);
  }

  @Override
  protected <T extends ILanguageAspect> T createAspect(Class<T> aspectClass) {
    // Aspect classes are matched by identity, so only these three exact interface classes get an
    // instance.
    if (aspectClass == StructureAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.baseLanguage.kotlinRefs.structure.StructureAspectDescriptor());
    }
    if (aspectClass == BehaviorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.baseLanguage.kotlinRefs.behavior.BehaviorAspectDescriptor());
    }
    if (aspectClass == EditorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.baseLanguage.kotlinRefs.editor.EditorAspectDescriptorImpl());
    }
    // Any other aspect, a typesystem for example, yields null, meaning this language does not
    // provide it.
    return null;
  }
}
