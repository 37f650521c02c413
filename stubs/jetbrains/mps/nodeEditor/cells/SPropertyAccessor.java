/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cells;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Reads one property of a node.
 */
public class SPropertyAccessor implements ModelAccessor {
  private final SNode myNode;
  private final SProperty myProperty;
  private final boolean myReadOnly;

  public SPropertyAccessor(SNode node, SProperty property, boolean readOnly, boolean allowEmptyText) {
    myNode = node;
    myProperty = property;
    myReadOnly = readOnly;
  }

  public boolean isReadOnly() {
    return myReadOnly;
  }

  @Override
  public String getText() {
    return myNode.getProperty(myProperty);
  }
}
