/*
 * Supplies the side-transform completion menu for IInheritable nodes by offering every substitute
 * choice of the IInheritanceModifier concept and storing the chosen one as the edited node's
 * inheritance child. getParts compares the menu location with the two location strings the
 * constructor also registers, and on a match it adds one wrap part. That part gets its items from
 * the default substitute menu lookup for IInheritanceModifier and turns each substitute item into
 * an SMIasTMI action item. Running an item builds a node from the typed pattern, links it to the
 * edited node and moves the caret into it; customize routes styling through the context's
 * customizers.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.editor.runtime.completion.CompletionMenuItemCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemCompositeCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemModifyingCustomizationContext;
import jetbrains.mps.editor.runtime.menus.SubstituteItemProxy;
import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.transformation.SubstituteMenuItemAsActionItem;
import jetbrains.mps.lang.editor.menus.transformation.WrapSubstituteMenuTransformationMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.nodeEditor.cellMenu.SideTransformCompletionActionItem;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class IInheritable_TransformationMenu extends TransformationMenuBase {

  public IInheritable_TransformationMenu() {
    // The descriptor names this menu in the editor menu trace; the same two location strings are
    // tested again in getParts, so any other location gives an empty menu.
    super(false, new EditorMenuDescriptorBase("default transformation menu for IInheritable", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "3235363647948695709")), List.of("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull

  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();

    // A new list is built on each call and tested against the current location; for any location
    // not listed, result stays empty and no items are offered.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new TMP_WrapSM_kd1yrh_a0());
    }
    return result;
  }

  /**
   * Brings another concept's substitute menu into this transformation menu:
   * getSubstituteMenuLookup chooses where the substitute items come from, and
   * createTransformationItem turns each one into an item of this menu.
   */
  public class TMP_WrapSM_kd1yrh_a0 extends WrapSubstituteMenuTransformationMenuPart {

    @Override
    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      // The trace entry is pushed before items are built and popped in finally, so the trace stack
      // stays balanced even if super.createItems throws, and later menus are not recorded under
      // this descriptor.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap substitute menu default substitute menu for IInheritanceModifier", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "3235363647948697217")));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    protected SubstituteMenuLookup getSubstituteMenuLookup(TransformationMenuContext _context) {
      EditorContext ec = _context.getEditorContext();
      SAbstractConcept concept = getConceptToFindMenuFor(_context);
      // The lookup finds the default substitute menu of the concept through the language registry
      // of the editor's repository.
      return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(ec.getRepository()), concept);
    }

    /**
     * Ignores the context and always returns IInheritanceModifier, so the choices offered do not
     * depend on which node is being edited.
     */
    private SAbstractConcept getConceptToFindMenuFor(TransformationMenuContext _context) {
      return CONCEPTS.IInheritanceModifier$G7;
    }

    /**
     * Adapts one substitute item into an action item tagged as a side-transform completion item;
     * targetNode is used only when styling, while execute always works on the context node.
     */
    private class SMIasTMI extends SubstituteMenuItemAsActionItem implements SideTransformCompletionActionItem {

      private final SNode targetNode;
      private final TransformationMenuContext _context;
      private final SubstituteItemProxy wrappedItem;

      public SMIasTMI(SubstituteMenuItem substituteItem, SNode targetNode, TransformationMenuContext tctx) {
        super(substituteItem);
        this.targetNode = targetNode;
        this._context = tctx;
        this.wrappedItem = new SubstituteItemProxy(substituteItem);
      }

      @Override

      public void execute(@NotNull String pattern) {
        // The substitute item builds the new modifier from the typed pattern, and setTarget puts
        // it in the inheritance link of the context node, replacing any node already there.
        SNode node = getSubstituteItem().createNode(pattern);
        SLinkOperations.setTarget(_context.getNode(), LINKS.inheritance$TFvr, node);
        // Selection runs after the node has been linked into the model; it asks for the last
        // editable cell of the new node, with -1 as the caret argument.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), node, SELECTION_POSITIONS.selector_last_editable, -1);
      }

      @Override
      public void customize(String pattern, EditorMenuItemStyle style) {
        // The base styling is applied first; the extra customizers run only when a target node is
        // known, because the modifying context is built around that node, so a null targetNode
        // leaves just the base style.
        super.customize(pattern, style);
        if (targetNode != null) {
          EditorMenuItemModifyingCustomizationContext c0 = new EditorMenuItemModifyingCustomizationContext(targetNode, null, null, null);
          // The completion info carries the matching text and short description for the typed
          // pattern, so customizers can style the item by what it shows; the two null arguments
          // leave the other fields unset.
          CompletionItemInformation itemInfo = new CompletionItemInformation(null, null, getMatchingText(pattern), getShortDescriptionText(pattern));
          CompletionMenuItemCustomizationContext c1 = new CompletionMenuItemCustomizationContext(itemInfo);
          EditorMenuItemCompositeCustomizationContext ctx = new EditorMenuItemCompositeCustomizationContext(c0, c1);
          for (EditorMenuItemCustomizer customizer : _context.getCustomizers()) {
            customizer.customize(style, ctx);
          }
        }
      }
    }

    /**
     * Called for each substitute item; it passes the target node and the context through to the
     * adapter unchanged.
     */
    protected TransformationMenuItem createTransformationItem(SNode targetNode, SubstituteMenuItem item, TransformationMenuContext _context) {
      return new SMIasTMI(item, targetNode, _context);
    }
  }

  /**
   * Holds the interface concept handle, built once from fixed language and concept identifiers
   * plus the qualified name.
   */
  private static final class CONCEPTS {

    /*package*/ static final SInterfaceConcept IInheritanceModifier$G7 = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373617L, "jetbrains.mps.kotlin.structure.IInheritanceModifier");
  }

  /**
   * Handle for the inheritance containment link that execute writes to.
   */
  private static final class LINKS {

    /*package*/ static final SContainmentLink inheritance$TFvr = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6013275720582937818L, 6013275720582937819L, "inheritance");
  }

  /**
   * Selector name passed to SelectionUtil to pick which cell of the new node gets the caret.
   */
  private static final class SELECTION_POSITIONS {

    /*package*/ static final String selector_last_editable = "selector_last_editable";
  }
}
