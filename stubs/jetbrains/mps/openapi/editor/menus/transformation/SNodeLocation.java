/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.menus.transformation;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A place in the model where a node is or can go.
 */
public interface SNodeLocation {
  SNode getParent();

  SContainmentLink getContainmentLink();

  /**
   * An empty place in a link of a parent.
   */
  final class FromParentAndLink implements SNodeLocation {
    private final SNode myParent;
    private final SContainmentLink myLink;

    public FromParentAndLink(SNode parent, SContainmentLink link) {
      myParent = parent;
      myLink = link;
    }

    @Override
    public SNode getParent() {
      return myParent;
    }

    @Override
    public SContainmentLink getContainmentLink() {
      return myLink;
    }
  }
}
