/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.generator.runtime;

/**
 * A template could not be applied.
 */
public class GenerationException extends Exception {
  public GenerationException(String message) {
    super(message);
  }
}
