/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.dataFlow.framework;

import java.util.ArrayList;

import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * What the host does when it checks a node's data flow.
 */
public final class DataFlowManager {
  private DataFlowManager() {
  }

  /**
   * The program of the node, built by its language's data-flow aspect.
   */
  public static Program buildProgram(SNode node) {
    ProgramBuilder builder = new ProgramBuilder();
    builder.build(node);
    return builder.finish();
  }

  /**
   * The program of the node with the instructions of an analyzer: the constructors that the
   * registered languages declare for its id run on every built node they apply to, in build order.
   */
  public static Program buildProgram(SNode node, String analyzerId) {
    Program program = buildProgram(node);
    for (SNode built : new ArrayList<>(program.myStarts.keySet())) {
      for (LanguageRuntime language : LanguageRegistry.getInstance().getAvailableLanguages()) {
        DataFlowAspectDescriptor aspect = language.getAspect(DataFlowAspectDescriptor.class);
        for (DataFlowConstructor constructor : aspect == null ? new ArrayList<DataFlowConstructor>() : aspect.getConstructors(analyzerId)) {
          if (constructor.isApplicable(built)) {
            constructor.performActions(program, built);
          }
        }
      }
    }
    program.insertPending();
    return program;
  }
}
