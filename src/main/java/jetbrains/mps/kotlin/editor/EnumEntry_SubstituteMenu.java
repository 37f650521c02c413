/*
 * Supplies the default substitute menu for enum entries: a single completion item that accepts
 * typed text forming a valid identifier and turns it into a new enum entry with that name. The
 * item is passed through a constraints filter for the EnumEntry concept before it can be offered.
 * Once the node is created, the caret is placed in its name cell. Traced example: typing RED, if
 * Identifiers accepts it, matches the item with text RED, createNode yields an EnumEntry named
 * RED, and select moves the caret into that name.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.editor.runtime.cells.CellIdManager;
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

/**
 * Passes false to the base class, together with a descriptor that names this menu for tracing.
 */
public class EnumEntry_SubstituteMenu extends SubstituteMenuBase {
  public EnumEntry_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for EnumEntry", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5686928198623515958")));
  }

  @Override
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The single part is wrapped so its item is checked against the constraints for placing an
    // EnumEntry in the current context.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Action_shwab_a(), CONCEPTS.EnumEntry$ji));
    return result;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept EnumEntry$ji = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373683L, "jetbrains.mps.kotlin.structure.EnumEntry");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * Contributes exactly one item per menu request, rebuilt from the given context each time.
   */
  private class SMP_Action_shwab_a extends SingleItemSubstituteMenuPart {
    @Nullable
    protected SubstituteMenuItem createItem(final SubstituteMenuContext _context) {
      Item item = new Item(_context);
      // Trace info is reset right after construction so the item's trace description comes from
      // its own matching text.
      item.resetTraceInfo();
      return item;
    }

    private class Item extends DefaultSubstituteMenuItem {
      private final SubstituteMenuContext _context;

      public Item(SubstituteMenuContext context) {
        super(CONCEPTS.EnumEntry$ji, context);
        _context = context;
      }

      /*package*/ void resetTraceInfo() {
        // Built from the matching text for an empty pattern, so the description follows whatever
        // getMatchingText returns there.
        String description = "Substitute item: " + getMatchingText("");
        updateTraceInfo(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5686928198623515963"));
      }

      @Override
      @Nullable
      public SNode createNode(@NotNull String pattern) {
        // The pattern is copied into the name unchanged, so the entry's name is exactly what the
        // user typed.
        SNode entry = SNodeFactoryOperations.createNewNode(CONCEPTS.EnumEntry$ji, null);
        SPropertyOperations.assign(entry, PROPS.name$MnvL, pattern);
        return entry;
      }

      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        // A null result means the item does not match, so text that is not a valid identifier
        // never offers this item.
        return Identifiers.isValid(pattern) ? pattern : null;
      }

      @Nullable
      public String getDescriptionText(@NotNull String pattern) {
        return "enum entry";
      }

      public void select(@NotNull SNode createdNode, @NotNull String pattern) {
        // Selects the created node's name property cell, passing -1 as the caret position.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), createdNode, "*" + CellIdManager.createPropertyId("name"), -1);
      }
    }
  }
}
