/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.cellProviders;

import jetbrains.mps.nodeEditor.cellMenu.BasicCellContext;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The context of a property cell: the node (no caller reads the property back, so it is not kept).
 */
public class PropertyCellContext extends BasicCellContext {
  public PropertyCellContext(SNode node, SProperty property) {
    super(node);
  }
}
