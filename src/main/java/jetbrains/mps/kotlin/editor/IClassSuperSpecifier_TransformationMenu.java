/*
 * Builds the right-side transformation menu for a class super specifier node in the Kotlin editor.
 * When asked for the right-side-transform location, getParts returns three parts: two that pull in
 * the default transformation menus of the ISuperTypeSpecifier and ITypeArguments interface
 * concepts, and one action labelled "by". The "by" action creates a new child in the delegate link
 * and puts the caret inside it. Each part records trace information so the editor can show where
 * each menu item came from. Concept and link identities are resolved once in two static holder
 * classes.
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
import jetbrains.mps.lang.editor.menus.transformation.DefaultTransformationMenuLookup;
import jetbrains.mps.lang.editor.menus.transformation.IncludeTransformationMenuTransformationMenuPart;
import jetbrains.mps.nodeEditor.cellMenu.SideTransformCompletionActionItem;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class IClassSuperSpecifier_TransformationMenu extends TransformationMenuBase {
  public IClassSuperSpecifier_TransformationMenu() {
    // The descriptor pairs a readable name with a pointer to this menu's defining node for
    // tracing. The list names the only location this menu contributes to.
    super(false, new EditorMenuDescriptorBase("default transformation menu for IClassSuperSpecifier", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1806979145079721161")), List.of("jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Only the right-side-transform location produces parts; for any other location the list stays
    // empty and the menu yields no items. The parts are added in this order: ISuperTypeSpecifier
    // menu, ITypeArguments menu, then the "by" action.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new TMP_Include_j7c20q_a0());
      result.add(new TMP_Include_j7c20q_b0());
      result.add(new TMP_Action_j7c20q_c0());
    }
    return result;
  }

  public class TMP_Include_j7c20q_a0 extends IncludeTransformationMenuTransformationMenuPart {
    public TMP_Include_j7c20q_a0() {
    }

    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      // The trace entry is pushed before the descriptor is set, so the descriptor labels a fresh
      // trace level. The finally block pops it even if item creation throws, keeping pushes and
      // pops balanced for the enclosing menu.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include default transformation menu for ISuperTypeSpecifier", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138869604796885299")));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    protected TransformationMenuLookup getMenuLookup(final TransformationMenuContext _context) {
      SNode node = _context.getNode();
      EditorContext editorContext = _context.getEditorContext();
      // The lookup asks the language registry of the editor's repository for the default
      // transformation menu of ISuperTypeSpecifier. The included items are built by that menu for
      // the same context.
      return new DefaultTransformationMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), CONCEPTS.ISuperTypeSpecifier$PQ);
    }
  }

  public class TMP_Include_j7c20q_b0 extends IncludeTransformationMenuTransformationMenuPart {
    public TMP_Include_j7c20q_b0() {
    }

    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      // Same push, describe and pop sequence as the first include part. Here the trace entry names
      // the included ITypeArguments menu.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include default transformation menu for ITypeArguments", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "685380225817863050")));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    protected TransformationMenuLookup getMenuLookup(final TransformationMenuContext _context) {
      SNode node = _context.getNode();
      EditorContext editorContext = _context.getEditorContext();
      // Resolves the ITypeArguments default menu through the same registry. This adds its items
      // alongside those of the first include part.
      return new DefaultTransformationMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), CONCEPTS.ITypeArguments$p9);
    }
  }

  /**
   * Contributes exactly one action item per menu request.
   */
  private class TMP_Action_j7c20q_c0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    public TMP_Action_j7c20q_c0() {
    }

    @Nullable
    protected TransformationMenuItem createItem(final TransformationMenuContext context) {
      // Each new item immediately rewrites its trace info, so the trace shows "single item: by"
      // with this action's source node.
      return new IClassSuperSpecifier_TransformationMenu.TMP_Action_j7c20q_c0.Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      Item(TransformationMenuContext context) {
        super(context);
      }

      Item resetTraceInfo() {
        updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1806979145079722934"));
        return this;
      }

      @Nullable
      public String getLabelText(String pattern) {
        // The label is the fixed text "by" whatever pattern the user has typed.
        return "by";
      }

      public void execute(@NotNull final String pattern) {
        // A new child is set into the current node's delegate link, with no explicit concept
        // given. Then the editor selects the cell with id "selector_first_editable" inside that
        // new child and puts the caret at offset 0, so the user can type the delegate right away.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), SNodeFactoryOperations.setNewChild(_context.getNode(), LINKS.delegate$pKtK, null), "selector_first_editable", 0);
      }

      public void customize(final String pattern, EditorMenuItemStyle style) {
        // The modifying context names only the current node; the other arguments are null.
        // outputConcept stays null because this action declares no resulting concept for the
        // completion info.
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = null;
        EditorMenuItemCompositeCustomizationContext customizationContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))});
        // Every customizer from the menu context gets the same composite context. This context
        // combines the node being modified with the completion label and short description, and
        // each customizer may restyle the item in turn.
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, customizationContext);
        }
      }
    }
  }

  /**
   * Holds the two interface concepts used by the include parts, each identified by the language id
   * pair, a concept id and a qualified name. The private constructor prevents instantiation.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept ISuperTypeSpecifier$PQ = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2324909103761180684L, "jetbrains.mps.kotlin.structure.ISuperTypeSpecifier");
    /*package*/ static final SInterfaceConcept ITypeArguments$p9 = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2599447651060127508L, "jetbrains.mps.kotlin.structure.ITypeArguments");

    private CONCEPTS() {
    }
  }

  /**
   * Holds the delegate containment link that the "by" action fills, identified by the language id
   * pair, the owning concept id and the link id.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink delegate$pKtK = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1806979145078452112L, 2324909103760650647L, "delegate");

    private LINKS() {
    }
  }
}
