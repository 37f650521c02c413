/*
 * Offers a single "where" item when a right-side transform is requested on a node with
 * type-constrained parameters. Choosing the item appends a new constraint child and then moves the
 * selection to it. Only the one right-side location string is listed, both in the constructor and
 * in getParts, so any other location gets an empty menu.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.Arrays;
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
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class ITypeConstrainedParameters_TransformationMenu extends TransformationMenuBase {
  public ITypeConstrainedParameters_TransformationMenu() {
    super(false, new EditorMenuDescriptorBase("default transformation menu for ITypeConstrainedParameters", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1848838727258168032")), Arrays.asList("jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new TMP_Action_4totud_a0());
    }
    return result;
  }

  private class TMP_Action_4totud_a0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Override
    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      // The trace is set on the new item before the menu part returns it.
      return new Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      Item(final TransformationMenuContext context) {
        super(context);
      }

      Item resetTraceInfo() {
        // The label does not depend on the pattern, so the trace always reads "single item:
        // where".
        updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1848838727258168431"));
        return this;
      }

      @Nullable
      public String getLabelText(String pattern) {
        // The pattern is ignored, so the trace, the menu and customize all get the same label
        // whatever the user typed.
        return "where";
      }

      public void execute(@NotNull String pattern) {
        // No concept is given, so the factory decides the constraint's concept for the link; the
        // returned node is kept so it can be selected.
        SNode newConstraint = SNodeFactoryOperations.addNewChild(_context.getNode(), LINKS.constraints$BRhr, null);
        // Selecting the new constraint right after adding it, according to the editor's focus
        // policy, lets the user edit it at once.
        _context.getEditorContext().selectWRTFocusPolicy(newConstraint);
      }

      public void customize(String pattern, EditorMenuItemStyle style) {
        EditorMenuItemCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = null;
        // getShortDescriptionText is not overridden in this item, so the description comes from
        // ActionItemBase.
        CompletionMenuItemCustomizationContext completionMenuContext = new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)));
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, completionMenuContext});
        // Every customizer in the context receives the composite of the node context and the
        // completion data.
        for (EditorMenuItemCustomizer cust : CollectionSequence.fromCollection(_context.getCustomizers())) {
          cust.customize(style, compositeContext);
        }
      }
    }
  }

  /**
   * Link handle for the constraints child list, resolved once at class load from fixed identifiers
   * plus its name.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink constraints$BRhr = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411803476585L, 2936055411803476586L, "constraints");
  }
}
