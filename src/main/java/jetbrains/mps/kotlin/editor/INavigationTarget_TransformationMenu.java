/*
 * Supplies the default transformation menu whose descriptor names INavigationTarget, and it
 * contributes only at the right-side-transform location. A nested group applies when the node sits
 * in the "target" containment link and is not itself an IExpression. The group's one include part
 * then builds the default transformation menu of the node's parent, so right-side transforms typed
 * after such a target come from the enclosing node. getParts builds a fresh part list on each
 * request, and each include pushes and pops its own trace entry around item creation.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.GroupMenuPart;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.transformation.IncludeTransformationMenuTransformationMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class INavigationTarget_TransformationMenu extends TransformationMenuBase {
  public INavigationTarget_TransformationMenu() {
    // The descriptor's node pointer identifies the menu definition for tracing, and the location
    // list limits the menu to the right-side transform.
    super(false, new EditorMenuDescriptorBase("default transformation menu for INavigationTarget", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4100182522256650226")), List.of("jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }
  @NotNull
  @Override
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // The same location string is tested again here; for any other location, such as the left
    // side, the list stays empty and the menu adds nothing.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new INavigationTarget_TransformationMenu.TMP_Group_xqgi98_a0());
    }
    return result;
  }

  /**
   * Acts as a filter: its parts are used only when isApplicable holds for the current context.
   */
  public class TMP_Group_xqgi98_a0 extends GroupMenuPart<TransformationMenuItem, TransformationMenuContext> {
    public TMP_Group_xqgi98_a0() {
      super(new EditorMenuDescriptorBase("transformation menu group", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4100182522256653085")));
    }
    @Override
    protected boolean isApplicable(final TransformationMenuContext _context) {
      // Both conditions must hold: the node is held in the target link, and it is not an
      // IExpression. Objects.equals keeps a null containing link from throwing and treats it as no
      // match.
      return Objects.equals(SNodeOperations.getContainingLink(_context.getNode()), LINKS.target$C6zp) && !(SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.IExpression$2i));
    }
    @Override
    protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts() {
      // A new one-element list is returned on every call, holding only the include part below.
      return Arrays.<MenuPart<TransformationMenuItem, TransformationMenuContext>>asList(new INavigationTarget_TransformationMenu.TMP_Group_xqgi98_a0.TMP_Include_xqgi98_a0a());
    }

    public class TMP_Include_xqgi98_a0a extends IncludeTransformationMenuTransformationMenuPart {
      @NotNull
      @Override
      public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
        // The push comes before setDescriptor, so the descriptor labels only the items built here;
        // the finally block pops it so the trace stack stays balanced even if item creation
        // throws.
        context.getEditorMenuTrace().pushTraceInfo();
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include default transformation menu", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4100182522256670689")));
        try {
          return super.createItems(context);
        } finally {
          context.getEditorMenuTrace().popTraceInfo();
        }
      }
      @Nullable
      protected SNode getNode(final TransformationMenuContext _context) {
        // Points the included menu at the parent node, so its items are the parent's menu items
        // rather than this node's own.
        return SNodeOperations.getParent(_context.getNode());
      }
    }
  }

  /**
   * The concept handle is resolved once, when the class loads, from the language id, concept id
   * and qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IExpression$2i = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373584L, "jetbrains.mps.kotlin.structure.IExpression");
  }

  /**
   * The containment link handle is resolved once, from the language, concept and link ids plus the
   * link name.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink target$C6zp = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 2936055411798374203L, "target");
  }
}
