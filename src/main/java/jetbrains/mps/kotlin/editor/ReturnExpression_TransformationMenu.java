/*
 * Builds the right-side-transform menu for a return expression. At that menu location it offers
 * two parts: the named menu that inserts a label, and a group that wraps the default substitute
 * menu for expressions. The group shows only while the returned child is empty. Each part pushes
 * trace info before building its items and pops it afterwards. A chosen substitute item is wrapped
 * as an SMIasTMI, which creates the node from the typed pattern, stores it as the returned child
 * and selects it.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.editor.runtime.completion.CompletionMenuItemCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemCompositeCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemModifyingCustomizationContext;
import jetbrains.mps.editor.runtime.menus.SubstituteItemProxy;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.GroupMenuPart;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.transformation.IncludeTransformationMenuTransformationMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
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
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Default transformation menu for ReturnExpression; all of its content depends on the menu
 * location checked in getParts.
 */
public class ReturnExpression_TransformationMenu extends TransformationMenuBase {
  public ReturnExpression_TransformationMenu() {
    // Registers the menu with a descriptor that points at its definition node, and with
    // RIGHT_SIDE_TRANSFORM as its single location.
    super(false, new EditorMenuDescriptorBase("default transformation menu for ReturnExpression", new jetbrains.mps.smodel.SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138869604808648404")), List.of("jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  @Override
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Membership in a one-element list amounts to an equality test on the location, so any other
    // location yields an empty part list.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new TMP_Include_ddg3xb_a0());
      result.add(new TMP_Group_ddg3xb_b0());
    }
    return result;
  }

  /**
   * Concept handles are resolved once from fixed language and concept ids, then shared by every
   * menu instance.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept ILabelTarget$Ms = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1243006380188576008L, "jetbrains.mps.kotlin.structure.ILabelTarget");
    /*package*/ static final SInterfaceConcept IExpression$2i = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373584L, "jetbrains.mps.kotlin.structure.IExpression");
  }

  /**
   * The "returned" containment link is read to decide whether the group applies, and written when
   * a wrapped item executes.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink returned$QXVK = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373726L, 2936055411798374640L, "returned");
  }

  public class TMP_Include_ddg3xb_a0 extends IncludeTransformationMenuTransformationMenuPart {
    @Override
    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      // Pushing before setDescriptor scopes the descriptor to this part's trace entry; the finally
      // block pops it even if building items throws, so pushes and pops stay balanced.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include named transformation menu LabelTarget_InsertLabel", new jetbrains.mps.smodel.SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138869604808739051")));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Override
    @Nullable
    protected TransformationMenuLookup getMenuLookup(final TransformationMenuContext _context) {
      _context.getNode();
      EditorContext editorContext = _context.getEditorContext();
      // Looks up the menu named LabelTarget_InsertLabel declared for the ILabelTarget concept,
      // through the language registry of the editor's repository.
      return new NamedTransformationMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), CONCEPTS.ILabelTarget$Ms, "jetbrains.mps.kotlin.editor.LabelTarget_InsertLabel");
    }
  }

  public class TMP_Group_ddg3xb_b0 extends GroupMenuPart<TransformationMenuItem, TransformationMenuContext> {
    public TMP_Group_ddg3xb_b0() {
      super(new EditorMenuDescriptorBase("transformation menu group", new jetbrains.mps.smodel.SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1741258697586940984")));
    }

    @Override
    protected boolean isApplicable(final TransformationMenuContext _context) {
      // The group applies only while the return has no value, so the expression items never
      // replace an existing returned expression.
      return SLinkOperations.getTarget(_context.getNode(), LINKS.returned$QXVK) == null;
    }

    @Override
    protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts() {
      return Arrays.<MenuPart<TransformationMenuItem, TransformationMenuContext>>asList(
        new TMP_WrapSM_ddg3xb_a1a()
      );
    }

    public class TMP_WrapSM_ddg3xb_a1a extends WrapSubstituteMenuTransformationMenuPart {
      @Override
      @NotNull
      public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
        context.getEditorMenuTrace().pushTraceInfo();
        // Same push, describe and pop pattern as the include part, so nested substitute items are
        // traced under this wrapping entry.
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap substitute menu default substitute menu for IExpression", new jetbrains.mps.smodel.SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138869604810749519")));
        try {
          return super.createItems(context);
        } finally {
          context.getEditorMenuTrace().popTraceInfo();
        }
      }

      /**
       * Always IExpression, whatever the context, so the default expression substitute menu is the
       * one wrapped.
       */
      private SAbstractConcept getConceptToFindMenuFor(final TransformationMenuContext _context) {
        return CONCEPTS.IExpression$2i;
      }

      @Override
      @Nullable
      protected SubstituteMenuLookup getSubstituteMenuLookup(final TransformationMenuContext _context) {
        EditorContext editorContext = _context.getEditorContext();
        final SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
        return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
      }

      /**
       * Adapts a substitute menu item into a transformation item, so that picking it fills the
       * return's value rather than replacing the node.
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
          // The substitute item builds the new node from the text typed so far.
          SNode toReturn = getSubstituteItem().createNode(pattern);
          // The node goes into the returned slot, which was empty because the group only applies
          // when that slot is null.
          SLinkOperations.setTarget(_context.getNode(), LINKS.returned$QXVK, toReturn);

          // The child is read back through the link and selected according to the editor's focus
          // policy, moving the caret into the new expression.
          _context.getEditorContext().selectWRTFocusPolicy(SLinkOperations.getTarget(_context.getNode(), LINKS.returned$QXVK));
        }

        @Override
        public void customize(String pattern, EditorMenuItemStyle style) {
          // The inherited styling runs first; the customizers below may then adjust the same
          // style.
          super.customize(pattern, style);
          // With no target node, only the inherited styling applies.
          if (targetNode != null) {
            // Combines a context describing the node being modified with completion information
            // about the matching text and description, and passes the pair to each customizer.
            EditorMenuItemCustomizationContext original = new EditorMenuItemModifyingCustomizationContext(targetNode, null, null, null);
            EditorMenuItemCustomizationContext compl = new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, null,
              getMatchingText(pattern), getShortDescriptionText(pattern)));
            EditorMenuItemCompositeCustomizationContext composite = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{original, compl});
            for (EditorMenuItemCustomizer customizer : _context.getCustomizers()) {
              customizer.customize(style, composite);
            }
          }
        }
      }

      /**
       * Every substitute item returned for the node is wrapped here, so each one executes through
       * SMIasTMI and not through plain substitution.
       */
      @Override
      protected TransformationMenuItem createTransformationItem(SNode node, SubstituteMenuItem smItem, TransformationMenuContext _context) {
        return new SMIasTMI(smItem, node, _context);
      }
    }
  }
}
