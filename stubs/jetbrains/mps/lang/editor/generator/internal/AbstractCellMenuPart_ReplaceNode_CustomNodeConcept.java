/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.generator.internal;

import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.nodeEditor.cellMenu.CellContext;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteInfoPartExt;
import jetbrains.mps.nodeEditor.menus.substitute.DefaultSubstituteMenuContext;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * A completion part that replaces the cell's node with a node of the default substitute menu of
 * the replacement concept.
 */
public abstract class AbstractCellMenuPart_ReplaceNode_CustomNodeConcept implements SubstituteInfoPartExt {
  public abstract SAbstractConcept getReplacementConcept();

  protected EditorMenuDescriptor createEditorMenuDescriptor(CellContext cellContext, EditorContext editorContext) {
    return new EditorMenuDescriptorBase("replace node (custom node concept: " + getReplacementConcept().getName() + ")", null);
  }

  @Override
  public List<SubstituteAction> createActions(CellContext cellContext, EditorContext editorContext) {
    DefaultSubstituteMenuContext context = DefaultSubstituteMenuContext.forNode(editorContext, cellContext.getSNode());
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(createEditorMenuDescriptor(cellContext, editorContext));
    try {
      return context.createActions(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(), getReplacementConcept()));
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }
}
