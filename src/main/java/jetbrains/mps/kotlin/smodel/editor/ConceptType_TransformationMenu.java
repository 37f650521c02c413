/*
 * Builds the default transformation menu for ConceptType nodes, declared for left and right side
 * transforms. getParts picks parts by the menu location in the context. A right-side transform
 * gets a single action item that shows "[" as its label, or echoes a typed "<". Both sides also
 * get the menus of ConceptType's direct superconcepts. Running the action may clear the node's
 * concept reference and then moves the caret to a label cell.
 */
package jetbrains.mps.kotlin.smodel.editor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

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
import org.jetbrains.mps.openapi.language.SReferenceLink;

public class ConceptType_TransformationMenu extends TransformationMenuBase {
  public ConceptType_TransformationMenu() {
    // The descriptor names this menu and points to its source node for the editor menu trace; the
    // list gives the menu locations the menu is declared for.
    super(false, new EditorMenuDescriptorBase("default transformation menu for ConceptType", new SNodePointer("r:ea3af2e4-d2a0-4af5-9025-3843d79c1cde(jetbrains.mps.kotlin.smodel.editor)", "7647285342501234773")), List.of("jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  /**
   * Called for each menu request; parts are added in a fixed order, so the single action item
   * comes before the superconcept items. A location matching neither check yields an empty list.
   */
  @NotNull
  @Override
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Only right-side transforms get the action; a left-side transform skips it.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new ConceptType_TransformationMenu.TMP_Action_z42eb6_a0());
    }
    // Both sides include the superconcepts' menus, so at the right side the result holds two parts
    // and at the left side one.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      // The superconcepts are looked up when this part is built, from ConceptType's direct
      // superconcepts only.
      result.add(new DefaultConceptMenusTransformationMenuPart(SModelUtil.getDirectSuperConcepts(CONCEPTS.ConceptType$Jb)) {
        @NotNull
        @Override
        public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
          // Push a trace frame and give it its own descriptor, so items from the superconcept
          // menus are traced under this inclusion rather than under this menu's descriptor.
          context.getEditorMenuTrace().pushTraceInfo();
          context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct superconcepts of ConceptType", new SNodePointer("r:ea3af2e4-d2a0-4af5-9025-3843d79c1cde(jetbrains.mps.kotlin.smodel.editor)", "7647285342501237616")));
          try {
            return super.createItems(context);
          } finally {
            context.getEditorMenuTrace().popTraceInfo();
          }
        }
      });
    }
    return result;
  }

  /**
   * Menu part yielding exactly one item; a fresh Item is created on every createItem call.
   */
  private class TMP_Action_z42eb6_a0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Nullable
    @Override
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      // resetTraceInfo returns the same item, so trace info is set before the item is handed out.
      return new TMP_Action_z42eb6_a0.Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      Item(TransformationMenuContext context) {
        super(context);
      }

      /**
       * Records trace info with the label for an empty pattern, which is "[" because "" is not
       * "<".
       */
      Item resetTraceInfo() {
        updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:ea3af2e4-d2a0-4af5-9025-3843d79c1cde(jetbrains.mps.kotlin.smodel.editor)", "7647285342501237904"));
        return this;
      }

      @Nullable
      @Override
      public String getLabelText(String pattern) {
        // Example: pattern "<" gives label "<"; any other pattern, such as "" or "x", gives "[".
        // Objects.equals keeps a null pattern from throwing and yields "[" for it.
        if (Objects.equals(pattern, "<")) {
          return pattern;
        }
        return "[";
      }

      /**
       * The typed pattern is ignored; the action works only on the node the menu was opened on.
       */
      @Override
      public void execute(@NotNull String pattern) {
        // The concept reference is cleared only when it points at this one node of the
        // jetbrains.mps.lang.core.structure model; any other target is left as it is.
        if (SLinkOperations.hasPointer(_context.getNode(), LINKS.concept$PItp, new SNodePointer("r:00000000-0000-4000-0000-011c89590288(jetbrains.mps.lang.core.structure)", "1133920641626"))) {
          SLinkOperations.setTarget(_context.getNode(), LINKS.concept$PItp, null);
        }
        // Afterwards the caret goes to position 0 of a label cell picked by the given selector
        // string.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), _context.getNode(), "selector_first_error|selector_focus_policy|selector_first_editable|selector_first", 0);
      }

      /**
       * Lets each registered customizer restyle this item, passing one composite context that
       * covers both the node being modified and the completion entry.
       */
      public void customize(String pattern, EditorMenuItemStyle style) {
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        // No output concept is known for this action, so the completion info carries null.
        SAbstractConcept outputConcept = null;
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))});
        // Each customizer works on the same style object, in the order the context returns them.
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }

    }
  }

  /**
   * Concept constant resolved once per class load through MetaAdapterFactory from fixed language
   * and concept ids.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ConceptType$Jb = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, "jetbrains.mps.kotlin.smodel.structure.ConceptType");
  }

  /**
   * The concept reference link of ConceptType that execute checks and clears.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink concept$PItp = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, 2461357008640155241L, "concept");
  }
}
