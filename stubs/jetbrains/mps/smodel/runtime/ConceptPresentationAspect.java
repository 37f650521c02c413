/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public interface ConceptPresentationAspect extends ILanguageAspect {
  ConceptPresentation getDescriptor(SAbstractConcept concept);
}
