/*
 * Gives IMemberTarget nodes a right-side transformation menu made of the default transformation
 * menu of their parent node. getParts adds one include part for the listed location, and that part
 * redirects the included menu to the parent through getNode, recording its own trace entry around
 * item creation.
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

public class IMemberTarget_TransformationMenu extends TransformationMenuBase {

  public IMemberTarget_TransformationMenu() {
    // The location listed here is the same string getParts checks before adding the include part.
    super(false, new EditorMenuDescriptorBase("default transformation menu for IMemberTarget", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7171720247407691079")), List.of("jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull

  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();

    // For any other location the list stays empty, so nothing is included.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new TMP_Include_8gj3nt_a0());
    }
    return result;
  }

  public class TMP_Include_8gj3nt_a0 extends IncludeTransformationMenuTransformationMenuPart {

    @Override
    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      // Push and pop frame item creation under this descriptor; the pop in finally keeps the trace
      // stack balanced if super.createItems throws.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include default transformation menu", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7171720247407691560")));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    protected SNode getNode(TransformationMenuContext _context) {
      // The parent of the edited node decides whose default menu is included; a root node has no
      // parent, so this returns null there.
      return SNodeOperations.getParent(_context.getNode());
    }
  }
}
