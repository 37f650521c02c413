/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.migration.runtime.base;

import jetbrains.mps.smodel.runtime.ILanguageAspect;

/**
 * A language's migration aspect: the host asks it for the script from each version to the next.
 */
public interface MigrationAspectDescriptor extends ILanguageAspect {
  /**
   * The script that migrates from the version, or null when there is none.
   */
  MigrationScript getScript(int fromVersion);
}
