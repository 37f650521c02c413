/*
 * Supplies the right-side transformation menu for ThisExpression nodes. At that location getParts
 * returns two parts in order: the default menus of the concept's direct superconcepts, wrapped in
 * their own trace descriptor, and a single "@" item. The "@" item can run only while the node's
 * targetLabel reference is empty. Running it points that reference at an enclosing
 * IThisReceiverProvider and moves selection to the targetLabel cell. Concept and link handles come
 * from the nested CONCEPTS and LINKS holders.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.editor.runtime.completion.CompletionMenuItemCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemCompositeCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemModifyingCustomizationContext;
import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kernel.model.SModelUtil;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.ActionItemBase;
import jetbrains.mps.lang.editor.menus.transformation.DefaultConceptMenusTransformationMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.cellMenu.SideTransformCompletionActionItem;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public class ThisExpression_TransformationMenu extends TransformationMenuBase {
  public ThisExpression_TransformationMenu() {
    // The descriptor names this menu in the menu trace, and the list registers it for the
    // right-side transform location only.
    super(false, new EditorMenuDescriptorBase("default transformation menu for ThisExpression", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1460067352161496790")), List.of("jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  @Override
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // This repeats the location given to the constructor; any other menu location gets an empty
    // list, so no items appear there.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      // Pulls in the transformation menus defined for the direct superconcepts of ThisExpression,
      // so their items still show for this node.
      result.add(new DefaultConceptMenusTransformationMenuPart(SModelUtil.getDirectSuperConcepts(CONCEPTS.ThisExpression$_g)) {
        @Override
        @NotNull
        public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
          // Pushes a trace frame that carries this inclusion's descriptor. The finally block pops
          // it even if super.createItems throws, which keeps pushes and pops balanced for later
          // menu parts.
          context.getEditorMenuTrace().pushTraceInfo();
          context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct superconcepts of ThisExpression", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1460067352169055257")));
          try {
            return super.createItems(context);
          } finally {
            context.getEditorMenuTrace().popTraceInfo();
          }
        }
      });
      // Added after the superconcept part, so the "@" item comes after the inherited items in the
      // returned list.
      result.add(new TMP_Action_xqoe4o_b0());
    }
    return result;
  }

  /**
   * Menu part that yields one "@" item per request, each time a new Item bound to the given
   * context.
   */
  private class TMP_Action_xqoe4o_b0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    protected TMP_Action_xqoe4o_b0() {
    }

    @Nullable
    @Override
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      return new TMP_Action_xqoe4o_b0.Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      protected Item(TransformationMenuContext _context) {
        super(_context);
      }

      /**
       * getLabelText ignores its pattern, so the trace text is always "single item: @". It returns
       * this so that createItem can chain the call.
       */
      Item resetTraceInfo() {
        updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1460067352161496872"));
        return this;
      }

      @Nullable
      public String getLabelText(String pattern) {
        return "@";
      }

      /**
       * getNodeAncestor returns null when no ancestor implements IThisReceiverProvider, and the
       * reference then stays empty.
       */
      public void execute(@NotNull final String pattern) {
        // point the label at the nearest enclosing receiver provider
        SLinkOperations.setTarget(_context.getNode(), LINKS.targetLabel$3lHl, SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.IThisReceiverProvider$mP, false, false));
        // Moves selection onto this node's targetLabel cell right after the reference is set.
        SelectionUtil.selectLabelCellWithSelection(_context.getEditorContext(), _context.getNode(), "targetLabel", 0, -1);
      }

      /**
       * Available only for an unlabeled this. Once targetLabel is set the item cannot run, so it
       * never replaces a label that is already there.
       */
      public boolean canExecute(@NotNull String pattern) {
        return SLinkOperations.getTarget(_context.getNode(), LINKS.targetLabel$3lHl) == null;
      }

      /**
       * Every customizer from the context receives the same composite, which pairs the modifying
       * context of the node with completion info that has no concept.
       */
      public void customize(String pattern, EditorMenuItemStyle style) {
        // Only the node is passed; the other three arguments of the modifying context are null.
        EditorMenuItemCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = null;
        // The label and short description come from this item, so customizers see the text "@"
        // alongside the null output concept.
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))});
        // Customizers run in the order the context returns them, and each one modifies the same
        // style object.
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }

  /**
   * Cached concept handles, each built from fixed language and concept identifiers plus a fully
   * qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ThisExpression$_g = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373784L, "jetbrains.mps.kotlin.structure.ThisExpression");
    /*package*/ static final SInterfaceConcept IThisReceiverProvider$mP = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 601663393864998736L, "jetbrains.mps.kotlin.structure.IThisReceiverProvider");
  }

  /**
   * The targetLabel reference uses the same language and concept identifiers as ThisExpression
   * above, which places the link on that concept.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink targetLabel$3lHl = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373784L, 7138249191276895869L, "targetLabel");
  }
}
