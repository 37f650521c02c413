/*
 * The runtime of jetbrains.mps.kotlin.javaRefs, identified by a fixed language id. createAspect
 * serves four aspects, textgen, structure, behavior and constraints, each as a new instance of
 * that aspect's own descriptor class. It returns null for any other aspect class.
 */
package jetbrains.mps.kotlin.javaRefs;

import jetbrains.mps.core.aspects.behaviour.api.BehaviorAspectDescriptor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ConstraintsAspectDescriptor;
import jetbrains.mps.smodel.runtime.ILanguageAspect;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;
import jetbrains.mps.text.rt.TextGenAspectDescriptor;

/**
 * The runtime the host loads for this language: it hands out the language's aspects.
 */
public class Language extends LanguageRuntime {
  @Override
  public String getNamespace() {
    return "jetbrains.mps.kotlin.javaRefs";
  }

  @Override
  public SLanguageId getId() {
    return MetaIdFactory.langId(-7039141424432856081L, -6553870019276823840L);
  }

  @Override
  protected <T extends ILanguageAspect> T createAspect(Class<T> aspectClass) {
    // Each check compares Class objects exactly, so a request must use the API class itself.
    if (aspectClass == TextGenAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.javaRefs.textGen.TextGenAspectDescriptor());
    }
    if (aspectClass == StructureAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.javaRefs.structure.StructureAspectDescriptor());
    }
    if (aspectClass == BehaviorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.javaRefs.behavior.BehaviorAspectDescriptor());
    }
    if (aspectClass == ConstraintsAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.javaRefs.constraints.ConstraintsAspectDescriptor());
    }
    // Any aspect not listed above, such as an editor or a generator, is not provided here.
    return null;
  }
}
