/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cells;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.smodel.action.IReferentPresentationProvider;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A read-only cell that shows how a referring node presents the node it refers to.
 */
public final class EditorCell_RefPresentation {
  private EditorCell_RefPresentation() {
  }

  public static EditorCell_Property create(EditorContext context, final SNode target, final SNode referencingNode, final IReferentPresentationProvider provider) {
    return EditorCell_Property.create(context, new ModelAccessor.ReadOnly() {
      @Override
      public String getText() {
        return provider.getPresentation(referencingNode, target);
      }
    }, target);
  }
}
