/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.cellProviders;

import jetbrains.mps.nodeEditor.cellMenu.BasicCellContext;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The context of a reference cell: the node (no caller reads the node that refers or the reference's
 * link back, so they are not kept).
 */
public class ReferenceCellContext extends BasicCellContext {
  public ReferenceCellContext(SNode node, SNode referencingNode, SReferenceLink link) {
    super(node);
  }
}
