/*
 * Supplies the default substitute menu for the Comment concept, offering a single item whose
 * matching text is "//". `getParts` returns one part, wrapped in a decorator that filters by
 * Comment's constraints. Its item records trace info right after it is built. Choosing the item
 * creates a new Comment under the context's current target node. It then selects the
 * "selector_last" cell of the first child in the new node's lines link.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class Comment_SubstituteMenu extends SubstituteMenuBase {
  public Comment_SubstituteMenu() {
    // The descriptor gives the menu a readable name and a pointer to a model node, which are used
    // for tracing the menu.
    super(false, new EditorMenuDescriptorBase("default substitute menu for Comment", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7208671122126645029")));
  }

  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The list always holds exactly this one part; the decorator checks the Comment concept's
    // constraints before its item is offered.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Action_8tqsgs_a(), CONCEPTS.Comment$hf));
    return result;
  }

  private class SMP_Action_8tqsgs_a extends SingleItemSubstituteMenuPart {
    @Nullable
    @Override
    protected SubstituteMenuItem createItem(SubstituteMenuContext _context) {
      Item item = new Item(_context);
      // Trace info is set once per created item, right after construction, because the description
      // is built from the item's own matching text.
      item.resetTraceInfo();
      return item;
    }

    private class Item extends DefaultSubstituteMenuItem {
      /**
       * The context is kept so that `createNode` and `select` can reach the target node and the
       * editor after construction.
       */
      private final SubstituteMenuContext _context;

      public Item(final SubstituteMenuContext _context) {
        super(CONCEPTS.Comment$hf, _context);
        this._context = _context;
      }

      /*package*/ void resetTraceInfo() {
        // `getMatchingText` ignores its argument, so the description is always "Substitute item:
        // //".
        String description = "Substitute item: " + getMatchingText("");
        updateTraceInfo(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4710708256416613324"));
      }

      @Nullable
      @Override
      public SNode createNode(@NotNull String pattern) {
        // The typed pattern is not used, so every choice of this item creates a fresh Comment
        // through the node factory, with the current target node passed as context.
        return SNodeFactoryOperations.createNewNode(CONCEPTS.Comment$hf, _context.getCurrentTargetNode());
      }

      @Override
      public void select(@NotNull SNode createdNode, @NotNull String pattern) {
        // The created node's lines are read as a list and the first one is selected at the cell
        // with id "selector_last", so editing continues inside that first line.
        SelectionUtil.selectCell(_context.getEditorContext(), ListSequence.fromList(SLinkOperations.getChildren(createdNode, LINKS.lines$mJPU)).first(), "selector_last");
      }

      @Nullable
      @Override
      public String getMatchingText(@NotNull String pattern) {
        // A constant "//", so the item is found by typing the line-comment opener whatever pattern
        // is passed in.
        return "//";
      }
    }
  }

  /**
   * The Comment concept handle is resolved once through `MetaAdapterFactory` and shared by the
   * constructor and `createNode`.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Comment$hf = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 7358760241248942182L, "jetbrains.mps.kotlin.structure.Comment");
  }

  /**
   * The containment link handle for lines is read by `select` to reach the new comment's first
   * line.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink lines$mJPU = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7358760241248942182L, 7358760241248948562L, "lines");
  }
}
