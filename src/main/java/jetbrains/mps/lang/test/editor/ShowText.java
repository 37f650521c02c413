/*
 * Defines the named transformation menu ShowText, which offers a single action labelled "with
 * expected message" at the two side-transform locations given to the constructor. getParts checks
 * the current menu location against those same two strings and adds the action part only on a
 * match. When run, the Item creates an ExpectedMessageContainer, attaches it as the node's
 * expectedMessage child and moves the selection into it. canExecute allows this only while that
 * child is empty, and customize passes the item's label and description to every customizer the
 * menu context supplies.
 */
package jetbrains.mps.lang.test.editor;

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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class ShowText extends TransformationMenuBase {
  public ShowText() {
    // getParts tests the menu location against these same two strings, so any change to this list
    // must be made there too.
    super(false, new EditorMenuDescriptorBase("named transformation menu ShowText", new SNodePointer("r:00000000-0000-4000-0000-011c89590384(jetbrains.mps.lang.test.editor)", "710597951278776208")), List.of("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // For any other location the list stays empty, and the menu contributes no items there.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), new String[]{"jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"}).contains(_context.getMenuLocation())) {
      result.add(new TMP_Action_x8xlv9_a0());
    }
    return result;
  }

  private class TMP_Action_x8xlv9_a0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Nullable
    protected TransformationMenuItem createItem(final TransformationMenuContext context) {
      // resetTraceInfo returns the item itself, so the trace is recorded in the same expression
      // that creates the item.
      return new Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      Item(TransformationMenuContext context) {
        super(context);
      }

      Item resetTraceInfo() {
        // The trace text is built from the fixed label, giving "single item: with expected
        // message", and the pointer names this item's declaration in the editor model.
        updateTraceInfo("single item: " + this.getLabelText(""), new SNodePointer("r:00000000-0000-4000-0000-011c89590384(jetbrains.mps.lang.test.editor)", "710597951278776222"));
        return this;
      }

      @Nullable
      public String getLabelText(final String pattern) {
        // The typed pattern is ignored, so the label is the same whatever the user has entered.
        return "with expected message";
      }

      public void execute(@NotNull final String pattern) {
        // A new ExpectedMessageContainer is created first and then set as the expectedMessage
        // child of the node the menu was opened on.
        SNode newChild = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-8825571760360698496L, -7431307307277756308L, 710597951278798236L, "jetbrains.mps.lang.test.structure.ExpectedMessageContainer"));
        SLinkOperations.setTarget(_context.getNode(), LINKS.expectedMessage$6o6s, newChild);

        // The child is read back through the link after setTarget, so the selection lands on the
        // node just attached, at its first editable cell.
        SelectionUtil.selectCell(_context.getEditorContext(), SLinkOperations.getTarget(_context.getNode(), LINKS.expectedMessage$6o6s), "selector_first_editable");
      }

      public boolean canExecute(@NotNull final String pattern) {
        // Returns false as soon as an expectedMessage child exists, so the action applies only
        // while that slot is empty.
        return SLinkOperations.getTarget(_context.getNode(), LINKS.expectedMessage$6o6s) == null;
      }

      public void customize(final String pattern, final EditorMenuItemStyle style) {
        // Only the node is supplied here; the three other arguments are left null.
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        CompletionMenuItemCustomizationContext completionContext = new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, (SAbstractConcept) null, getLabelText(pattern), getShortDescriptionText(pattern)));
        // Combining both contexts lets each customizer see the node being changed and the
        // completion label and description at once.
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, completionContext});
        // Customizers run in the order the menu context returns them, and each one applies its
        // changes to the same style object.
        for (EditorMenuItemCustomizer _customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          _customizer.customize(style, compositeContext);
        }
      }
    }
  }

  /**
   * Owning-concept id 7835233914439520906 differs from the ExpectedMessageContainer id used in
   * execute, so this link is declared on a different concept from the node it holds.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink expectedMessage$6o6s = MetaAdapterFactory.getContainmentLink(-8825571760360698496L, -7431307307277756308L, 7835233914439520906L, 710597951278798299L, "expectedMessage");
  }

}
