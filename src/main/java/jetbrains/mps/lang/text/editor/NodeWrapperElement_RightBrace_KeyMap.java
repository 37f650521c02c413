/*
 * Defines a key map for NodeWrapperElement nodes with a single action, registered under the
 * modifier string "any" and the key string " ". The action is hidden from the popup menu. It runs
 * only when the context cell holds a NodeWrapperElement node. It then passes that node to the
 * strategy from NewElementStrategyFactory, with wrapping turned off, and executes it.
 */
package jetbrains.mps.lang.text.editor;

import java.util.List;

import jetbrains.mps.editor.runtime.cells.KeyMapActionImpl;
import jetbrains.mps.editor.runtime.cells.KeyMapImpl;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.KeyMapAction;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class NodeWrapperElement_RightBrace_KeyMap extends KeyMapImpl {

  public NodeWrapperElement_RightBrace_KeyMap() {
    setApplicableToEveryModel(false);
    KeyMapAction action = new NodeWrapperElement_RightBrace_KeyMap_Action0();
    putAction("any", " ", action);
  }

  public static class NodeWrapperElement_RightBrace_KeyMap_Action0 extends KeyMapActionImpl {

    public NodeWrapperElement_RightBrace_KeyMap_Action0() {
      super();
      setShownInPopupMenu(false);
    }

    public boolean isMenuAlwaysShown() {
      return false;
    }

    /**
     * Checks in order that there is a context cell, that the cell carries a node, and that the
     * node is an instance of NodeWrapperElement; subconcepts also pass isInstanceOf. Returning
     * false at any step leaves the key for other handlers.
     */
    public boolean canExecute(EditorContext editorContext) {
      EditorCell editorCell = editorContext.getContextCell();
      if (editorCell == null) {
        return false;
      }
      SNode selectedNode = editorCell.getSNode();
      if (selectedNode == null) {
        return false;
      }
      if (!(SNodeOperations.isInstanceOf(selectedNode, CONCEPTS.NodeWrapperElement$c8))) {
        return false;
      }
      return true;
    }

    public void execute(EditorContext editorContext) {
      EditorCell editorCell = editorContext.getContextCell();
      // Relies on canExecute having passed, because the context cell is dereferenced here without
      // a null check. The list of selected nodes is gathered but only the cell's node reaches the
      // strategy.
      execute_internal(editorContext, editorCell.getSNode(), getSelectedNodes(editorContext));
    }

    private void execute_internal(EditorContext editorContext, SNode selectedNode, List<SNode> selectedNodes) {
      // False makes the strategy add a new element rather than wrap the selected one.
      boolean wrap = false;
      NewElementStrategyFactory.createNewElementStrategy(selectedNode, editorContext, wrap).execute();
    }

    public String getKeyStroke() {
      return "  ";
    }
  }

  /**
   * Concept handle resolved once, when the class is first used, from the language and concept ids
   * passed to MetaAdapterFactory.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept NodeWrapperElement$c8 = MetaAdapterFactory.getConcept(-4036523103261015289L, -8525114440436176696L, 3133179214568824809L, "jetbrains.mps.lang.text.structure.NodeWrapperElement");
  }
}
