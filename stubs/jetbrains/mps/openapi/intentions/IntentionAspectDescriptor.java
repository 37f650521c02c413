/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.intentions;

import java.util.Collection;

import jetbrains.mps.smodel.runtime.ILanguageAspect;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The intentions aspect of a language.
 */
public interface IntentionAspectDescriptor extends ILanguageAspect {
  /**
   * The intentions declared for the concept itself (not for its super concepts), or null for none.
   */
  Collection<IntentionFactory> getIntentions(SAbstractConcept concept);

  Collection<IntentionFactory> getAllIntentions();
}
