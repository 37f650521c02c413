/*
 * Defines the default transformation menu for CatchBlock, active at the left-side and right-side
 * transform locations. At either location getParts adds one part that includes a default
 * transformation menu. That part's menu is resolved for the catch block's parent node rather than
 * the catch block itself, so transforming a catch block offers what the enclosing node's default
 * menu offers. Item creation is bracketed by a push and pop of trace info, so those items are
 * traced to this include.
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

public class CatchBlock_TransformationMenu extends TransformationMenuBase {
  public CatchBlock_TransformationMenu() {
    // The two locations passed to super are the same two that getParts checks before adding its
    // part.
    super(false, new EditorMenuDescriptorBase("default transformation menu for CatchBlock", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4929770680982310941")), List.of("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  @Override
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Any location other than these two, for example a completion menu, leaves the result list
    // empty.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new CatchBlock_TransformationMenu.TMP_Include_eotroq_a0());
    }
    return result;
  }

  public class TMP_Include_eotroq_a0 extends IncludeTransformationMenuTransformationMenuPart {
    public TMP_Include_eotroq_a0() {
    }

    @NotNull
    @Override
    public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
      // Pushing first scopes the include descriptor to the parent's items; the finally block pops
      // it even if super.createItems throws.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include default transformation menu", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4929770680982318226")));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    protected SNode getNode(final TransformationMenuContext _context) {
      // The include resolves its menu against the node returned here, so returning the parent is
      // what makes the parent's default menu supply the items.
      return SNodeOperations.getParent(_context.getNode());
    }
  }
}
