/*
 * Provides the default substitute menu for NavigationOperation with two entries, each passed
 * through the concept's constraints before it can be offered. The first is the standard item for
 * the concept. The second is matched by typing "?." and creates a NavigationOperation whose
 * nullSafe property is already true. After that node is inserted, select moves the caret into its
 * target child. Trace info ties each menu and item back to its declaration through a model node
 * pointer.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.SimpleConceptSubstituteMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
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
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class NavigationOperation_SubstituteMenu extends SubstituteMenuBase {

  public NavigationOperation_SubstituteMenu() {
    // Named descriptor with a pointer to the menu's declaration, used in trace info.
    super(false, new EditorMenuDescriptorBase("default substitute menu for NavigationOperation", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1314219036496939575")));
  }

  @Override
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // Standard concept entry. The decorator drops it when constraints forbid NavigationOperation
    // in the current context.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SimpleConceptSubstituteMenuPart(CONCEPTS.NavigationOperation$4I, new EditorMenuDescriptorBase("simple substitute menu part for concept: NavigationOperation", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1314219036496939578"))), CONCEPTS.NavigationOperation$4I));
    // Custom "?." entry, passed through the same constraints filter as the standard one.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Action_5xoo1e_b(), CONCEPTS.NavigationOperation$4I));
    return result;
  }

  private class SMP_Action_5xoo1e_b extends SingleItemSubstituteMenuPart {

    @Nullable
    protected SubstituteMenuItem createItem(final SubstituteMenuContext _context) {
      // resetTraceInfo runs after construction because its description uses getMatchingText.
      Item item = new Item(_context);
      item.resetTraceInfo();
      return item;
    }

    private class Item extends DefaultSubstituteMenuItem {

      /**
       * Kept so select can reach the editor context after the node has been inserted.
       */
      private final SubstituteMenuContext _context;

      public Item(SubstituteMenuContext _context) {
        // Registers NavigationOperation as the concept this item produces.
        super(CONCEPTS.NavigationOperation$4I, _context);
        this._context = _context;
      }

      /*package*/ void resetTraceInfo() {
        // Yields "Substitute item: ?." because the matching text ignores the pattern.
        String description = "Substitute item: " + getMatchingText("");
        updateTraceInfo(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1314219036496939589"));
      }

      @Override
      @Nullable
      public SNode createNode(@NotNull String pattern) {
        // The typed pattern is not used, so every pattern yields the same kind of new node.
        SNode nav = SNodeFactoryOperations.createNewNode(CONCEPTS.NavigationOperation$4I, null);
        // Presetting nullSafe to true is what sets this entry apart from the plain concept item.
        SPropertyOperations.assign(nav, PROPS.nullSafe$Kx0o, true);
        return nav;
      }

      @Override
      public void select(@NotNull SNode createdNode, @NotNull String pattern) {
        // After insertion, the cursor moves to the node's target child so the target can be
        // entered next.
        SelectionUtil.selectNode(_context.getEditorContext(), SLinkOperations.getTarget(createdNode, LINKS.target$C6zp));
      }

      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        // Constant text, so the item offers the same match whatever the pattern.
        return "?.";
      }
    }
  }

  /**
   * Concept handle built from the language and concept ids; the string is a readable name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept NavigationOperation$4I = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, "jetbrains.mps.kotlin.structure.NavigationOperation");
  }

  private static final class PROPS {
    /*package*/ static final SProperty nullSafe$Kx0o = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 1243006380187810091L, "nullSafe");
  }

  /**
   * Handle for the target child link that select moves into after insertion.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink target$C6zp = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 2936055411798374203L, "target");
  }
}
