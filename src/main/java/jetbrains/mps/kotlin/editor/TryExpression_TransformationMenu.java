/*
 * Supplies the side transformation menu for TryExpression nodes on both the left and the right
 * side. At either location getParts returns two single-item parts. The "finally" item creates the
 * finally child only if it is missing, then puts the caret in it. The "catch" item appends a new
 * clause to the catches list on every run and puts the caret there. Neither item overrides
 * canExecute in this class.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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

public class TryExpression_TransformationMenu extends TransformationMenuBase {
  public TryExpression_TransformationMenu() {
    // Registered for the left-side and right-side transform locations; getParts checks the same
    // two strings.
    super(false, new EditorMenuDescriptorBase("default transformation menu for TryExpression", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4929770680982220339")), List.of("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  @Override
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Any location outside these two yields an empty list.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      // The finally part is added before the catch part, which fixes their order in the returned
      // list.
      result.add(new TMP_Action_rbb06i_a0());
      result.add(new TMP_Action_rbb06i_b0());
    }
    return result;
  }

  /**
   * Part for the "finally" item; each createItem call returns a new Item for the context.
   */
  private class TMP_Action_rbb06i_a0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    protected TMP_Action_rbb06i_a0() {
    }

    @Nullable
    @Override
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      // resetTraceInfo records the trace entry before the item is handed to the menu.
      return new TMP_Action_rbb06i_a0.Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      protected Item(TransformationMenuContext _context) {
        super(_context);
      }

      /**
       * getLabelText ignores its pattern, so the trace text is "single item: finally".
       */
      Item resetTraceInfo() {
        updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4929770680982222575"));
        return this;
      }

      @Nullable
      public String getLabelText(String pattern) {
        return "finally";
      }

      /**
       * Repeat runs leave the finally child alone: the second run finds the existing node and only
       * moves the caret.
       */
      public void execute(@NotNull final String pattern) {
        if (SLinkOperations.getTarget(_context.getNode(), LINKS.finally$NG8I) == null) {
          // Creates the finally child only when none exists, so an existing block and its contents
          // are kept.
          SNodeFactoryOperations.setNewChild(_context.getNode(), LINKS.finally$NG8I, null);
        }
        // Reads the link again instead of keeping a reference to a new node. The caret therefore
        // lands at offset 0 in the finally child whether it was just created or was already there.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), SLinkOperations.getTarget(_context.getNode(), LINKS.finally$NG8I), "selector_first_editable", 0);
      }

      /**
       * Every customizer receives one composite context, which pairs the modifying context of
       * the node with completion info that has no concept.
       */
      public void customize(String pattern, EditorMenuItemStyle style) {
        // Only the node is given to the modifying context; its other three arguments are null.
        EditorMenuItemCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = null;
        // The completion info carries the label "finally" and the item's short description, with
        // null as the output concept.
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))});
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }

  /**
   * Part for the "catch" item, built the same way as the finally part, except that it always adds
   * a clause instead of reusing one.
   */
  private class TMP_Action_rbb06i_b0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    protected TMP_Action_rbb06i_b0() {
    }

    @Nullable
    @Override
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      return new TMP_Action_rbb06i_b0.Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      protected Item(TransformationMenuContext _context) {
        super(_context);
      }

      Item resetTraceInfo() {
        updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4929770680982265001"));
        return this;
      }

      @Nullable
      public String getLabelText(String pattern) {
        return "catch";
      }

      /**
       * Unlike finally, this does not check for existing clauses. Each run appends one more catch
       * clause, so choosing the item twice adds two clauses.
       */
      public void execute(@NotNull final String pattern) {
        SNode catch_0 = SNodeFactoryOperations.addNewChild(_context.getNode(), LINKS.catches$NFTH, null);
        // Puts the caret at offset 0 in the new clause, not in any earlier one.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), catch_0, "selector_first_editable", 0);
      }

      /**
       * Same customization as the finally item: one composite context, made of a node-only
       * modifying context and completion info labelled "catch" with no concept, goes to every
       * customizer.
       */
      public void customize(String pattern, EditorMenuItemStyle style) {
        EditorMenuItemCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = null;
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))});
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }

  /**
   * Both containment links share the same language and concept identifiers and differ only in link
   * id and name.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink finally$NG8I = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373661L, 5533310174486461755L, "finally");
    /*package*/ static final SContainmentLink catches$NFTH = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373661L, 5533310174486461754L, "catches");
  }
}
