/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.cellProviders;

import jetbrains.mps.nodeEditor.cellMenu.BasicCellContext;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The context of a property cell: the node and the property.
 */
public class PropertyCellContext extends BasicCellContext {
  private final SProperty myProperty;

  public PropertyCellContext(SNode node, SProperty property) {
    super(node);
    myProperty = property;
  }

  public SProperty getProperty() {
    return myProperty;
  }
}
