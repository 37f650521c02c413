/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.migration.runtime.base;

/**
 * A script that moves a language's models from one version of the language to the next.
 */
public interface MigrationScript {
}
