/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.generator.impl;

import jetbrains.mps.generator.runtime.GenerationException;

/**
 * A query of a generator failed or is missing.
 */
public class GenerationFailureException extends GenerationException {
  public GenerationFailureException(String message) {
    super(message);
  }
}
