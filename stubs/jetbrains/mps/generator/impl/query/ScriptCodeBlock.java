/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.generator.impl.query;

import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.template.MappingScriptContext;

public interface ScriptCodeBlock {
  /**
   * Runs a mapping script on the model of the context.
   */
  void invoke(MappingScriptContext context) throws GenerationFailureException;
}
