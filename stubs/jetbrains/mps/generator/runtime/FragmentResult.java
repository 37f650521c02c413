/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.generator.runtime;

import java.util.List;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * The output nodes one fragment of a template made.
 */
public final class FragmentResult {
  private final List<SNode> myNodes;

  FragmentResult(List<SNode> nodes) {
    myNodes = nodes;
  }

  public void reportTo(ApplySink sink) {
    sink.add(null, myNodes);
  }
}
