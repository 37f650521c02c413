/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.core.aspects.behaviour.api;

import jetbrains.mps.smodel.runtime.ILanguageAspect;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The behavior aspect of a language: the descriptor of each of its concepts that has behavior.
 */
public interface BehaviorAspectDescriptor extends ILanguageAspect {
  /**
   * The descriptor of the concept, or null when the concept has no behavior of its own.
   */
  BHDescriptor getDescriptor(SAbstractConcept concept);
}
