/*
 * Defines the named transformation menu offered on a function body in the right-side-transform and
 * substitute locations. For either location, getParts returns two parts. The first pulls in the
 * StatementHolder_InsertStatement menu registered for IStatementHolder. The second is a single
 * action labelled "=" that switches the body to the single-expression form. The action works on
 * the context node, reading its statements child list and writing its forceMultiLine property:
 * canExecute decides whether the item is offered, and execute then either empties the body or
 * selects its first statement.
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
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kotlin.behavior.IStatementHolder__BehaviorDescriptor;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.ActionItemBase;
import jetbrains.mps.lang.editor.menus.transformation.IncludeTransformationMenuTransformationMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.cellMenu.SideTransformCompletionActionItem;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteCompletionActionItem;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.smodel.SNodePointer;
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

public class FunctionBody_InsertStatement extends TransformationMenuBase {
  public FunctionBody_InsertStatement() {
    // The descriptor names this menu for the editor menu trace, and the list gives the two menu
    // locations it answers to.
    super(false, new EditorMenuDescriptorBase("named transformation menu FunctionBody_InsertStatement", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1546434101153091458")), List.of("jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.SUBSTITUTE"));
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Each check wraps one string in a list, so contains is just an equality test against the
    // context's menu location. A context has one location, so at most one block runs: the result
    // holds two parts, or none for any other location.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new FunctionBody_InsertStatement.TMP_Include_nlnq4o_a0());
      result.add(new FunctionBody_InsertStatement.TMP_Action_nlnq4o_b0());
    }
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.SUBSTITUTE").contains(_context.getMenuLocation())) {
      result.add(new FunctionBody_InsertStatement.TMP_Include_nlnq4o_a0());
      result.add(new FunctionBody_InsertStatement.TMP_Action_nlnq4o_b0());
    }
    return result;
  }

  public class TMP_Include_nlnq4o_a0 extends IncludeTransformationMenuTransformationMenuPart {
    public TMP_Include_nlnq4o_a0() {
    }

    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext context) {
      // The trace push and the descriptor set here are undone in the finally block, so the trace
      // stack stays balanced even if building the included items throws.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include named transformation menu StatementHolder_InsertStatement", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1546434101153101323")));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    protected TransformationMenuLookup getMenuLookup(final TransformationMenuContext _context) {
      _context.getNode();
      EditorContext editorContext = _context.getEditorContext();
      // The named menu is looked up by its qualified name for the IStatementHolder concept,
      // through the language registry of the editor's repository.
      return new NamedTransformationMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), CONCEPTS.IStatementHolder$84, "jetbrains.mps.kotlin.editor.StatementHolder_InsertStatement");
    }
  }

  private class TMP_Action_nlnq4o_b0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Nullable
    protected TransformationMenuItem createItem(final TransformationMenuContext context) {
      // resetTraceInfo records the item in the menu trace under its label text and returns the
      // same item, so it can be returned directly.
      return new FunctionBody_InsertStatement.TMP_Action_nlnq4o_b0.Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem, SubstituteCompletionActionItem {
      Item(TransformationMenuContext context) {
        super(context);
      }

      Item resetTraceInfo() {
        updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1546434101153101324"));
        return this;
      }

      @Nullable
      public String getLabelText(String pattern) {
        // The typed pattern is ignored; the label is always "=", and the same text goes into the
        // trace entry and the completion info.
        return "=";
      }

      public void execute(@NotNull final String pattern) {
        // forceMultiLine is cleared before either branch runs, so the body stops insisting on the
        // multi-line form whatever its statements are.
        SPropertyOperations.assign(_context.getNode(), PROPS.forceMultiLine$d9kx, false);
        // all() is also true for an empty list, so a body with no statements takes this branch, as
        // does one holding only EmptyStatement nodes. For example, a body with two EmptyStatements
        // has both removed.
        if (ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.statements$R3pt)).all(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return SNodeOperations.isInstanceOf(it, CONCEPTS.EmptyStatement$cT);
          }
        })) {
          ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.statements$R3pt)).clear();
          // With the statements gone, the caret goes to offset 0 of the label cell with id
          // "emptyCell", ready for the expression to be typed.
          SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), _context.getNode(), "emptyCell", 0);
        } else {
          // This branch is reached when some statement is not an EmptyStatement; the first
          // statement, of whatever kind, is selected according to the editor's focus policy.
          _context.getEditorContext().selectWRTFocusPolicy(ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.statements$R3pt)).first());
        }
      }

      public boolean canExecute(@NotNull final String pattern) {
        // The item is offered when every statement is an EmptyStatement (or there are none), or
        // when the IStatementHolder behaviour asSingleExpression returns a non-null result for
        // this node. The pattern plays no part.
        return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.statements$R3pt)).all(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return SNodeOperations.isInstanceOf(it, CONCEPTS.EmptyStatement$cT);
          }
        }) || IStatementHolder__BehaviorDescriptor.asSingleExpression_id18X2O0FvKfA.invoke(_context.getNode()) != null;
      }

      @Override
      public String getShortDescriptionText(@NotNull final String pattern) {
        return "use '= expr' function body";
      }

      public void customize(final String pattern, EditorMenuItemStyle style) {
        // Only the context node goes into the modifying context; its other three slots and the
        // output concept stay null. Customizers therefore see just the node, the "=" label and the
        // short description.
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = null;
        EditorMenuItemCompositeCustomizationContext customizationContext = new EditorMenuItemCompositeCustomizationContext(modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern))));
        // Every customizer from the menu context receives the same composite context and may
        // adjust the shared style in turn.
        for (final EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, customizationContext);
        }
      }
    }
  }

  /**
   * The property and the statements link below are built with the same concept id as
   * IStatementHolder, so they are resolved on that concept.
   */
  private static final class CONCEPTS {
    static final SInterfaceConcept IStatementHolder$84 = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, "jetbrains.mps.kotlin.structure.IStatementHolder");
    static final SConcept EmptyStatement$cT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1991556721070973461L, "jetbrains.mps.kotlin.structure.EmptyStatement");
  }

  private static final class PROPS {
    /*package*/ static final SProperty forceMultiLine$d9kx = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1546434101152744391L, "forceMultiLine");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink statements$R3pt = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");
  }
}
