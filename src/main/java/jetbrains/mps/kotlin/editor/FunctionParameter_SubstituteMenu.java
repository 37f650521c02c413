/*
 * Defines the default substitute menu for function parameters, offering one item that turns typed
 * text into a new parameter. The item matches only when the text is a valid identifier that is not
 * a keyword, and its matching text is then the text itself. Choosing the item creates a parameter
 * node named after the text and selects the label cell with the first-editable id in that node.
 * Each call to getParts builds a one-part list, and that part is filtered by the concept's
 * constraints.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.kotlin.constraints.Identifiers;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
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
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class FunctionParameter_SubstituteMenu extends SubstituteMenuBase {
  public FunctionParameter_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for FunctionParameter", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1991556721074004274")));
  }

  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<>();
    // Constraint filtering wraps the single-item part, so the item is dropped wherever the
    // constraints reject a function parameter.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Action(), CONCEPTS.functionParameter));
    return result;
  }

  private class SMP_Action extends SingleItemSubstituteMenuPart {

    @Nullable
    @Override
    protected SubstituteMenuItem createItem(SubstituteMenuContext _context) {
      // A new item is created for each menu context, and its trace description is set before it is
      // returned.
      Item item = new Item(_context);
      item.resetTraceInfo();
      return item;
    }

    private class Item extends DefaultSubstituteMenuItem {
      /**
       * Kept so that select can reach the editor context after the node is created.
       */
      private final SubstituteMenuContext _context;

      public Item(SubstituteMenuContext context) {
        super(CONCEPTS.functionParameter, context);
        this._context = context;
      }

      /*package*/ void resetTraceInfo() {
        // The description is built from the matching text for an empty pattern and is tied to the
        // declaring node for tracing.
        String description = "Substitute item: " + getMatchingText("");
        updateTraceInfo(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1991556721074004277"));
      }

      @Nullable
      @Override
      public SNode createNode(@NotNull String pattern) {
        // Creates a fresh function parameter and assigns the typed pattern as its name; for
        // example, typing count yields a parameter named count.
        SNode param = SNodeFactoryOperations.createNewNode(CONCEPTS.functionParameter, null);
        {
          SPropertyOperations.assign(param, PROPS.name, pattern);
        }
        return param;
      }

      public void select(@NotNull SNode createdNode, @NotNull String pattern) {
        // The pattern is not used here; selection moves to the label cell with the given id inside
        // the new node, so editing continues there.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), createdNode, "selector_first_editable", -1);
      }

      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        // Returns the pattern only when it passes the identifier check: count gives count, while a
        // keyword or text with invalid characters gives null, so the item has no matching text for
        // it.
        if (Identifiers.isValidNonKeyword(pattern)) {
          return pattern;
        }
        return null;
      }
    }
  }

  private static final class CONCEPTS {

    /*package*/ static final SConcept functionParameter = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373381L, "jetbrains.mps.kotlin.structure.FunctionParameter");
  }

  /**
   * The name property handle is resolved once from the identifiers as given; they are the same as
   * for the name handle used by the editor builder.
   */
  private static final class PROPS {

    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
