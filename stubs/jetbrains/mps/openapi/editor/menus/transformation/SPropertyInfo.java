/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.menus.transformation;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The property a cell edits, of a node.
 */
public final class SPropertyInfo {
  private final SNode myNode;
  private final SProperty myProperty;

  public SPropertyInfo(SNode node, SProperty property) {
    myNode = node;
    myProperty = property;
  }

  public SNode getNode() {
    return myNode;
  }

  public SProperty getProperty() {
    return myProperty;
  }
}
