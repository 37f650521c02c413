/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.generator.internal;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.nodeEditor.cellMenu.CellContext;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteInfoPartExt;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A completion part with one entry per parameter object; choosing one runs handleAction on it.
 */
public abstract class AbstractCellMenuPart_Generic_Group implements SubstituteInfoPartExt {
  protected abstract List<?> createParameterObjects(SNode node, EditorContext editorContext);

  protected abstract void handleAction(Object parameterObject, SNode node, SModel model, EditorContext editorContext);

  /**
   * True when an entry matches the presentation of its parameter node rather than getMatchingText.
   */
  protected boolean isReferentPresentation() {
    return true;
  }

  protected String getMatchingText(Object parameterObject) {
    return String.valueOf(parameterObject);
  }

  protected EditorMenuDescriptor getEditorMenuDescriptor(Object parameterObject) {
    return new EditorMenuDescriptorBase("generic group with parameter: " + parameterObject, null);
  }

  @Override
  public List<SubstituteAction> createActions(CellContext cellContext, EditorContext editorContext) {
    SNode node = cellContext.getSNode();
    List<SubstituteAction> result = new ArrayList<>();
    for (Object parameter : createParameterObjects(node, editorContext)) {
      String text = isReferentPresentation() && parameter instanceof SNode ? ((SNode) parameter).getPresentation() : getMatchingText(parameter);
      result.add(new SubstituteAction() {
        @Override
        public String getMatchingText(String pattern) {
          return text;
        }

        @Override
        public boolean canSubstitute(String pattern) {
          return text != null && text.startsWith(pattern);
        }

        @Override
        public boolean canSubstituteStrictly(String pattern) {
          return pattern.equals(text);
        }

        @Override
        public SNode substitute(EditorContext context, String pattern) {
          handleAction(parameter, node, node.getModel(), context);
          return node;
        }
      });
    }
    return result;
  }
}
