/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.typechecking;

import java.util.Map;
import java.util.WeakHashMap;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The host's type checker. The stand-in checks no types itself: it answers the types that were
 * recorded for nodes, as the host's type checker records what it computes.
 */
public final class TypecheckingFacade {
  private static final TypecheckingFacade INSTANCE = new TypecheckingFacade();
  private final Map<SNode, SNode> myTypes = new WeakHashMap<>();

  public static TypecheckingFacade getFromContext() {
    return INSTANCE;
  }

  /**
   * The type of the node, or null when none is known.
   */
  public SNode getTypeOf(SNode node) {
    return myTypes.get(node);
  }

  /**
   * The type as an instance of the concept: the type itself when it is one, otherwise null (the
   * stand-in knows no super types of types).
   */
  public SNode coerceType(SNode type, SAbstractConcept concept) {
    return type != null && type.getConcept().isSubConceptOf(concept) ? type : null;
  }

  public void setTypeOf(SNode node, SNode type) {
    myTypes.put(node, type);
  }
}
