/*
 * Runtime of the Kotlin language: getNamespace and getId identify it, and createAspect answers
 * each requested aspect class with a new instance of the matching Kotlin implementation. The
 * aspects covered are structure, behavior, extensions, data flow, constraints, editor, concept
 * presentation, text generation and generator. Requests are matched by exact class identity, and
 * each class appears once in the chain, so the order of the checks does not change the result. Any
 * class not listed gets null.
 */
package jetbrains.mps.kotlin;

import jetbrains.mps.core.aspects.behaviour.api.BehaviorAspectDescriptor;
import jetbrains.mps.generator.runtime.TemplateModuleInterpreted2;
import jetbrains.mps.kotlin.dataFlow.DataFlowAspectDescriptorImpl;
import jetbrains.mps.kotlin.generator00.Generator;
import jetbrains.mps.kotlin.structure.ConceptPresentationAspectImpl;
import jetbrains.mps.lang.dataFlow.framework.DataFlowAspectDescriptor;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspect;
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
    return "jetbrains.mps.kotlin";
  }

  @Override
  public SLanguageId getId() {
    // Kotlin concepts are built with this same id pair in other files, such as ClassType in
    // BuiltIn and JavaToKtEngine.
    return MetaIdFactory.langId(7726075525814437080L, -8381206711511361911L);
  }

  @Override
  protected <T extends ILanguageAspect> T createAspect(Class<T> aspectClass) {
    // The requested class is the imported runtime interface, while the returned object is the
    // Kotlin class with the same simple name, hence the full name.
    if (aspectClass == StructureAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.structure.StructureAspectDescriptor());
    }
    if (aspectClass == BehaviorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.behavior.BehaviorAspectDescriptor());
    }
    // Here it is the other way round: the requested ExtensionDescriptor is written out in full,
    // because the returned class from the plugin package shares its simple name.
    if (aspectClass == jetbrains.mps.smodel.structure.ExtensionDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.plugin.ExtensionDescriptor());
    }
    if (aspectClass == DataFlowAspectDescriptor.class) {
      return aspectClass.cast(new DataFlowAspectDescriptorImpl());
    }
    if (aspectClass == ConstraintsAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.constraints.ConstraintsAspectDescriptor());
    }
    if (aspectClass == EditorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.editor.EditorAspectDescriptorImpl());
    }
    if (aspectClass == ConceptPresentationAspect.class) {
      return aspectClass.cast(new ConceptPresentationAspectImpl());
    }
    if (aspectClass == TextGenAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.textGen.TextGenAspectDescriptor());
    }
    // The generator gets the global registry and this runtime as its source language.
    if (aspectClass == TemplateModuleInterpreted2.class) {
      // its template model has no rules
      return aspectClass.cast(new Generator(LanguageRegistry.getInstance(), this, new jetbrains.mps.smodel.Generator()));
    }
    return null;
  }
}
