/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.dataFlow;

import jetbrains.mps.lang.dataFlow.framework.IDataFlowBuilder;

public abstract class DataFlowBuilder implements IDataFlowBuilder {
}
