/*
 * Defines a named transformation menu for NavigationOperation that offers one action, labelled
 * "?", at side-transform positions. getParts adds that action only when the requesting menu
 * location is one of the two location strings also passed to the constructor; any other location
 * gets an empty list. The action can run only while the context node's nullSafe property is false,
 * and running it sets the property to true, so once applied the item no longer qualifies.
 * customize passes the item's label and description to every customizer that the menu context
 * supplies.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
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
import org.jetbrains.mps.openapi.language.SProperty;

public class NavigationOperation_SetNullSafe extends TransformationMenuBase {

  public NavigationOperation_SetNullSafe() {
    // The descriptor pairs a readable name with a model node pointer that traces the menu back to
    // its declaration. The list gives the menu locations this menu handles.
    super(false, new EditorMenuDescriptorBase("named transformation menu NavigationOperation_SetNullSafe", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1314219036496949297")), List.of("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @Override
  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // A new list is built on each call just to test membership. These strings must match the
    // constructor's for the action to appear at those locations.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new TMP_Action_n4u7xx_a0());
    }
    return result;
  }

  private class TMP_Action_n4u7xx_a0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {

    @Override
    @Nullable
    protected TransformationMenuItem createItem(final TransformationMenuContext _context) {
      // Trace info is set on each fresh item before it is returned.
      return new Item(_context).resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {

      Item(TransformationMenuContext context) {
        super(context);
      }

      Item resetTraceInfo() {
        // The trace text embeds the label, giving "single item: ?".
        updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1314219036496949313"));
        return this;
      }

      @Nullable
      public String getLabelText(String pattern) {
        // Fixed label, whatever pattern is typed.
        return "?";
      }

      public void execute(@NotNull String pattern) {
        // Marks the operation null safe. Together with canExecute, this means the action applies
        // only once per node.
        SPropertyOperations.assign(_context.getNode(), PROPS.nullSafe$Kx0o, true);
      }

      public boolean canExecute(@NotNull String pattern) {
        // Example: with nullSafe false this returns true and the item is offered. After execute
        // sets nullSafe to true, it returns false.
        return !(SPropertyOperations.getBoolean(_context.getNode(), PROPS.nullSafe$Kx0o));
      }

      public void customize(String pattern, EditorMenuItemStyle style) {
        // Only the node is supplied here; the other three slots are left null.
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = null;
        // The output concept is null because the action changes the existing node rather than
        // creating one. The completion info carries the "?" label and the short description for
        // the same pattern.
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))});
        // Each customizer from the context may restyle the item, seeing both the modifying and the
        // completion context.
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }

  /**
   * The same nullSafe handle, declared locally for this menu's action.
   */
  private static final class PROPS {
    /*package*/ static final SProperty nullSafe$Kx0o = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 1243006380187810091L, "nullSafe");
  }
}
