/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.generator.runtime;

/**
 * Marks a class that a generator wrote.
 */
public @interface Generated {
}
