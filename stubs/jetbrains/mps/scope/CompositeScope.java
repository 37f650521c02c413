/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.scope;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * The elements of several scopes, in their order; a text resolves in the first scope that knows it.
 */
public class CompositeScope extends Scope {
  private final Scope[] myScopes;

  public CompositeScope(Scope... scopes) {
    myScopes = scopes;
  }

  @Override
  public Iterable<SNode> getAvailableElements(String prefix) {
    List<SNode> result = new ArrayList<>();
    for (Scope scope : myScopes) {
      scope.getAvailableElements(prefix).forEach(result::add);
    }
    return result;
  }

  @Override
  public SNode resolve(SNode contextNode, String refText) {
    for (Scope scope : myScopes) {
      SNode node = scope.resolve(contextNode, refText);
      if (node != null) {
        return node;
      }
    }
    return null;
  }

  @Override
  public String getReferenceText(SNode contextNode, SNode node) {
    for (Scope scope : myScopes) {
      String text = scope.getReferenceText(contextNode, node);
      if (text != null) {
        return text;
      }
    }
    return null;
  }
}
