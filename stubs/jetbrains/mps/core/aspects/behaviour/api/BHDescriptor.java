/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.core.aspects.behaviour.api;

import java.util.List;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The behavior of one concept: the methods it declares and their bodies.
 */
public interface BHDescriptor {
  SAbstractConcept getConcept();

  List<SMethod<?>> getDeclaredMethods();

  /**
   * Runs this concept's own body of the method on the node, with no dispatch.
   */
  <T> T invokeSpecial(SNode node, SMethod<T> method, Object[] params);

  <T> T invokeSpecial(SAbstractConcept concept, SMethod<T> method, Object[] params);

  /**
   * Runs this concept's initializer on a new node.
   */
  void initNode(SNode node);
}
