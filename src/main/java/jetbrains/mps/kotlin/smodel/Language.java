/*
 * Gives the host this language's namespace, its identifier and, on request, each of its aspects.
 * The host asks createAspect for an aspect by its interface class. Each supported interface is
 * matched by identity and answered with a new instance of this language's implementation; any
 * other class gets null. Several implementations have the same simple names as the imported
 * interfaces, so they are written fully qualified.
 */
package jetbrains.mps.kotlin.smodel;

import jetbrains.mps.core.aspects.behaviour.api.BehaviorAspectDescriptor;
import jetbrains.mps.kotlin.smodel.structure.ConceptPresentationAspectImpl;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.intentions.IntentionAspectDescriptor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspect;
import jetbrains.mps.smodel.runtime.ConstraintsAspectDescriptor;
import jetbrains.mps.smodel.runtime.ILanguageAspect;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;

/**
 * The runtime the host loads for this language: it hands out the language's aspects.
 */
public class Language extends LanguageRuntime {
  @Override
  public String getNamespace() {
    return "jetbrains.mps.kotlin.smodel";
  }

  @Override
  public SLanguageId getId() {
    // The same two longs begin every concept id in BehaviorAspectDescriptor and the ids of this
    // language's own concepts and links in the editors, so they must stay in step with those.
    return MetaIdFactory.langId(-1488743189847850098L, -5834699066523825830L);
  }

  @Override
  protected <T extends ILanguageAspect> T createAspect(Class<T> aspectClass) {
    // Classes are compared with ==, so a request must name the exact interface; a subclass or an
    // implementation class falls through to null. Class.cast checks the new instance against the
    // requested type and throws ClassCastException if a branch pairs the wrong classes.
    if (aspectClass == StructureAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.smodel.structure.StructureAspectDescriptor());
    }
    if (aspectClass == jetbrains.mps.smodel.structure.ExtensionDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.smodel.plugin.ExtensionDescriptor());
    }
    if (aspectClass == BehaviorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.smodel.behavior.BehaviorAspectDescriptor());
    }
    if (aspectClass == IntentionAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.smodel.intentions.IntentionsDescriptor());
    }
    if (aspectClass == ConstraintsAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.smodel.constraints.ConstraintsAspectDescriptor());
    }
    if (aspectClass == EditorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.smodel.editor.EditorAspectDescriptorImpl());
    }
    if (aspectClass == ConceptPresentationAspect.class) {
      return aspectClass.cast(new ConceptPresentationAspectImpl());
    }
    // Any aspect not listed above is reported to the host as absent.
    return null;
  }
}
