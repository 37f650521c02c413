/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.scope;

import java.util.List;

import org.jetbrains.mps.openapi.model.SNode;

public class EmptyScope extends Scope {
  @Override
  public Iterable<SNode> getAvailableElements(String prefix) {
    return List.of();
  }

  @Override
  public SNode resolve(SNode contextNode, String refText) {
    return null;
  }

  @Override
  public String getReferenceText(SNode contextNode, SNode node) {
    return null;
  }
}
