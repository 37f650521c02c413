/*
 * Runtime of the text language. It supplies four aspects: structure, intentions, behavior and
 * editor. Each one is a new object of the language's own descriptor class, and any other aspect
 * class gets null.
 */
package jetbrains.mps.lang.text;

import jetbrains.mps.core.aspects.behaviour.api.BehaviorAspectDescriptor;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.intentions.IntentionAspectDescriptor;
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
    return "jetbrains.mps.lang.text";
  }

  @Override
  public SLanguageId getId() {
    return MetaIdFactory.langId(-4036523103261015289L, -8525114440436176696L);
  }

  @Override
  protected <T extends ILanguageAspect> T createAspect(Class<T> aspectClass) {
    // Each check matches the class object by identity, and the branches do not overlap, so their
    // order has no effect.
    if (aspectClass == StructureAspectDescriptor.class) {
      // Written in full because the imported runtime interface has the same simple name and serves
      // as the key.
      return aspectClass.cast(new jetbrains.mps.lang.text.structure.StructureAspectDescriptor());
    }
    if (aspectClass == IntentionAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.lang.text.intentions.IntentionsDescriptor());
    }
    if (aspectClass == BehaviorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.lang.text.behavior.BehaviorAspectDescriptor());
    }
    if (aspectClass == EditorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.lang.text.editor.EditorAspectDescriptorImpl());
    }
    // Every other aspect class, such as a generator, ends here with null.
    return null;
  }
}
