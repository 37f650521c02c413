/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.generator.runtime;

import java.util.Collection;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * Takes the output nodes a template makes.
 */
public interface ApplySink {
  /**
   * @param mappingLabel the label the nodes are known by, or null
   */
  void add(String mappingLabel, Collection<SNode> nodes);
}
