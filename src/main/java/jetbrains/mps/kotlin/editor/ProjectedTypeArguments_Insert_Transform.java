/*
 * A named transformation menu with a single "<" action, offered on the right side and in the
 * context assistant. The action applies only while the node has no type projections. Running it
 * appends a new TypeProjection child and moves the selection onto it.
 */
package jetbrains.mps.kotlin.editor;

import java.util.List;

import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;

/**
 * "<" right of a type with no type arguments: adds the first one, which is selected.
 */
public class ProjectedTypeArguments_Insert_Transform extends TransformationMenuBase {
  /**
   * The child link that holds the type projections of the node the menu is attached to.
   */
  private static final SContainmentLink TYPE_PROJECTIONS = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
  private static final SConcept TYPE_PROJECTION = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection");

  public ProjectedTypeArguments_Insert_Transform() {
    // The list names the places where the menu is shown: right-side transforms and the context
    // assistant.
    super(false, new EditorMenuDescriptorBase("named transformation menu ProjectedTypeArguments_Insert_Transform", null), List.of("jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.CONTEXT_ASSISTANT"));
  }

  @Override
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    return List.of(new MenuParts.Action("<", "type arguments") {
      @Override
      boolean isApplicable(TransformationMenuContext context) {
        // Once any projection exists, "<" is no longer offered, so a later argument must be added
        // another way.
        return SLinkOperations.getChildren(context.getNode(), TYPE_PROJECTIONS).isEmpty();
      }

      @Override
      void execute(TransformationMenuContext context, String pattern) {
        // addNewChild creates and appends the node in one step and returns it, which is what the
        // selection targets.
        SelectionUtil.selectNode(context.getEditorContext(), SLinkOperations.addNewChild(context.getNode(), TYPE_PROJECTIONS, TYPE_PROJECTION));
      }
    });
  }
}
