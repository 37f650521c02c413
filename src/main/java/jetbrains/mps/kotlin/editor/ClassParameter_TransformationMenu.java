/*
 * Builds the transformation menu for ClassParameter nodes in the Kotlin editor. When the menu
 * location is one of the two listed location strings, getParts returns five parts. The first
 * includes the menus of ClassParameter's direct superconcepts. Three single-action items, labelled
 * val, var and override, set boolean properties on the node. The last wraps the default substitute
 * menu of VisibilityModifier so that the chosen node lands in the parameter's visibility link.
 * Each item passes a composite customization context to the context's customizers, and the trace
 * push/pop pairs scope a diagnostic descriptor to the items created inside them.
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
import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kernel.model.SModelUtil;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.transformation.ActionItemBase;
import jetbrains.mps.lang.editor.menus.transformation.DefaultConceptMenusTransformationMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.SubstituteMenuItemAsActionItem;
import jetbrains.mps.lang.editor.menus.transformation.WrapSubstituteMenuTransformationMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Holds no fields of its own, so each getParts call builds a fresh list of new part objects from
 * the given context.
 */
public class ClassParameter_TransformationMenu extends TransformationMenuBase {
  public ClassParameter_TransformationMenu() {
    // The descriptor pairs a readable name with a node pointer for menu tracing. The string list
    // gives the menu locations this menu is declared for, and getParts checks the same two strings
    // again.
    super(false, new EditorMenuDescriptorBase("default transformation menu for ClassParameter", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254606458134")), List.of("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // For any other location the list stays empty, so the menu contributes nothing there.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      // Includes the transformation menus of ClassParameter's direct superconcepts, so their items
      // appear alongside the ones defined here.
      result.add(new DefaultConceptMenusTransformationMenuPart(SModelUtil.getDirectSuperConcepts(ClassParameter_TransformationMenu.CONCEPTS.ClassParameter$wQ)) {
        @NotNull
        @Override
        public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
          // Push comes before setDescriptor, and pop sits in finally. This keeps the trace stack
          // balanced even if super.createItems throws, so later menus are not reported under this
          // descriptor.
          context.getEditorMenuTrace().pushTraceInfo();
          context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct superconcepts of ClassParameter", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7003080666045918892")));
          try {
            return super.createItems(context);
          } finally {
            context.getEditorMenuTrace().popTraceInfo();
          }
        }
      });
      // The order of adding here is the order of the parts in the returned list.
      result.add(new TMP_Action_dlyvwb_b0());
      result.add(new TMP_Action_dlyvwb_c0());
      result.add(new TMP_Action_dlyvwb_d0());
      result.add(new TMP_WrapSM_dlyvwb_e0());
    }
    return result;
  }

  private class TMP_Action_dlyvwb_b0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Nullable
    @Override
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      // Records trace info right after construction, so the item is traced as "single item: val"
      // with its source node pointer.
      return new TMP_Action_dlyvwb_b0.Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      Item(TransformationMenuContext context) {
        super(context);
      }

      TMP_Action_dlyvwb_b0.Item resetTraceInfo() {
        // The label is constant, so passing an empty pattern yields the same text the menu shows.
        updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7003080666055122351"));
        return this;
      }

      @Nullable
      public String getLabelText(String pattern) {
        return "val";
      }

      /**
       * Turns the parameter into a read-only property by setting both flags true, then moves
       * selection to the node according to the editor's focus policy.
       */
      public void execute(@NotNull String pattern) {
        SPropertyOperations.assign(_context.getNode(), PROPS.isProperty$MCKN, true);
        SPropertyOperations.assign(_context.getNode(), PROPS.isReadOnly$MDeP, true);
        _context.getEditorContext().selectWRTFocusPolicy(_context.getNode());
      }

      /**
       * Offered unless the parameter is already a read-only property. For example, isProperty=true
       * with isReadOnly=false gives true (var can become val), while both true gives false.
       */
      public boolean canExecute(@NotNull String pattern) {
        return SPropertyOperations.getBoolean(_context.getNode(), PROPS.isProperty$MCKN) == false || SPropertyOperations.getBoolean(_context.getNode(), PROPS.isReadOnly$MDeP) == false;
      }

      public void customize(String pattern, EditorMenuItemStyle style) {
        // Only the node being modified is known. No new node is produced, which is why
        // outputConcept is null in the completion information.
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = null;
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))});
        // Every customizer receives the same composite context, built from the modification and
        // completion views of this item.
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }

  private class TMP_Action_dlyvwb_c0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Nullable
    @Override
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      return new TMP_Action_dlyvwb_c0.Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      Item(TransformationMenuContext context) {
        super(context);
      }

      TMP_Action_dlyvwb_c0.Item resetTraceInfo() {
        updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7003080666055122404"));
        return this;
      }

      @Nullable
      public String getLabelText(String pattern) {
        return "var";
      }

      public void execute(@NotNull String pattern) {
        // Same as the val item except that isReadOnly is cleared, making the parameter a mutable
        // property.
        SPropertyOperations.assign(_context.getNode(), PROPS.isProperty$MCKN, true);
        SPropertyOperations.assign(_context.getNode(), PROPS.isReadOnly$MDeP, false);
        _context.getEditorContext().selectWRTFocusPolicy(_context.getNode());
      }

      public boolean canExecute(@NotNull String pattern) {
        // Offered when the parameter is not a property or is currently read-only. For example,
        // isProperty=true with isReadOnly=false gives false, since it is already var.
        return SPropertyOperations.getBoolean(_context.getNode(), PROPS.isProperty$MCKN) == false || SPropertyOperations.getBoolean(_context.getNode(), PROPS.isReadOnly$MDeP) == true;
      }

      public void customize(String pattern, EditorMenuItemStyle style) {
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = null;
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))});
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }

  private class TMP_Action_dlyvwb_d0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Nullable
    @Override
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      return new TMP_Action_dlyvwb_d0.Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      Item(TransformationMenuContext context) {
        super(context);
      }

      TMP_Action_dlyvwb_d0.Item resetTraceInfo() {
        updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "8282399442080240392"));
        return this;
      }

      @Nullable
      public String getLabelText(String pattern) {
        return "override";
      }

      /**
       * Marks the parameter as overriding and makes sure it is a property. isReadOnly is left as
       * it was, so a plain parameter ends up with whatever read-only value it already had.
       */
      public void execute(@NotNull String pattern) {
        SPropertyOperations.assign(_context.getNode(), PROPS.isOverride$Os0k, true);
        // Assigning only when false leaves the same final state as an unconditional assignment;
        // when the flag is already true no write happens.
        if (SPropertyOperations.getBoolean(_context.getNode(), PROPS.isProperty$MCKN) == false) {
          SPropertyOperations.assign(_context.getNode(), PROPS.isProperty$MCKN, true);
        }
        // Places the selection on the label cell with id "overrideCell" of this node instead of
        // selecting the whole node.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), _context.getNode(), "overrideCell", -1);
      }

      public void customize(String pattern, EditorMenuItemStyle style) {
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = null;
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))});
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }

  /**
   * Adapts the substitute menu of VisibilityModifier into transformation items, so that picking a
   * modifier edits this parameter in place.
   */
  public class TMP_WrapSM_dlyvwb_e0 extends WrapSubstituteMenuTransformationMenuPart {
    @NotNull
    @Override
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      // Same balanced push/pop as the superconcept part, scoping this descriptor to the wrapped
      // substitute items.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap substitute menu default substitute menu for VisibilityModifier", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7003080666045741788")));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    protected SubstituteMenuLookup getSubstituteMenuLookup(final TransformationMenuContext _context) {
      EditorContext editorContext = _context.getEditorContext();
      SAbstractConcept conceptToFindMenuFor = this.getConceptToFindMenuFor(_context);
      return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
    }

    private SAbstractConcept getConceptToFindMenuFor(TransformationMenuContext _context) {
      return CONCEPTS.VisibilityModifier$c5;
    }

    /**
     * Each substitute item becomes one SMIasTMI, which keeps the target node and context for
     * execute and customize.
     */
    protected TransformationMenuItem createTransformationItem(final SNode targetNode, SubstituteMenuItem item, final TransformationMenuContext _context) {
      return new SMIasTMI(item, targetNode, _context);
    }

    /**
     * Wraps one substitute item. Execute places the created node into the visibility link, and
     * customize adds this menu's customizers on top of the base styling.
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

      /**
       * Creates the modifier node from the typed pattern and sets it as the visibility target,
       * replacing any node already there.
       */
      public void execute(@NotNull String pattern) {
        SNode createdNode = getSubstituteItem().createNode(pattern);
        SLinkOperations.setTarget(_context.getNode(), LINKS.visibility$vnSV, createdNode);
        // A plain parameter becomes a read-only property when given a visibility. An existing
        // property keeps its isReadOnly value, so a var stays var.
        if (SPropertyOperations.getBoolean(_context.getNode(), PROPS.isProperty$MCKN) == false) {
          SPropertyOperations.assign(_context.getNode(), PROPS.isProperty$MCKN, true);
          SPropertyOperations.assign(_context.getNode(), PROPS.isReadOnly$MDeP, true);
        }
        // Selection goes to the node now held in the visibility link, that is, the modifier just
        // inserted.
        _context.getEditorContext().selectWRTFocusPolicy(SLinkOperations.getTarget(_context.getNode(), LINKS.visibility$vnSV));
      }

      @Override
      public void customize(String pattern, EditorMenuItemStyle style) {
        // Base styling is applied first. This menu's customizers run only when a target node
        // exists, because the modifying context needs it.
        super.customize(pattern, style);
        if (targetNode != null) {
          EditorMenuItemModifyingCustomizationContext context = new EditorMenuItemModifyingCustomizationContext(targetNode, null, null, null);
          // Uses the matching text for the given pattern as the completion label, and leaves the
          // output concept null like the single-action items.
          CompletionItemInformation completionItemInformation = new CompletionItemInformation(null, null, getMatchingText(pattern), getShortDescriptionText(pattern));
          EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{context, new CompletionMenuItemCustomizationContext(completionItemInformation)});
          for (EditorMenuItemCustomizer customizer : _context.getCustomizers()) {
            customizer.customize(style, compositeContext);
          }
        }
      }
    }
  }

  /**
   * Concept handles resolved by numeric ids through MetaAdapterFactory. The two longs shared by
   * each entry here and in PROPS and LINKS identify the same language.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassParameter$wQ = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, "jetbrains.mps.kotlin.structure.ClassParameter");
    /*package*/ static final SConcept VisibilityModifier$c5 = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4883292379421618060L, "jetbrains.mps.kotlin.structure.VisibilityModifier");
  }

  /**
   * All three properties are declared under the same concept id as ClassParameter in CONCEPTS. The
   * three items read and write these on _context.getNode().
   */
  private static final class PROPS {
    /*package*/ static final SProperty isProperty$MCKN = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, 1243006380188597512L, "isProperty");
    /*package*/ static final SProperty isReadOnly$MDeP = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, 1243006380188597514L, "isReadOnly");
    /*package*/ static final SProperty isOverride$Os0k = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, 8282399442078311962L, "isOverride");
  }

  /**
   * The visibility link is declared under a concept id different from ClassParameter's. SMIasTMI
   * sets and reads it on the context node.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink visibility$vnSV = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7138249191285121087L, 7138249191285121088L, "visibility");
  }
}
