/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.dataFlow;

import jetbrains.mps.lang.dataFlow.framework.ProgramBuilder;
import org.jetbrains.mps.openapi.model.SNode;

public final class DataFlowBuilderContext {
  private final SNode myNode;
  private final ProgramBuilder myBuilder;

  public DataFlowBuilderContext(SNode node, ProgramBuilder builder) {
    myNode = node;
    myBuilder = builder;
  }

  public SNode getNode() {
    return myNode;
  }

  public ProgramBuilder getBuilder() {
    return myBuilder;
  }
}
