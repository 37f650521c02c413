/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.model.SNode;

public interface PropertyConstraintsDescriptor {
  /**
   * The property's value as the node shows it.
   */
  Object getValue(SNode node);
}
