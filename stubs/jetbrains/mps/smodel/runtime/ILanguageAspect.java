/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime;

/**
 * Marker of what a language runtime hands out for one aspect of the language.
 */
public interface ILanguageAspect {
}
