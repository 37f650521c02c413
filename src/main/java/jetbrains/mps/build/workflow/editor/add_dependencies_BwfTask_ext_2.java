/*
 * Builds a right-side transformation menu for the context node that offers a single "depends"
 * item, but only while the node's dependencies list is still empty. getParts checks the menu
 * location and returns one group. The group checks the node and supplies one action part, which
 * creates the item. Choosing the item appends a new dependency node and moves the caret into the
 * node's editor. The item's customize step passes a composite context to every customizer the menu
 * context provides.
 */
package jetbrains.mps.build.workflow.editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.editor.runtime.completion.CompletionMenuItemCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemCompositeCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemModifyingCustomizationContext;
import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.GroupMenuPart;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.ActionItemBase;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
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
import org.jetbrains.mps.openapi.language.SContainmentLink;

public class add_dependencies_BwfTask_ext_2 extends TransformationMenuBase {
  public add_dependencies_BwfTask_ext_2() {
    // The location list given to the superclass names the same right-side-transform location that
    // getParts tests for, so the two must be kept in sync.
    super(false, new EditorMenuDescriptorBase("named transformation menu add_dependencies_BwfTask_ext_2", new SNodePointer("r:1267752b-a233-4432-a848-3e68e0ea0db1(jetbrains.mps.build.workflow.editor)", "1741258697587102496")), List.of("jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Membership is tested against a one-element list. At any other location the result stays
    // empty and this menu contributes nothing.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new add_dependencies_BwfTask_ext_2.TMP_Group_1tk1c9_a0());
    }
    return result;
  }

  /**
   * The group contributes its action only when isApplicable holds for the current context node.
   */
  public class TMP_Group_1tk1c9_a0 extends GroupMenuPart<TransformationMenuItem, TransformationMenuContext> {
    public TMP_Group_1tk1c9_a0() {
      super(new EditorMenuDescriptorBase("transformation menu group", new SNodePointer("r:1267752b-a233-4432-a848-3e68e0ea0db1(jetbrains.mps.build.workflow.editor)", "1741258697587102502")));
    }

    @Override
    protected boolean isApplicable(final TransformationMenuContext _context) {
      // This is true only while the dependencies child list is empty. Once one dependency exists,
      // the "depends" item is no longer offered, so this menu only ever adds the first dependency.
      return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.dependencies$ep_y)).isEmpty();
    }

    protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts() {
      return Arrays.<MenuPart<TransformationMenuItem, TransformationMenuContext>>asList(new TMP_Action_1tk1c9_a0a());
    }

    /**
     * Wraps exactly one Item per context, so the group yields at most one menu entry.
     */
    private class TMP_Action_1tk1c9_a0a extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
      @Nullable
      protected TransformationMenuItem createItem(final TransformationMenuContext context) {
        // resetTraceInfo returns the item itself, so construction and trace registration fit in
        // one expression.
        return new Item(context).resetTraceInfo();
      }

      private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
        Item(TransformationMenuContext context) {
          super(context);
        }

        Item resetTraceInfo() {
          // The trace description is built from the label, for example "single item: depends".
          updateTraceInfo("single item: " + this.getLabelText(""), new SNodePointer("r:1267752b-a233-4432-a848-3e68e0ea0db1(jetbrains.mps.build.workflow.editor)", "1741258697587102512"));
          return this;
        }

        @Nullable
        public String getLabelText(final String pattern) {
          // The label is the same for every pattern the user has typed.
          return "depends";
        }

        public void execute(@NotNull final String pattern) {
          // The @NotNull annotation does not reject null on its own, so a null pattern is turned
          // into an IllegalArgumentException here.
          if (pattern == null) {
            throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "pattern", "jetbrains/mps/build/workflow/editor/add_dependencies_BwfTask_ext_2$TMP_Group_1tk1c9_a0$TMP_Action_1tk1c9_a0a$Item", "execute"));
          }
          // A new dependency node is created in the context model with a null second argument and
          // appended at the end of the node's dependencies children. This is the point at which
          // isApplicable stops holding for this node.
          ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.dependencies$ep_y)).addElement(SModelOperations.createNewNode(_context.getModel(), null, CONCEPTS.BwfTaskDependency$2B));
          // After the insert, a cell in the node's editor is selected by trying the selectors in
          // the listed order: first error, focus policy, first editable, then first.
          SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), _context.getNode(), "selector_first_error|selector_focus_policy|selector_first_editable|selector_first", -1);
        }

        public void customize(String pattern, EditorMenuItemStyle style) {
          // Only the node being modified is recorded here; the other three parts of the modifying
          // context are left null.
          EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
          // No output concept is reported to customizers, because the item edits an existing node
          // rather than substituting a node of some concept.
          SAbstractConcept outputConcept = null;
          EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern))));
          // Each customizer is given the same style and composite context in turn, so later
          // customizers see the changes made by earlier ones.
          for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
            customizer.customize(style, compositeContext);
          }
        }
      }
    }
  }

  /**
   * Holds the containment-link handle, resolved once when the holder class is first used.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink dependencies$ep_y = MetaAdapterFactory.getContainmentLink(7605046100638320544L, -5004325039833383149L, 2769948622284546675L, 2769948622284574302L, "dependencies");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept BwfTaskDependency$2B = MetaAdapterFactory.getConcept(7605046100638320544L, -5004325039833383149L, 2769948622284574294L, "jetbrains.mps.build.workflow.structure.BwfTaskDependency");
  }
}
