/*
 * Builds a named transformation menu for statement holders that contributes to the
 * right-side-transform and substitute locations. For either location, getParts returns a part that
 * includes the default transformation menu and a group that applies only when the holder reports
 * itself as a one-liner. That group holds one "{" action. The action sets the holder's
 * forceMultiLine property and then moves the selection to the first statement, adding a new
 * statement child when the holder has none. LINKS and PROPS hold the meta-model handles that the
 * action reads and writes.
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
import jetbrains.mps.kotlin.behavior.IStatementHolder__BehaviorDescriptor;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.GroupMenuPart;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.ActionItemBase;
import jetbrains.mps.lang.editor.menus.transformation.IncludeTransformationMenuTransformationMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.cellMenu.SideTransformCompletionActionItem;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteCompletionActionItem;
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
import org.jetbrains.mps.openapi.language.SProperty;

public class StatementHolder_InsertStatement extends TransformationMenuBase {
  public StatementHolder_InsertStatement() {
    // The location list given here names the only two locations this menu is registered for, and
    // it matches the two checks in getParts.
    super(false, new EditorMenuDescriptorBase("named transformation menu StatementHolder_InsertStatement", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7393946609788788168")), Arrays.asList("jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.SUBSTITUTE"));
  }

  @NotNull
  @Override
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    final List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Each check wraps one location string in a list and tests membership. The two strings differ,
    // so at most one branch runs, and both branches add fresh instances of the same two parts.
    // Either location yields the include part followed by the group, and any other location yields
    // an empty list.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new TMP_Include_o81kbd_a0());
      result.add(new TMP_Group_o81kbd_b0());
    }
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.SUBSTITUTE").contains(_context.getMenuLocation())) {
      result.add(new TMP_Include_o81kbd_a0());
      result.add(new TMP_Group_o81kbd_b0());
    }
    return result;
  }

  public class TMP_Include_o81kbd_a0 extends IncludeTransformationMenuTransformationMenuPart {
    @Override
    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
      // The descriptor is pushed onto the menu trace so the items from the included default menu
      // are attributed to this include. The finally block pops it even if super.createItems
      // throws, keeping pushes and pops balanced.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include default transformation menu", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7393946609788889490")));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

  }

  public class TMP_Group_o81kbd_b0 extends GroupMenuPart<TransformationMenuItem, TransformationMenuContext> {
    public TMP_Group_o81kbd_b0() {
      super(new EditorMenuDescriptorBase("transformation menu group", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7393946609788867321")));
    }

    @Override
    protected boolean isApplicable(final TransformationMenuContext _context) {
      // The item is offered only while the holder is a one-liner.
      return IStatementHolder__BehaviorDescriptor.isOneLiner_idCy8Bus23OC.invoke(_context.getNode());
    }

    @Override
    protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts() {
      // The group contains exactly one part, the single-item action defined below.
      return Arrays.<MenuPart<TransformationMenuItem, TransformationMenuContext>>asList(new TMP_Action_o81kbd_a1a());
    }

    private class TMP_Action_o81kbd_a1a extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
      public TMP_Action_o81kbd_a1a() {
      }

      @Override
      @Nullable
      protected TransformationMenuItem createItem(final TransformationMenuContext context) {
        // The item records its label and source pointer as trace info before it is returned.
        return new Item(context).resetTraceInfo();
      }

      /**
       * Implementing both completion item interfaces lets the same item take part in the
       * side-transform and the substitute menus that getParts serves.
       */
      private class Item extends ActionItemBase implements SideTransformCompletionActionItem, SubstituteCompletionActionItem {
        Item(TransformationMenuContext context) {
          super(context);
        }

        Item resetTraceInfo() {
          updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1546434101152843317"));
          return this;
        }

        @Nullable
        public String getLabelText(final String pattern) {
          // The label is the constant "{" and does not depend on the typed pattern.
          return "{";
        }

        /**
         * The property is set before the selection target is chosen, so the holder is already
         * multi-line when focus moves. If statements is non-empty, its first child is selected.
         * For an empty holder, a new child is added to statements and that new node is selected.
         * _context here is the item's own context and not the getParts parameter.
         */
        public void execute(@NotNull final String pattern) {
          SPropertyOperations.assign(_context.getNode(), PROPS.forceMultiLine$d9kx, true);
          _context.getEditorContext().selectWRTFocusPolicy((ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.statements$R3pt)).isNotEmpty() ?
            ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.statements$R3pt)).first() :
            SNodeFactoryOperations.addNewChild(_context.getNode(), LINKS.statements$R3pt, null)
          ));
        }

        public void customize(String pattern, final EditorMenuItemStyle style) {
          // The modifying context names only the holder node and leaves its other three slots
          // null. The completion information passes no output concept, together with this item's
          // label and short description. Every customizer from the context receives the same style
          // object and the same composite context, so later customizers see changes made by
          // earlier ones.
          EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
          SAbstractConcept outputConcept = null;
          EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))});
          for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
            customizer.customize(style, compositeContext);
          }
        }
      }
    }
  }

  /**
   * The first three ids of this link are the same as those of the property in PROPS, so the link
   * and the property are declared on the same concept.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink statements$R3pt = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");

    /*package*/ LINKS() {
    }
  }

  /**
   * execute writes true to this property on the holder node, and it does so before choosing the
   * node to select.
   */
  private static final class PROPS {
    /*package*/ static final SProperty forceMultiLine$d9kx = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1546434101152744391L, "forceMultiLine");

    /*package*/ PROPS() {
    }
  }
}
