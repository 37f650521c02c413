/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.scope;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * The nodes a reference can point to, and the text that names each of them.
 */
public abstract class Scope {
  /**
   * The elements whose reference text starts with the prefix (all of them for a null prefix).
   */
  public abstract Iterable<SNode> getAvailableElements(String prefix);

  /**
   * The element the text names, or null.
   */
  public abstract SNode resolve(SNode contextNode, String refText);

  public abstract String getReferenceText(SNode contextNode, SNode node);
}
