/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.language;

import java.util.Collection;

import jetbrains.mps.aspects.OrderParticipant;
import jetbrains.mps.smodel.runtime.IconResource;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.module.SModuleReference;

/**
 * A kind of aspect a language may have (its id is the aspect's name): the devkit and languages its
 * models use by default, its icon and its help page.
 */
public interface LanguageAspectDescriptor extends OrderParticipant<String> {
  SModuleReference getDefaultDevkit();

  Collection<SLanguage> getMainLanguages();

  IconResource getIconResource();

  String getHelpUrl();
}
