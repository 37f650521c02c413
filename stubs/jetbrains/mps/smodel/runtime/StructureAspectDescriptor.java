/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime;

import java.util.Collection;

import jetbrains.mps.smodel.adapter.ids.SConceptId;

public interface StructureAspectDescriptor extends ILanguageAspect {
  Collection<ConceptDescriptor> getDescriptors();

  ConceptDescriptor getDescriptor(SConceptId id);

  /**
   * The enumerations and other data types the language declares.
   */
  Collection<DataTypeDescriptor> getDataTypeDescriptors();

  void reportDependencies(Dependencies deps);

  interface Dependencies {
    void extendedLanguage(long high, long low, String name);
  }
}
