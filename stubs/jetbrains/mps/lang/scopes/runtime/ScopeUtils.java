/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.scopes.runtime;

import jetbrains.mps.lang.core.behavior.ScopeProvider__BehaviorDescriptor;
import jetbrains.mps.scope.EmptyScope;
import jetbrains.mps.scope.Scope;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class ScopeUtils {
  private ScopeUtils() {
  }

  /**
   * The scope of the given kind that the node's nearest ancestor giving one gives, found when
   * first asked.
   */
  public static Scope lazyParentScope(SNode node, SAbstractConcept kind) {
    return new Scope() {
      private Scope myParent;

      private Scope parent() {
        if (myParent == null) {
          myParent = parentScope(node, kind);
        }
        return myParent;
      }

      @Override
      public Iterable<SNode> getAvailableElements(String prefix) {
        return parent().getAvailableElements(prefix);
      }

      @Override
      public SNode resolve(SNode contextNode, String refText) {
        return parent().resolve(contextNode, refText);
      }

      @Override
      public String getReferenceText(SNode contextNode, SNode element) {
        return parent().getReferenceText(contextNode, element);
      }
    };
  }

  private static Scope parentScope(SNode node, SAbstractConcept kind) {
    SNode child = node;
    for (SNode p = node.getParent(); p != null; child = p, p = p.getParent()) {
      if (p.getConcept().isSubConceptOf(ScopeProvider__BehaviorDescriptor.CONCEPT)) {
        Scope scope = ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invoke(p, kind, child);
        if (scope != null) {
          return scope;
        }
      }
    }
    return new EmptyScope();
  }
}
