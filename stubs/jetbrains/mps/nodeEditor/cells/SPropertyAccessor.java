/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cells;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Reads and writes one property of a node.
 */
public class SPropertyAccessor implements ModelAccessor {
  private final SNode myNode;
  private final SProperty myProperty;
  private final boolean myReadOnly;
  private final boolean myAllowEmptyText;

  public SPropertyAccessor(SNode node, SProperty property, boolean readOnly, boolean allowEmptyText) {
    myNode = node;
    myProperty = property;
    myReadOnly = readOnly;
    myAllowEmptyText = allowEmptyText;
  }

  public boolean isReadOnly() {
    return myReadOnly;
  }

  @Override
  public String getText() {
    return myNode.getProperty(myProperty);
  }

  /**
   * Empty text unsets the property, unless empty text is allowed.
   */
  @Override
  public void setText(String text) {
    if (myReadOnly) {
      throw new UnsupportedOperationException("read-only property " + myProperty);
    }
    myNode.setProperty(myProperty, text == null || text.isEmpty() && !myAllowEmptyText ? null : text);
  }
}
