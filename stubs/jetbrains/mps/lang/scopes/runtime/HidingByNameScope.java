/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.scopes.runtime;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jetbrains.mps.scope.Scope;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The elements of an inner scope, then those of the parent scope that no inner element hides: an
 * inner element of the hiding concept hides the parent's elements of the same name.
 */
public class HidingByNameScope extends Scope {
  private final SAbstractConcept myHiding;
  private final Scope myScope;
  private final Scope myParent;

  public HidingByNameScope(SAbstractConcept hiding, SAbstractConcept kind, Scope scope, Scope parent) {
    myHiding = hiding;
    myScope = scope;
    myParent = parent;
  }

  @Override
  public Iterable<SNode> getAvailableElements(String prefix) {
    List<SNode> result = new ArrayList<>();
    Set<String> hidden = new HashSet<>();
    for (SNode element : myScope.getAvailableElements(prefix)) {
      result.add(element);
      if (element.getConcept().isSubConceptOf(myHiding)) {
        hidden.add(myScope.getReferenceText(null, element));
      }
    }
    for (SNode element : myParent.getAvailableElements(prefix)) {
      if (!hidden.contains(myParent.getReferenceText(null, element))) {
        result.add(element);
      }
    }
    return result;
  }

  @Override
  public SNode resolve(SNode contextNode, String refText) {
    SNode inner = myScope.resolve(contextNode, refText);
    return inner != null ? inner : myParent.resolve(contextNode, refText);
  }

  @Override
  public String getReferenceText(SNode contextNode, SNode node) {
    String text = myScope.getReferenceText(contextNode, node);
    return text != null ? text : myParent.getReferenceText(contextNode, node);
  }
}
