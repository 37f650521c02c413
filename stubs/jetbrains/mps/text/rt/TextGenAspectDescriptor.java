/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.text.rt;

import jetbrains.mps.smodel.runtime.ILanguageAspect;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The text-generation aspect of a language: the TextGen of each of its concepts that has one.
 */
public interface TextGenAspectDescriptor extends ILanguageAspect {
  /**
   * The TextGen declared for exactly this concept, or null.
   */
  TextGenDescriptor getDescriptor(SAbstractConcept concept);
}
