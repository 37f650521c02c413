/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.cellProviders;

import jetbrains.mps.nodeEditor.cellProviders.AbstractCellListHandler;
import jetbrains.mps.openapi.editor.EditorContext;

/**
 * The cells of the children in a multiple containment link.
 */
public abstract class RefNodeListHandler extends AbstractCellListHandler {
  public RefNodeListHandler(EditorContext context, boolean reverseOrder) {
    super(context, reverseOrder);
  }
}
