/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.cellProviders;

import jetbrains.mps.nodeEditor.cellMenu.BasicCellContext;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The context of a reference cell: the node, the node that refers, and the reference's link.
 */
public class ReferenceCellContext extends BasicCellContext {
  private final SNode myReferencingNode;
  private final SReferenceLink myLink;

  public ReferenceCellContext(SNode node, SNode referencingNode, SReferenceLink link) {
    super(node);
    myReferencingNode = referencingNode;
    myLink = link;
  }

  public SNode getReferencingNode() {
    return myReferencingNode;
  }

  public SReferenceLink getLink() {
    return myLink;
  }
}
