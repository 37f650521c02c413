/*
 * Defines the default transformation menu for finally blocks, active only at the left and right
 * side-transform locations listed in the constructor. At those locations it includes the default
 * transformation menu of the block's parent node, so side transforms on a finally block offer the
 * same items as its enclosing node. The included part pushes its own trace descriptor before
 * building items and pops it afterwards.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.transformation.IncludeTransformationMenuTransformationMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.SNodePointer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.model.SNode;

public class FinallyBlock_TransformationMenu extends TransformationMenuBase {
  public FinallyBlock_TransformationMenu() {
    super(false, new EditorMenuDescriptorBase("default transformation menu for FinallyBlock", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4929770680982323420")), List.of("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @Override
  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Any menu location other than these two strings produces an empty part list, so the menu
    // contributes nothing there.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new TMP_Include_e5vu1a_a0());
    }
    return result;
  }

  /**
   * Redirects the included menu to a different node by overriding getNode, while the base class
   * builds the items.
   */
  public class TMP_Include_e5vu1a_a0 extends IncludeTransformationMenuTransformationMenuPart {
    @Override
    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
      // The push here is matched by the pop in the finally block, so the trace stack stays
      // balanced even if building the items throws.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include default transformation menu", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4929770680982323659")));
      List<TransformationMenuItem> _retValue_;
      try {
        _retValue_ = super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
      return _retValue_;
    }

    @Override
    @Nullable
    protected SNode getNode(final TransformationMenuContext _context) {
      // Items are computed for the parent of the finally block rather than for the block itself.
      return SNodeOperations.getParent(_context.getNode());
    }
  }
}
