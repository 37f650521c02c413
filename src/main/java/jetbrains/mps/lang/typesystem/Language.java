/*
 * Describes the typesystem language to the host runtime: it gives the namespace and the language
 * id, and it builds aspects on request. createAspect compares the requested class with three
 * aspect classes and returns a new object of the matching one. For any other class it returns
 * null.
 */
package jetbrains.mps.lang.typesystem;

import jetbrains.mps.lang.typesystem.structure.ConceptPresentationAspectImpl;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspect;
import jetbrains.mps.smodel.runtime.ILanguageAspect;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;
import jetbrains.mps.smodel.structure.ExtensionDescriptor;

/**
 * The runtime the host loads for this language: it hands out the language's aspects.
 */
public class Language extends LanguageRuntime {
  @Override
  public String getNamespace() {
    return "jetbrains.mps.lang.typesystem";
  }

  @Override
  public SLanguageId getId() {
    return MetaIdFactory.langId(8817443762339858024L, -6091446231697526094L);
  }

  /**
   * Each call creates a new aspect object. aspectClass.cast keeps the generic return type correct
   * without an unchecked cast.
   */
  @Override
  protected <T extends ILanguageAspect> T createAspect(Class<T> aspectClass) {
    if (aspectClass == StructureAspectDescriptor.class) {
      // The full name is needed because the imported StructureAspectDescriptor is the runtime
      // interface, while the object made here is this language's class. The plugin
      // ExtensionDescriptor below is written out in full for the same reason.
      return aspectClass.cast(new jetbrains.mps.lang.typesystem.structure.StructureAspectDescriptor());
    }
    if (aspectClass == ConceptPresentationAspect.class) {
      return aspectClass.cast(new ConceptPresentationAspectImpl());
    }
    if (aspectClass == ExtensionDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.lang.typesystem.plugin.ExtensionDescriptor());
    }
    // No other aspect, such as intentions or editors, is provided by this runtime.
    return null;
  }
}
