/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.scopes.runtime;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.scope.Scope;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Named nodes, each referred to by its name.
 */
public class NamedElementsScope extends Scope {
  private final List<SNode> myElements = new ArrayList<>();

  public NamedElementsScope(SNode element) {
    myElements.add(element);
  }

  public NamedElementsScope(Iterable<? extends SNode> elements) {
    for (SNode element : elements) {
      myElements.add(element);
    }
  }

  @Override
  public Iterable<SNode> getAvailableElements(String prefix) {
    List<SNode> result = new ArrayList<>();
    for (SNode element : myElements) {
      if (prefix == null || element.getName() != null && element.getName().startsWith(prefix)) {
        result.add(element);
      }
    }
    return result;
  }

  @Override
  public SNode resolve(SNode contextNode, String refText) {
    for (SNode element : myElements) {
      if (refText.equals(element.getName())) {
        return element;
      }
    }
    return null;
  }

  @Override
  public String getReferenceText(SNode contextNode, SNode node) {
    return node.getName();
  }
}
