/*
 * Offers one right-side transformation item, labelled "{", on ILambdaAsArgument nodes; choosing it
 * creates a new child in the lambda link of the edited node. getParts adds the one-item part only
 * when the menu location is the listed string, the part builds a fresh Item each time it is asked,
 * and the item's customize passes its label and description to the context's customizers.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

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
import org.jetbrains.mps.openapi.language.SContainmentLink;

public class ILambdaAsArgument_TransformationMenu extends TransformationMenuBase {

  public ILambdaAsArgument_TransformationMenu() {
    // The single location listed here is the same one getParts checks before adding the part.
    super(false, new EditorMenuDescriptorBase("default transformation menu for ILambdaAsArgument", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "6565639133217319083")), List.of("jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull

  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();

    // For any other location the result stays empty and the "{" item is not offered.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new TMP_Action_3lsw6c_a0());
    }
    return result;
  }

  private class TMP_Action_3lsw6c_a0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {

    @Override
    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      // A new Item is made per call; resetTraceInfo records its label and descriptor in the menu
      // trace and returns the same item, so it can be returned directly.
      return new Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {

      Item(TransformationMenuContext context) {
        super(context);
      }

      /*package*/ Item resetTraceInfo() {
        // The label is fetched with an empty pattern, and because getLabelText ignores its
        // pattern, the trace label is always "single item: {".
        updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "6565639133217319096"));
        return this;
      }

      @Nullable
      public String getLabelText(String pattern) {
        // The label is the same text for any typed pattern.
        return "{";
      }

      @Override

      public void execute(@NotNull String pattern) {
        // Creates a new node for the lambda link and sets it on the context node; the typed
        // pattern plays no part in what is created.
        SNodeFactoryOperations.setNewChild(_context.getNode(), LINKS.lambda$U$kC, null);
      }

      /**
       * Unlike the wrap item in the inheritance menu, this always runs the customizers, because
       * the context node itself serves as the target; the label doubles as the matching text.
       */
      public void customize(String pattern, EditorMenuItemStyle style) {
        EditorMenuItemModifyingCustomizationContext c0 = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        CompletionItemInformation itemInfo = new CompletionItemInformation(null, null, getLabelText(pattern), getShortDescriptionText(pattern));
        CompletionMenuItemCustomizationContext c1 = new CompletionMenuItemCustomizationContext(itemInfo);
        EditorMenuItemCompositeCustomizationContext ctx = new EditorMenuItemCompositeCustomizationContext(c0, c1);
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, ctx);
        }
      }
    }
  }

  private static final class LINKS {

    /*package*/ static final SContainmentLink lambda$U$kC = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7027413324315184167L, 2936055411798374269L, "lambda");
  }
}
