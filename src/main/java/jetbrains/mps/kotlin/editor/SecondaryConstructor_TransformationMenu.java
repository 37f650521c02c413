/*
 * Adds one completion item, labelled ":", to the right-side-transform menu of a secondary
 * constructor. Executing it sets a new child on the delegationCall link and puts the caret at the
 * start of the new node's "selector_first_editable" cell. The item's style passes through every
 * customizer in the menu context, together with a context that names the node being modified.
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
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class SecondaryConstructor_TransformationMenu extends TransformationMenuBase {
  public SecondaryConstructor_TransformationMenu() {
    // Registers the menu under its descriptor node with RIGHT_SIDE_TRANSFORM as its only location.
    super(false, new EditorMenuDescriptorBase("default transformation menu for SecondaryConstructor", new jetbrains.mps.smodel.SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1806979145063620280")), List.of("jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  @Override
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // The part is added only at RIGHT_SIDE_TRANSFORM; any other location leaves the menu empty.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new TMP_Action_yuns00_a0());
    }
    return result;
  }

  /**
   * Containment link for the constructor's delegation call, which the action fills in.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink delegationCall$bPqB = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373267L, 2936055411806083664L, "delegationCall");
  }

  private class TMP_Action_yuns00_a0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Override
    @Nullable
    protected TransformationMenuItem createItem(final TransformationMenuContext _context) {
      Item item = new Item(_context);
      // Trace info has to be recorded after construction, because it reads the label text from the
      // item itself.
      item.resetTraceInfo();
      return item;
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      Item(final TransformationMenuContext _context) {
        super(_context);
      }

      Item resetTraceInfo() {
        // The trace label is built from getLabelText(""), which gives ":" for any pattern, so this
        // reads "single item: :".
        updateTraceInfo("single item: " + getLabelText(""), new jetbrains.mps.smodel.SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1806979145063621913"));
        return this;
      }

      @Override
      @Nullable
      public String getLabelText(String pattern) {
        // Constant label, so the item's text does not depend on what the user typed.
        return ":";
      }

      @Override
      public void execute(@NotNull String pattern) {
        // The new child returned here is the node whose cell receives the caret next.
        SNode toSelect = SNodeFactoryOperations.setNewChild(_context.getNode(), LINKS.delegationCall$bPqB, null);
        // Offset 0 puts the caret at the start of the named cell, ready for typing the delegation
        // call.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), toSelect, "selector_first_editable", 0);
      }

      @Override
      public void customize(String pattern, EditorMenuItemStyle style) {
        EditorMenuItemModifyingCustomizationContext original = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        // No output concept is reported to customizers for this item.
        SAbstractConcept outputConcept = null;
        // The completion information reuses the same label, ":", as the item's matching text.
        EditorMenuItemCustomizationContext compl = new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept,
          getLabelText(pattern), getShortDescriptionText(pattern)));
        EditorMenuItemCompositeCustomizationContext composite = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{original, compl});
        // Every customizer receives the same composite of the modified node and the completion
        // details, and can adjust the style in turn.
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, composite);
        }
      }
    }
  }
}
