/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.dataFlow.framework;

import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;

/**
 * Emits the instructions of the context's node into the program being built.
 */
public interface IDataFlowBuilder {
  void build(DataFlowBuilderContext context);
}
