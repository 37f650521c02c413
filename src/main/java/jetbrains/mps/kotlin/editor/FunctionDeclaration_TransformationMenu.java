/*
 * Builds the side-transform menu for a Kotlin function declaration node in the editor. getParts
 * first checks where the menu was opened. For the left or right side-transform location it returns
 * four parts: the menus of the node's direct superconcepts, a conditional group offering "{" to
 * add a body statement, an "override" action, and a wrapped substitute menu that adds function
 * modifiers. Every item reads and edits the node held by the TransformationMenuContext, then moves
 * the editor selection to what it changed. The CONCEPTS, LINKS and PROPS holders keep the language
 * handles these parts share.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.editor.runtime.completion.CompletionMenuItemCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemCompositeCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemModifyingCustomizationContext;
import jetbrains.mps.editor.runtime.menus.SubstituteItemProxy;
import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kernel.model.SModelUtil;
import jetbrains.mps.kotlin.behavior.IInheritable__BehaviorDescriptor;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.GroupMenuPart;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.transformation.ActionItemBase;
import jetbrains.mps.lang.editor.menus.transformation.DefaultConceptMenusTransformationMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.SubstituteMenuItemAsActionItem;
import jetbrains.mps.lang.editor.menus.transformation.WrapSubstituteMenuTransformationMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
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
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class FunctionDeclaration_TransformationMenu extends TransformationMenuBase {
  public FunctionDeclaration_TransformationMenu() {
    // The list names the menu locations this menu is registered for, and they are the same two
    // strings getParts tests before it contributes anything.
    super(false, new EditorMenuDescriptorBase("default transformation menu for FunctionDeclaration", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2979665926836853824")), List.of("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // For any other location the result stays empty, so this menu adds no items there.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      // Pulls in the default transformation menus of each direct superconcept of
      // FunctionDeclaration, so side transforms defined for those concepts also show up on a
      // function.
      result.add(new DefaultConceptMenusTransformationMenuPart(SModelUtil.getDirectSuperConcepts(CONCEPTS.FunctionDeclaration$oD)) {
        @NotNull
        public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
          if (context == null) {
            $$$reportNull$$$0(0);
          }

          // The trace push happens before the descriptor is set, and the pop sits in finally, so
          // the trace stack stays balanced even when super.createItems throws and later parts are
          // not labelled with this descriptor.
          context.getEditorMenuTrace().pushTraceInfo();
          // Add Trace Info
          context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct superconcepts of FunctionDeclaration", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4100182522258340134")));
          try {
            List<TransformationMenuItem> list = super.createItems(context);
            if (list == null) {
              $$$reportNull$$$0(1);
            }
            return list;
          } finally {
            context.getEditorMenuTrace().popTraceInfo();
          }
        }

        // Builds the failure message for a null check and throws. With n = 0 the context argument
        // was null, so three format values ("context", the class name, "createItems") fill the
        // argument message and IllegalArgumentException is thrown. With n = 1 the result was null,
        // so two values fill the return message and IllegalStateException is thrown.
        private static /* synthetic */ void $$$reportNull$$$0(int n) {
          String format;
          switch (n) {
            default:
              format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
              break;
            case 1:
              format = "@NotNull method %s.%s must not return null";
              break;
          }
          Object[] objectArray = new Object[n != 1 ? 3 : 2];
          switch (n) {
            default:
              objectArray[0] = "context";
              break;
            case 1:
              objectArray[0] = "jetbrains/mps/kotlin/editor/FunctionDeclaration_TransformationMenu$1";
              break;
          }
          switch (n) {
            default:
              objectArray[1] = "jetbrains/mps/kotlin/editor/FunctionDeclaration_TransformationMenu$1";
              break;
            case 1:
              objectArray[1] = "createItems";
              break;
          }
          switch (n) {
            default:
              objectArray[2] = "createItems";
              break;
            case 1:
              break;
          }
          String string = String.format(format, objectArray);
          throw (n != 1 ? new IllegalArgumentException(string) : new IllegalStateException(string));
        }
      });
      // The remaining three parts follow the superconcept part in this order: the "{" group, the
      // "override" action, then the modifier substitutes.
      result.add(new TMP_Group_ygp9jm_b0());
      result.add(new TMP_Action_ygp9jm_c0());
      result.add(new TMP_WrapSM_ygp9jm_d0());
    }
    if (result == null) {
      $$$reportNull$$$0(0);
    }
    return result;
  }

  /**
   * Always throws IllegalStateException naming getParts; n does not affect the message.
   */
  private static /* synthetic */ void $$$reportNull$$$0(int n) {
    String string = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/FunctionDeclaration_TransformationMenu", "getParts");
    throw new IllegalStateException(string);
  }

  /**
   * Concept handles resolved once, when this holder class is loaded. FunctionDeclaration is the
   * concept whose direct superconcepts are searched, and IFunctionModifier is the concept whose
   * substitute menu is wrapped.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept FunctionDeclaration$oD = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373428L, "jetbrains.mps.kotlin.structure.FunctionDeclaration");
    /*package*/ static final SInterfaceConcept IFunctionModifier$Oh = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373310L, "jetbrains.mps.kotlin.structure.IFunctionModifier");
  }

  /**
   * The inheritance link is tested by the "{" group, statements receives the child it adds, and
   * modifiers receives nodes from the wrapped substitute menu.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink inheritance$TFvr = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6013275720582937818L, 6013275720582937819L, "inheritance");
    /*package*/ static final SContainmentLink statements$R3pt = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");
    /*package*/ static final SContainmentLink modifiers$XKtM = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373428L, 2936055411803476397L, "modifiers");
  }

  /**
   * Flag that the "override" action sets to true.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isOverride$Gfqk = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373428L, 4908873499999643325L, "isOverride");
  }

  /**
   * Groups a single "{" action behind the condition in isApplicable, so the item appears only when
   * that condition holds.
   */
  public class TMP_Group_ygp9jm_b0 extends GroupMenuPart<TransformationMenuItem, TransformationMenuContext> {
    public TMP_Group_ygp9jm_b0() {
      super(new EditorMenuDescriptorBase("transformation menu group", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2636924767396041145")));
    }

    protected boolean isApplicable(final TransformationMenuContext _context) {
      // Both checks must pass: the node has no child in the inheritance link, and the behavior
      // method isAbstract returns true for it. If either fails, the "{" item is left out of the
      // menu.
      return SLinkOperations.getTarget(_context.getNode(), LINKS.inheritance$TFvr) == null && IInheritable__BehaviorDescriptor.isAbstract_id4KPNZIZDjbY.invoke(_context.getNode());
    }

    protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts() {
      return Arrays.<MenuPart<TransformationMenuItem, TransformationMenuContext>>asList(new TMP_Action_ygp9jm_a1a());
    }

    private class TMP_Action_ygp9jm_a1a extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
      @Nullable
      protected TransformationMenuItem createItem(TransformationMenuContext context) {
        // A fresh Item is made on each call. resetTraceInfo records "single item: {" with its
        // source pointer and returns the same item, so creation and trace setup fit in one
        // expression.
        return new Item(context).resetTraceInfo();
      }

      private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
        Item(TransformationMenuContext context) {
          super(context);
        }

        Item resetTraceInfo() {
          super.updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2636924767395998009"));
          return this;
        }

        @Nullable
        public String getLabelText(String pattern) {
          // The label is fixed and ignores the typed pattern.
          return "{";
        }

        @Override
        public void execute(@NotNull String pattern) {
          if (pattern == null) {
            $$$reportNull$$$0(0);
          }
          // Adds a new child to the function's statements link and passes it to
          // selectWRTFocusPolicy, so the editor selects the new statement right after it is
          // created.
          _context.getEditorContext().selectWRTFocusPolicy(SNodeFactoryOperations.addNewChild(_context.getNode(), LINKS.statements$R3pt, null));
        }

        public void customize(String pattern, EditorMenuItemStyle style) {
          // Wraps the function node, no output concept, the label and the short description into
          // one composite context. Each customizer from the menu context can then restyle this
          // item in turn.
          EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
          SAbstractConcept outputConcept = null;
          EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern))));
          for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
            customizer.customize(style, compositeContext);
          }
        }

        private static /* synthetic */ void $$$reportNull$$$0(int n) {
          throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "pattern", "jetbrains/mps/kotlin/editor/FunctionDeclaration_TransformationMenu$TMP_Group_ygp9jm_b0$TMP_Action_ygp9jm_a1a$Item", "execute"));
        }
      }
    }
  }

  private class TMP_Action_ygp9jm_c0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      // Same pattern as the "{" item: build, record trace info as "single item: override", return.
      return new Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      Item(TransformationMenuContext context) {
        super(context);
      }

      Item resetTraceInfo() {
        super.updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "3035803082350945584"));
        return this;
      }

      @Nullable
      public String getLabelText(String pattern) {
        // Fixed label. The pattern is not used, so this text is what completion matches against.
        return "override";
      }

      @Override
      public void execute(@NotNull String pattern) {
        if (pattern == null) {
          $$$reportNull$$$0(0);
        }
        // Sets the isOverride property on the function. Running the action again leaves it true,
        // so repeating it has no further effect on the model.
        SPropertyOperations.assign(_context.getNode(), PROPS.isOverride$Gfqk, true);
        // Then selects the label cell with id "override" on the same node, so the caret moves to
        // the keyword just made visible.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), _context.getNode(), "override", -1);
      }

      /**
       * Customization works like the "{" item: one composite context built from the function node,
       * passed to every customizer in order.
       */
      public void customize(String pattern, EditorMenuItemStyle style) {
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = null;
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern))));
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }

      private static /* synthetic */ void $$$reportNull$$$0(int n) {
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "pattern", "jetbrains/mps/kotlin/editor/FunctionDeclaration_TransformationMenu$TMP_Action_ygp9jm_c0$Item", "execute"));
      }
    }
  }

  /**
   * Turns each item of the default substitute menu for IFunctionModifier into a transformation
   * item (SMIasTMI). Those items then edit the function's modifiers list rather than replacing a
   * node.
   */
  public class TMP_WrapSM_ygp9jm_d0 extends WrapSubstituteMenuTransformationMenuPart {
    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      if (context == null) {
        $$$reportNull$$$0(0);
      }

      // Same trace bracketing as in the superconcept part: push, set this part's descriptor, pop
      // in finally.
      context.getEditorMenuTrace().pushTraceInfo();
      // Add Trace Info
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap substitute menu default substitute menu for IFunctionModifier", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1806979145042101401")));
      try {
        List<TransformationMenuItem> list = super.createItems(context);
        if (list == null) {
          $$$reportNull$$$0(1);
        }
        return list;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    protected SubstituteMenuLookup getSubstituteMenuLookup(TransformationMenuContext _context) {
      final EditorContext editorContext = _context.getEditorContext();
      final SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
      // The lookup is built from the language registry of the editor's repository.
      // getConceptToFindMenuFor returns IFunctionModifier whatever the context, so the menu
      // searched never changes.
      return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
    }

    private SAbstractConcept getConceptToFindMenuFor(final TransformationMenuContext _context) {
      return CONCEPTS.IFunctionModifier$Oh;
    }

    protected TransformationMenuItem createTransformationItem(final SNode targetNode, final SubstituteMenuItem item, final TransformationMenuContext _context) {
      // targetNode comes from the wrapping base class and is kept for customize. execute works on
      // the context node instead.
      return new SMIasTMI(item, targetNode, _context);
    }

    private class SMIasTMI extends SubstituteMenuItemAsActionItem implements SideTransformCompletionActionItem {
      private final SNode targetNode;
      private final TransformationMenuContext _context;
      private final SubstituteItemProxy wrappedItem;

      public SMIasTMI(final SubstituteMenuItem substituteItem, final SNode targetNode, final TransformationMenuContext tctx) {
        super(substituteItem);
        this.targetNode = targetNode;
        this._context = tctx;
        this.wrappedItem = new SubstituteItemProxy(substituteItem);
      }

      @Override
      public void execute(@NotNull String pattern) {
        if (pattern == null) {
          $$$reportNull$$$0(0);
        }
        // A new node is created from the chosen substitute item each time, using the typed
        // pattern.
        SNode createdNode = getSubstituteItem().createNode(pattern);
        // Searches the function's modifiers for the first child whose concept equals the new
        // node's concept. For example, if modifiers already holds a node of concept X and the
        // chosen item creates another X, the search finds the old one.
        SNode modifier = (SNode) ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.modifiers$XKtM)).findFirst(child -> Objects.equals(SNodeOperations.getConcept(child), SNodeOperations.getConcept(createdNode)));
        // Only when no node of that concept exists is the new one appended. Otherwise it is
        // dropped, so this path never adds a second modifier of the same concept.
        if (modifier == null) {
          ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.modifiers$XKtM)).addElement(createdNode);
          modifier = createdNode;
        }
        // Selects the "selector_last" label cell of whichever modifier was kept, whether it was
        // just added or already there.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), modifier, "selector_last", -1);
      }

      @Override
      public void customize(String pattern, EditorMenuItemStyle style) {
        // Base styling always runs first. The extra customizer pass below runs only when a target
        // node was supplied, so with a null target only the base styling applies.
        super.customize(pattern, style);
        if (this.targetNode != null) {
          EditorMenuItemModifyingCustomizationContext context = new EditorMenuItemModifyingCustomizationContext(targetNode, null, null, null);
          // Uses getMatchingText rather than a label and gives no output concept, unlike the two
          // action items.
          CompletionItemInformation completionItemInformation = new CompletionItemInformation(null, null, this.getMatchingText(pattern), this.getShortDescriptionText(pattern));
          EditorMenuItemCompositeCustomizationContext composite = new EditorMenuItemCompositeCustomizationContext(context, new CompletionMenuItemCustomizationContext(completionItemInformation));
          for (EditorMenuItemCustomizer c : this._context.getCustomizers()) {
            c.customize(style, composite);
          }
        }
      }

      /**
       * Throws IllegalArgumentException naming the pattern parameter of execute; n is not used.
       */
      private static /* synthetic */ void $$$reportNull$$$0(int n) {
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "pattern", "jetbrains/mps/kotlin/editor/FunctionDeclaration_TransformationMenu$TMP_WrapSM_ygp9jm_d0$SMIasTMI", "execute"));
      }
    }

    /**
     * Same message logic as the superconcept part's checker, but names this class. n = 0 reports a
     * null context argument with IllegalArgumentException, and n = 1 reports a null createItems
     * result with IllegalStateException.
     */
    private static /* synthetic */ void $$$reportNull$$$0(int n) {
      String format;
      switch (n) {
        default:
          format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
          break;
        case 1:
          format = "@NotNull method %s.%s must not return null";
          break;
      }
      Object[] objectArray = new Object[n != 1 ? 3 : 2];
      switch (n) {
        default:
          objectArray[0] = "context";
          break;
        case 1:
          objectArray[0] = "jetbrains/mps/kotlin/editor/FunctionDeclaration_TransformationMenu$TMP_WrapSM_ygp9jm_d0";
          break;
      }
      switch (n) {
        default:
          objectArray[1] = "jetbrains/mps/kotlin/editor/FunctionDeclaration_TransformationMenu$TMP_WrapSM_ygp9jm_d0";
          break;
        case 1:
          objectArray[1] = "createItems";
          break;
      }
      switch (n) {
        default:
          objectArray[2] = "createItems";
          break;
        case 1:
          break;
      }
      String string = String.format(format, objectArray);
      throw (n != 1 ? new IllegalArgumentException(string) : new IllegalStateException(string));
    }
  }
}
