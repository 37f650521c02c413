/*
 * Offers one side-transform completion item on a type-argument holder; choosing it adds a new,
 * empty child to the typeArguments link. getParts returns this single action only for the two
 * listed menu locations. The item's label follows what the user typed, its trace label is fixed at
 * creation, and customize passes node and completion data to every customizer in the context.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.editor.runtime.completion.CompletionMenuItemCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemCompositeCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemModifyingCustomizationContext;
import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.ActionItemBase;
import jetbrains.mps.nodeEditor.cellMenu.SideTransformCompletionActionItem;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;

public class ITypeArguments_TransformationMenu extends TransformationMenuBase {
  public ITypeArguments_TransformationMenu() {
    super(false, new EditorMenuDescriptorBase("default transformation menu for ITypeArguments", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2599447651060131784")), Arrays.asList("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Outside these two locations the list stays empty and no item is offered.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new TMP_Action_okhwl6_a0());
    }
    return result;
  }

  private class TMP_Action_okhwl6_a0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Override
    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      // resetTraceInfo returns the same item, so the trace is set before the item is handed to the
      // menu.
      return new Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      Item(final TransformationMenuContext context) {
        super(context);
      }

      Item resetTraceInfo() {
        // getLabelText("") falls through to the last case, so the trace label is always "single
        // item: <>".
        updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2599447651060131790"));
        return this;
      }

      @Nullable
      public String getLabelText(String pattern) {
        // Echoes the typed bracket so the item fits either side. Pattern ">" gives ">", "<" gives
        // "<", and any other pattern, including an empty one or null, gives "<>".
        return (Objects.equals(pattern, ">") ? ">" : (Objects.equals(pattern, "<") ? "<" : "<>"));
      }

      public void execute(@NotNull String pattern) {
        // No concept is passed, so the new child's concept is left to the factory for this link;
        // each call adds one more child, and the selection is not moved here.
        SNodeFactoryOperations.addNewChild(_context.getNode(), LINKS.typeArguments$86s6, null);
      }

      @Override
      public String getShortDescriptionText(@NotNull String pattern) {
        return "add type arguments";
      }

      public void customize(String pattern, EditorMenuItemStyle style) {
        // Only the context node is filled in; the other slots stay null.
        EditorMenuItemCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = null;
        // The output concept is null here. Label and description are computed from the same
        // pattern the menu is showing.
        CompletionMenuItemCustomizationContext completionMenuContext = new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)));
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, completionMenuContext});
        // Each customizer sees both contexts at once through the composite and may restyle the
        // item.
        for (EditorMenuItemCustomizer cust : CollectionSequence.fromCollection(_context.getCustomizers())) {
          cust.customize(style, compositeContext);
        }
      }
    }
  }

  /**
   * Link handle resolved once at class load from fixed identifiers plus its name.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink typeArguments$86s6 = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2599447651060127508L, 6565639133216732540L, "typeArguments");
  }
}
