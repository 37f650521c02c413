/*
 * Builds the default transformation menu for Kotlin expression nodes, choosing its parts by the
 * side-transform location the editor asks for. For either side location, getParts adds three
 * included named menus (prefix unary, postfix unary, binary). The left location also gets a group
 * that wraps the ReturnExpression and Assignment substitute menus. The right location also gets a
 * group that wraps the Assignment substitute menu, plus a group holding a single "?" action. Each
 * wrapping group computes the node to replace in initialize, and its items splice a new node in
 * place of it with the old node as a child. The "?" action instead sets the null-safe flag on the
 * navigation operation around the caret.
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
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.GroupMenuPart;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.transformation.ActionItemBase;
import jetbrains.mps.lang.editor.menus.transformation.IncludeTransformationMenuTransformationMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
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
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.util.Computable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Concept, link and property handles used by every part come from the CONCEPTS, LINKS and PROPS
 * holders at the end of the class, so the nested parts share one set of structure references.
 */
public class IExpression_TransformationMenu extends TransformationMenuBase {
  public IExpression_TransformationMenu() {
    // The location strings passed here must match the strings tested in getParts, because each
    // part is chosen by exact string membership of the context's menu location; a location listed
    // only here yields an empty part list.
    super(false, new EditorMenuDescriptorBase("default transformation menu for IExpression", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5533310174485605224")), List.of("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Both side locations share the unary and binary includes, so these three parts appear on
    // either side of an expression.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new IExpression_TransformationMenu.TMP_Include_mw55tf_a0());
      result.add(new IExpression_TransformationMenu.TMP_Include_mw55tf_b0());
      result.add(new IExpression_TransformationMenu.TMP_Include_mw55tf_c0());
    }
    // The return/assignment wrapping group a1 is only offered on the left side, where the new node
    // ends up before the existing expression.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new IExpression_TransformationMenu.TMP_Group_mw55tf_a1());
    }
    // Group a2 wraps into an assignment whose left child is the existing expression, so it belongs
    // to the right side, where the user keeps typing after that expression.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new IExpression_TransformationMenu.TMP_Group_mw55tf_a2());
    }
    // A separate check keeps group a3 an independent part, so the "?" action is filtered by its
    // own isApplicable regardless of whether a2 applies.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new IExpression_TransformationMenu.TMP_Group_mw55tf_a3());
    }
    if (result == null) {
      throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/IExpression_TransformationMenu", "getParts"));
    }
    return result;
  }

  /**
   * Pulls the items of the named menu IExpression_InsertPrefixUnary_Transform into this menu; the
   * base part performs the inclusion using the lookup from getMenuLookup.
   */
  public class TMP_Include_mw55tf_a0 extends IncludeTransformationMenuTransformationMenuPart {
    public TMP_Include_mw55tf_a0() {
    }

    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
      if (context == null) {
        throw new IllegalArgumentException("Argument for @NotNull parameter 'context' of jetbrains/mps/kotlin/editor/IExpression_TransformationMenu$TMP_Include_mw55tf_a0.createItems must not be null");
      }
      // The trace frame is pushed before the descriptor is set so the descriptor belongs to this
      // part's own frame; the pop in finally restores the outer frame even when the included menu
      // throws, keeping pushes and pops balanced across nested parts.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include named transformation menu IExpression_InsertPrefixUnary_Transform", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7027413324313255976")));
      try {
        // The base class resolves getMenuLookup and collects the items of the included menu.
        List<TransformationMenuItem> list = super.createItems(context);
        if (list == null) {
          throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/IExpression_TransformationMenu$TMP_Include_mw55tf_a0", "createItems"));
        }
        return list;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    protected TransformationMenuLookup getMenuLookup(final TransformationMenuContext _context) {
      _context.getNode();
      final EditorContext editorContext = _context.getEditorContext();
      // The menu is looked up by name on the IExpression concept, through the language registry of
      // the editor's repository, so the name string must stay in sync with the menu's declared
      // name.
      return new NamedTransformationMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), CONCEPTS.IExpression$Rw, "jetbrains.mps.kotlin.editor.IExpression_InsertPrefixUnary_Transform");
    }
  }
  /**
   * Same inclusion pattern as the prefix part, but for the named menu
   * IExpression_InsertPostFixUnary_Transform.
   */
  public class TMP_Include_mw55tf_b0 extends IncludeTransformationMenuTransformationMenuPart {
    public TMP_Include_mw55tf_b0() {
    }

    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
      if (context == null) {
        throw new IllegalArgumentException("Argument for @NotNull parameter 'context' of jetbrains/mps/kotlin/editor/IExpression_TransformationMenu$TMP_Include_mw55tf_b0.createItems must not be null");
      }
      // Push, set descriptor, and pop in finally, as in the prefix part, so this part's trace
      // frame never leaks into the outer menu.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include named transformation menu IExpression_InsertPostFixUnary_Transform", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5533310174486092173")));
      try {
        List<TransformationMenuItem> list = super.createItems(context);
        if (list == null) {
          throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/IExpression_TransformationMenu$TMP_Include_mw55tf_b0", "createItems"));
        }
        return list;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    protected TransformationMenuLookup getMenuLookup(final TransformationMenuContext _context) {
      _context.getNode();
      final EditorContext editorContext = _context.getEditorContext();
      return new NamedTransformationMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), CONCEPTS.IExpression$Rw, "jetbrains.mps.kotlin.editor.IExpression_InsertPostFixUnary_Transform");
    }
  }
  /**
   * Same inclusion pattern again, for the named menu IExpression_InsertBinary_Transform, which is
   * offered on both sides like the unary ones.
   */
  public class TMP_Include_mw55tf_c0 extends IncludeTransformationMenuTransformationMenuPart {
    public TMP_Include_mw55tf_c0() {
    }

    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
      if (context == null) {
        throw new IllegalArgumentException("Argument for @NotNull parameter 'context' of jetbrains/mps/kotlin/editor/IExpression_TransformationMenu$TMP_Include_mw55tf_c0.createItems must not be null");
      }
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include named transformation menu IExpression_InsertBinary_Transform", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5533310174485614840")));
      try {
        List<TransformationMenuItem> list = super.createItems(context);
        if (list == null) {
          throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/IExpression_TransformationMenu$TMP_Include_mw55tf_c0", "createItems"));
        }
        return list;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    protected TransformationMenuLookup getMenuLookup(final TransformationMenuContext _context) {
      _context.getNode();
      final EditorContext editorContext = _context.getEditorContext();
      return new NamedTransformationMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), CONCEPTS.IExpression$Rw, "jetbrains.mps.kotlin.editor.IExpression_InsertBinary_Transform");
    }
  }
  /**
   * Left-side group offering to wrap the whole top expression into a return expression or an
   * assignment; both wrapping parts read the replaced node computed once in initialize.
   */
  public class TMP_Group_mw55tf_a1 extends GroupMenuPart<TransformationMenuItem, TransformationMenuContext> {
    /**
     * Holds the node the wrap items will replace. It is read by isApplicable and by getTargetNode
     * of both inner parts, so initialize must have run before either of them.
     */
    private SNode replaced;

    public TMP_Group_mw55tf_a1() {
      super(new EditorMenuDescriptorBase("transformation menu group", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "3235363647943250997")));
    }

    protected void initialize(final TransformationMenuContext _context) {
      super.initialize(_context);
      // The Computable only scopes the climb; compute is called at once and its result is stored,
      // so the walk happens once per initialize rather than on each read.
      replaced = new Computable<SNode>() {
        public SNode compute() {
          // climb up to the topmost ancestor below the enclosing statement holder
          SNode replaced = _context.getNode();
          // Worked example: for a chain caret node n, its parent p, then p's parent h, where h is
          // a statement holder, the loop stops at p, because p's parent is a holder. If no
          // ancestor is a statement holder, the loop runs up to the root and returns it.
          while (SNodeOperations.getParent(replaced) != null && !(SNodeOperations.isInstanceOf(SNodeOperations.getParent(replaced), CONCEPTS.IStatementHolder$bp))) {
            replaced = SNodeOperations.getParent(replaced);
          }
          return replaced;
        }
      }.compute();
    }

    @Override
    protected boolean isApplicable(final TransformationMenuContext _context) {
      // When the climb stopped on a node that is not an expression, such as a root reached without
      // finding a statement holder, the group contributes no items.
      return SNodeOperations.isInstanceOf(replaced, CONCEPTS.IExpression$Rw);
    }

    protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts() {
      // The return wrap part comes before the assignment wrap part; both are created anew for each
      // call.
      return Arrays.<MenuPart<TransformationMenuItem, TransformationMenuContext>>asList(new IExpression_TransformationMenu.TMP_Group_mw55tf_a1.TMP_WrapSM_mw55tf_a0b(), new IExpression_TransformationMenu.TMP_Group_mw55tf_a1.TMP_WrapSM_mw55tf_b0b());
    }

    /**
     * Wraps the default substitute menu of ReturnExpression, so each of its items becomes a
     * transformation item that acts on replaced instead of on the caret node.
     */
    public class TMP_WrapSM_mw55tf_a0b extends WrapSubstituteMenuTransformationMenuPart {
      public TMP_WrapSM_mw55tf_a0b() {
      }

      @NotNull
      public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
        if (context == null) {
          throw new IllegalArgumentException("Argument for @NotNull parameter 'context' of jetbrains/mps/kotlin/editor/IExpression_TransformationMenu$TMP_Group_mw55tf_a1$TMP_WrapSM_mw55tf_a0b.createItems must not be null");
        }
        // Balanced push and pop around the base call, with the pop in finally, as in the include
        // parts.
        context.getEditorMenuTrace().pushTraceInfo();
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap substitute menu default substitute menu for ReturnExpression", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "3235363647943251051")));
        try {
          List<TransformationMenuItem> list = super.createItems(context);
          if (list == null) {
            throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/IExpression_TransformationMenu$TMP_Group_mw55tf_a1$TMP_WrapSM_mw55tf_a0b", "createItems"));
          }
          return list;
        } finally {
          context.getEditorMenuTrace().popTraceInfo();
        }
      }

      @Nullable
      protected SubstituteMenuLookup getSubstituteMenuLookup(final TransformationMenuContext _context) {
        final EditorContext editorContext = _context.getEditorContext();
        final SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
        // The lookup always targets the default substitute menu of ReturnExpression, whatever the
        // context node is.
        return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
      }

      private SAbstractConcept getConceptToFindMenuFor(final TransformationMenuContext _context) {
        return CONCEPTS.ReturnExpression$AV;
      }

      /**
       * Directs the wrapped items at the climbed-to node rather than the caret node, so the entire
       * top expression is wrapped and not just the part under the caret.
       */
      protected SNode getTargetNode(final TransformationMenuContext _context) {
        return replaced;
      }

      /**
       * Adapts one substitute item into a side-transform action. The substitute item only creates
       * the new node; execute here splices that node into the tree around the target.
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

        public void execute(@NotNull final String pattern) {
          if (pattern == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'pattern' of jetbrains/mps/kotlin/editor/IExpression_TransformationMenu$TMP_Group_mw55tf_a1$TMP_WrapSM_mw55tf_a0b$SMIasTMI.execute must not be null");
          }
          // The substitute item builds a fresh ReturnExpression from the typed pattern; the target
          // is not yet part of it.
          SNode createdNode = getSubstituteItem().createNode(pattern);
          // The new node takes the target's position first, so the tree holds the new node where
          // the expression was before the target is moved beneath it.
          SNodeOperations.replaceWithAnother(targetNode, createdNode);
          // Worked example: if the target is x + 1, the result is a return expression whose
          // returned child is x + 1. The cast keeps the target, since isApplicable admitted only a
          // replaced node that is an expression.
          SLinkOperations.setTarget(createdNode, LINKS.returned$Dn, SNodeOperations.as(targetNode, CONCEPTS.IExpression$Rw));
          // Focus moves to the new node with the selector focus policy at offset 0, so editing
          // continues in the wrapper rather than inside the moved expression.
          SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), createdNode, "selector_focus_policy", 0);
        }

        @Override
        public void customize(String pattern, EditorMenuItemStyle style) {
          super.customize(pattern, style);
          if (targetNode != null) {
            EditorMenuItemModifyingCustomizationContext context = new EditorMenuItemModifyingCustomizationContext(targetNode, null, null, null);
            CompletionItemInformation completionItemInformation = new CompletionItemInformation(null, null, getMatchingText(pattern), getShortDescriptionText(pattern));
            EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{context, new CompletionMenuItemCustomizationContext(completionItemInformation)});
            for (EditorMenuItemCustomizer customizer : _context.getCustomizers()) {
              customizer.customize(style, compositeContext);
            }
          }
        }
      }

      @Override
      protected TransformationMenuItem createTransformationItem(SNode targetNode, SubstituteMenuItem item, TransformationMenuContext _context) {
        // Binds each substitute item to the target node given by the base part together with this
        // menu context, so execute and customize know what to replace.
        return new IExpression_TransformationMenu.TMP_Group_mw55tf_a1.TMP_WrapSM_mw55tf_a0b.SMIasTMI(item, targetNode, _context);
      }
    }
    /**
     * Wraps the default substitute menu of Assignment, with the climbed-to expression becoming the
     * assignment's right side.
     */
    public class TMP_WrapSM_mw55tf_b0b extends WrapSubstituteMenuTransformationMenuPart {
      public TMP_WrapSM_mw55tf_b0b() {
      }

      @NotNull
      public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
        if (context == null) {
          throw new IllegalArgumentException("Argument for @NotNull parameter 'context' of jetbrains/mps/kotlin/editor/IExpression_TransformationMenu$TMP_Group_mw55tf_a1$TMP_WrapSM_mw55tf_b0b.createItems must not be null");
        }
        // Balanced push and pop of the trace frame around the base call, as in the other parts.
        context.getEditorMenuTrace().pushTraceInfo();
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap substitute menu default substitute menu for Assignment", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "3235363647943251079")));
        try {
          List<TransformationMenuItem> list = super.createItems(context);
          if (list == null) {
            throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/IExpression_TransformationMenu$TMP_Group_mw55tf_a1$TMP_WrapSM_mw55tf_b0b", "createItems"));
          }
          return list;
        } finally {
          context.getEditorMenuTrace().popTraceInfo();
        }
      }

      @Nullable
      protected SubstituteMenuLookup getSubstituteMenuLookup(final TransformationMenuContext _context) {
        final EditorContext editorContext = _context.getEditorContext();
        final SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
        return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
      }

      private SAbstractConcept getConceptToFindMenuFor(final TransformationMenuContext _context) {
        // The lookup always targets the default substitute menu of Assignment, independent of the
        // context node.
        return CONCEPTS.Assignment$AR;
      }

      protected SNode getTargetNode(final TransformationMenuContext _context) {
        // Shares the replaced node of the enclosing group a1, so the return and assignment items
        // act on the same expression.
        return replaced;
      }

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

        public void execute(@NotNull final String pattern) {
          if (pattern == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'pattern' of jetbrains/mps/kotlin/editor/IExpression_TransformationMenu$TMP_Group_mw55tf_a1$TMP_WrapSM_mw55tf_b0b$SMIasTMI.execute must not be null");
          }
          // The substitute item creates the Assignment from the pattern; replacing first puts it
          // where the expression was, then the expression is moved under it.
          SNode createdNode = getSubstituteItem().createNode(pattern);
          SNodeOperations.replaceWithAnother(targetNode, createdNode);
          // Worked example: if the target is x + 1, the new assignment's right child becomes x +
          // 1, and the node is placed in front of the old expression, which suits the left-side
          // location.
          SLinkOperations.setTarget(createdNode, LINKS.right$Jk, SNodeOperations.as(targetNode, CONCEPTS.IExpression$Rw));
          // The caret moves into the new assignment, so the user continues in the part not yet
          // filled by the moved expression.
          SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), createdNode, "selector_focus_policy", 0);
        }

        @Override
        public void customize(String pattern, EditorMenuItemStyle style) {
          super.customize(pattern, style);
          if (targetNode != null) {
            // The modifying context names the target being replaced, so customizers style this
            // item by the node it changes.
            EditorMenuItemModifyingCustomizationContext context = new EditorMenuItemModifyingCustomizationContext(targetNode, null, null, null);
            CompletionItemInformation completionItemInformation = new CompletionItemInformation(null, null, getMatchingText(pattern), getShortDescriptionText(pattern));
            EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{context, new CompletionMenuItemCustomizationContext(completionItemInformation)});
            for (EditorMenuItemCustomizer customizer : _context.getCustomizers()) {
              customizer.customize(style, compositeContext);
            }
          }
        }
      }

      @Override
      protected TransformationMenuItem createTransformationItem(SNode targetNode, SubstituteMenuItem item, TransformationMenuContext _context) {
        return new IExpression_TransformationMenu.TMP_Group_mw55tf_a1.TMP_WrapSM_mw55tf_b0b.SMIasTMI(item, targetNode, _context);
      }
    }
  }
  /**
   * Right-side group offering to wrap the top expression into an assignment whose left side is
   * that expression.
   */
  public class TMP_Group_mw55tf_a2 extends GroupMenuPart<TransformationMenuItem, TransformationMenuContext> {
    /**
     * Holds the node to replace. It is computed in initialize by the same climb as in group a1,
     * and read by isApplicable and getTargetNode.
     */
    private SNode replaced;

    public TMP_Group_mw55tf_a2() {
      super(new EditorMenuDescriptorBase("transformation menu group", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1806979145037127144")));
    }

    protected void initialize(final TransformationMenuContext _context) {
      super.initialize(_context);
      replaced = new Computable<SNode>() {
        public SNode compute() {
          // climb up to the topmost ancestor below the enclosing statement holder
          SNode replaced = _context.getNode();
          // Same climb as in group a1: the loop stops at the last node whose parent is a statement
          // holder, or at the root if none is.
          while (SNodeOperations.getParent(replaced) != null && !(SNodeOperations.isInstanceOf(SNodeOperations.getParent(replaced), CONCEPTS.IStatementHolder$bp))) {
            replaced = SNodeOperations.getParent(replaced);
          }
          return replaced;
        }
      }.compute();
    }

    @Override
    protected boolean isApplicable(final TransformationMenuContext _context) {
      // The group is hidden unless the climb ended on an expression.
      return SNodeOperations.isInstanceOf(replaced, CONCEPTS.IExpression$Rw);
    }

    protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts() {
      // Only the assignment wrap is offered on the right side; the return wrap exists only in the
      // left-side group.
      return Arrays.<MenuPart<TransformationMenuItem, TransformationMenuContext>>asList(new IExpression_TransformationMenu.TMP_Group_mw55tf_a2.TMP_WrapSM_mw55tf_a0c());
    }

    public class TMP_WrapSM_mw55tf_a0c extends WrapSubstituteMenuTransformationMenuPart {
      public TMP_WrapSM_mw55tf_a0c() {
      }

      @NotNull
      public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
        if (context == null) {
          throw new IllegalArgumentException("Argument for @NotNull parameter 'context' of jetbrains/mps/kotlin/editor/IExpression_TransformationMenu$TMP_Group_mw55tf_a2$TMP_WrapSM_mw55tf_a0c.createItems must not be null");
        }
        // Balanced push and pop of the trace frame around the base call, as in the other parts.
        context.getEditorMenuTrace().pushTraceInfo();
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap substitute menu default substitute menu for Assignment", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138249191284165471")));
        try {
          List<TransformationMenuItem> list = super.createItems(context);
          if (list == null) {
            throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/IExpression_TransformationMenu$TMP_Group_mw55tf_a2$TMP_WrapSM_mw55tf_a0c", "createItems"));
          }
          return list;
        } finally {
          context.getEditorMenuTrace().popTraceInfo();
        }
      }

      @Nullable
      protected SubstituteMenuLookup getSubstituteMenuLookup(final TransformationMenuContext _context) {
        final EditorContext editorContext = _context.getEditorContext();
        final SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
        return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
      }

      private SAbstractConcept getConceptToFindMenuFor(final TransformationMenuContext _context) {
        // The lookup always targets the default substitute menu of Assignment.
        return CONCEPTS.Assignment$AR;
      }

      protected SNode getTargetNode(final TransformationMenuContext _context) {
        // Uses the replaced node of group a2, so the whole top expression becomes the left side.
        return replaced;
      }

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

        public void execute(@NotNull final String pattern) {
          if (pattern == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'pattern' of jetbrains/mps/kotlin/editor/IExpression_TransformationMenu$TMP_Group_mw55tf_a2$TMP_WrapSM_mw55tf_a0c$SMIasTMI.execute must not be null");
          }
          // The Assignment is created from the pattern and first takes the target's place; only
          // then is the target moved under it.
          SNode createdNode = getSubstituteItem().createNode(pattern);
          SNodeOperations.replaceWithAnother(targetNode, createdNode);
          // Worked example: if the target is x, the new assignment's left child becomes x, and the
          // caret then moves into the assignment to continue on its right.
          SLinkOperations.setTarget(createdNode, LINKS.left$Jf, SNodeOperations.as(targetNode, CONCEPTS.IExpression$Rw));
          // Focus moves to the new assignment with the selector focus policy at offset 0, so
          // editing continues in the wrapper rather than inside the moved expression.
          SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), createdNode, "selector_focus_policy", 0);
        }

        @Override
        public void customize(String pattern, EditorMenuItemStyle style) {
          super.customize(pattern, style);
          if (targetNode != null) {
            // The modifying context names the target being replaced, so customizers style this
            // item by the node it changes.
            EditorMenuItemModifyingCustomizationContext context = new EditorMenuItemModifyingCustomizationContext(targetNode, null, null, null);
            CompletionItemInformation completionItemInformation = new CompletionItemInformation(null, null, getMatchingText(pattern), getShortDescriptionText(pattern));
            EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{context, new CompletionMenuItemCustomizationContext(completionItemInformation)});
            for (EditorMenuItemCustomizer customizer : _context.getCustomizers()) {
              customizer.customize(style, compositeContext);
            }
          }
        }
      }

      @Override
      protected TransformationMenuItem createTransformationItem(SNode targetNode, SubstituteMenuItem item, TransformationMenuContext _context) {
        return new IExpression_TransformationMenu.TMP_Group_mw55tf_a2.TMP_WrapSM_mw55tf_a0c.SMIasTMI(item, targetNode, _context);
      }
    }
  }
  /**
   * Right-side group with one action that makes the navigation operation around the caret node
   * null-safe; unlike the wrap groups, it changes a property and creates no node.
   */
  public class TMP_Group_mw55tf_a3 extends GroupMenuPart<TransformationMenuItem, TransformationMenuContext> {
    /**
     * Nearest ancestor-or-self held in an operand link, or null when there is none; set in
     * initialize and read by isApplicable and by the action's execute.
     */
    private SNode operand;

    public TMP_Group_mw55tf_a3() {
      super(new EditorMenuDescriptorBase("transformation menu group", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2636924767397904136")));
    }

    protected void initialize(final TransformationMenuContext _context) {
      super.initialize(_context);
      operand = new Computable<SNode>() {
        public SNode compute() {
          // find the ancestor that sits in an 'operand' link, or null if there is none
          SNode operand = _context.getNode();
          // Worked example: a caret node that is itself in an operand link is returned at once;
          // for a child of such a node, the loop climbs one level. If it reaches past the root
          // without a match, operand becomes null.
          while (operand != null && !(Objects.equals(SNodeOperations.getContainingLink(operand), LINKS.operand$EL))) {
            operand = SNodeOperations.getParent(operand);
          }
          return operand;
        }
      }.compute();
    }

    @Override
    protected boolean isApplicable(final TransformationMenuContext _context) {
      // The item appears only when the node from initialize is an expression, the operand of a
      // navigation operation (not of a prefix or postfix one) that is not null-safe yet, so it is
      // not offered again once the operation reads ?.
      return SNodeOperations.isInstanceOf(operand, CONCEPTS.IExpression$Rw) && SNodeOperations.isInstanceOf(SNodeOperations.getParent(operand), CONCEPTS.NavigationOperation$f8) && !(SPropertyOperations.getBoolean(SNodeOperations.as(SNodeOperations.getParent(operand), CONCEPTS.NavigationOperation$f8), PROPS.nullSafe$oB4M));
    }

    protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts() {
      // A single action part; the group has no wrapping parts.
      return Arrays.<MenuPart<TransformationMenuItem, TransformationMenuContext>>asList(new IExpression_TransformationMenu.TMP_Group_mw55tf_a3.TMP_Action_mw55tf_a0d());
    }

    /**
     * Produces one action item for each request; the item's trace info is set right after
     * construction by resetTraceInfo.
     */
    private class TMP_Action_mw55tf_a0d extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
      private TMP_Action_mw55tf_a0d() {
      }

      @Override
      @Nullable
      protected TransformationMenuItem createItem(TransformationMenuContext context) {
        // resetTraceInfo returns the same item, so the freshly traced item is what the menu
        // receives.
        return new IExpression_TransformationMenu.TMP_Group_mw55tf_a3.TMP_Action_mw55tf_a0d.Item(context).resetTraceInfo();
      }

      private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
        Item(TransformationMenuContext context) {
          super(context);
        }

        Item resetTraceInfo() {
          // Records the label in the trace. The empty pattern is enough because getLabelText
          // returns "?" for every pattern.
          updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2636924767397930308"));
          return this;
        }

        @Override
        @Nullable
        public String getLabelText(String pattern) {
          // The same label applies to any pattern.
          return "?";
        }

        @Override

        public void execute(@NotNull final String pattern) {
          if (pattern == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'pattern' of jetbrains/mps/kotlin/editor/IExpression_TransformationMenu$TMP_Group_mw55tf_a3$TMP_Action_mw55tf_a0d$Item.execute must not be null");
          }
          // The operation is re-derived from operand rather than from the caret node, so execute
          // flips the same navigation operation that isApplicable checked.
          SNode op = SNodeOperations.as(SNodeOperations.getParent(operand), CONCEPTS.NavigationOperation$f8);
          // Setting the flag to true also makes isApplicable false for this operation on later
          // menu builds.
          SPropertyOperations.assign(op, PROPS.nullSafe$oB4M, true);
          // The caret moves to the operation's nullSafeCell, so the user sees the operator that
          // changed.
          SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), op, "nullSafeCell", -1);
        }

        @Override

        public String getShortDescriptionText(@NotNull final String pattern) {
          if (pattern == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'pattern' of jetbrains/mps/kotlin/editor/IExpression_TransformationMenu$TMP_Group_mw55tf_a3$TMP_Action_mw55tf_a0d$Item.getShortDescriptionText must not be null");
          }
          // Fixed description for every pattern; customize also passes it on to the completion
          // context.
          return "turn enclosing . to ?.";
        }

        public void customize(String pattern, EditorMenuItemStyle style) {
          // Unlike the wrap items, this names the caret node as the node being modified, does not
          // call the base customize, and passes no output concept, because execute creates no
          // node.
          EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
          SAbstractConcept outputConcept = null;
          EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))});
          // Each customizer from the context styles this item using the composite of the modifying
          // and completion contexts.
          for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
            customizer.customize(style, compositeContext);
          }
        }
      }
    }
  }

  /**
   * Handles for the structure concepts used above, created once when the holder class loads; the
   * numeric ids and qualified names must match the Kotlin structure model for the isInstanceOf
   * checks and lookups to match.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IExpression$Rw = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373584L, "jetbrains.mps.kotlin.structure.IExpression");
    /*package*/ static final SInterfaceConcept IStatementHolder$bp = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, "jetbrains.mps.kotlin.structure.IStatementHolder");
    /*package*/ static final SConcept ReturnExpression$AV = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373726L, "jetbrains.mps.kotlin.structure.ReturnExpression");
    /*package*/ static final SConcept Assignment$AR = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, "jetbrains.mps.kotlin.structure.Assignment");
    /*package*/ static final SConcept NavigationOperation$f8 = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, "jetbrains.mps.kotlin.structure.NavigationOperation");
  }

  /**
   * The returned link shares ReturnExpression's concept id, and left and right share Assignment's,
   * so setTarget on a created node uses a link its concept declares; operand has its own owning
   * concept id.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink returned$Dn = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373726L, 2936055411798374640L, "returned");
    /*package*/ static final SContainmentLink right$Jk = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, 2936055411798374738L, "right");
    /*package*/ static final SContainmentLink left$Jf = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, 2936055411798374735L, "left");
    /*package*/ static final SContainmentLink operand$EL = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
  }

  /**
   * nullSafe carries NavigationOperation's concept id, matching the cast to that concept before
   * the property is read or assigned.
   */
  private static final class PROPS {
    /*package*/ static final SProperty nullSafe$oB4M = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 1243006380187810091L, "nullSafe");
  }
}
