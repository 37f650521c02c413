/*
 * The runtime of jetbrains.mps.kotlin.internal, identified by a fixed language id. createAspect
 * serves two aspect classes, the structure descriptor and the template generator, and returns null
 * for every other aspect.
 */
package jetbrains.mps.kotlin.internal;

import jetbrains.mps.generator.runtime.TemplateModuleInterpreted2;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ILanguageAspect;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;

/**
 * The runtime the host loads for this language: it hands out the language's aspects.
 */
public class Language extends LanguageRuntime {
  @Override
  public String getNamespace() {
    return "jetbrains.mps.kotlin.internal";
  }

  @Override
  public SLanguageId getId() {
    return MetaIdFactory.langId(-5658035398855278431L, -7920136790873987861L);
  }

  @Override
  protected <T extends ILanguageAspect> T createAspect(Class<T> aspectClass) {
    // Classes are compared by identity, so only the exact StructureAspectDescriptor class matches,
    // not a subclass.
    if (aspectClass == StructureAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.internal.structure.StructureAspectDescriptor());
    }
    if (aspectClass == TemplateModuleInterpreted2.class) {
      // A new generator is built on each request, from Generator.module() with this runtime as its
      // source language.
      return aspectClass.cast(new Generator(LanguageRegistry.getInstance(), this, Generator.module()));
    }
    // No other aspect is provided for this language.
    return null;
  }
}
