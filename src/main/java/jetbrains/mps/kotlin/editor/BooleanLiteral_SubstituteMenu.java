/*
 * Supplies the default substitute menu for BooleanLiteral nodes with two items, typed as "true"
 * and "false". Each item builds a new BooleanLiteral whose value property matches its text.
 * getParts wraps each single-item part in a constraints filter keyed to the BooleanLiteral
 * concept, so an item is dropped wherever constraints forbid that concept in the current position.
 * Each part's createItem builds its Item and records trace info straight away; the trace
 * description comes from the item's own matching text.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class BooleanLiteral_SubstituteMenu extends SubstituteMenuBase {
  public BooleanLiteral_SubstituteMenu() {
    // The descriptor pairs a readable name with a pointer to this menu's declaration node, so
    // trace output for any item can point back to this menu.
    super(false, new EditorMenuDescriptorBase("default substitute menu for BooleanLiteral", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138249191279280107")));
  }

  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The true part is added before the false part, and both are filtered against the same
    // concept, so the two items are always kept or dropped together.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Action_mwhnco_a(), CONCEPTS.BooleanLiteral$6F));
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Action_mwhnco_b(), CONCEPTS.BooleanLiteral$6F));
    return result;
  }

  private class SMP_Action_mwhnco_a extends SingleItemSubstituteMenuPart {
    @Nullable
    protected SubstituteMenuItem createItem(final SubstituteMenuContext _context) {
      SMP_Action_mwhnco_a.Item item = new SMP_Action_mwhnco_a.Item(_context);
      // Trace info is set once, at creation; resetTraceInfo reads getMatchingText(""), so for this
      // item the description becomes "Substitute item: true".
      item.resetTraceInfo();
      return item;
    }

    private class Item extends DefaultSubstituteMenuItem {
      private final SubstituteMenuContext _context;

      public Item(SubstituteMenuContext context) {
        super(BooleanLiteral_SubstituteMenu.CONCEPTS.BooleanLiteral$6F, context);
        _context = context;
      }

      void resetTraceInfo() {
        String description = "Substitute item: " + getMatchingText("");
        updateTraceInfo(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138249191279288613"));
      }

      @Nullable
      public SNode createNode(@NotNull String pattern) {
        // The typed pattern is ignored: whatever the user typed, the result is a fresh
        // BooleanLiteral with its value set to true.
        SNode node = SConceptOperations.createNewNode(CONCEPTS.BooleanLiteral$6F);
        SPropertyOperations.assign(node, BooleanLiteral_SubstituteMenu.PROPS.value$x3QR, true);
        return node;
      }

      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        // The matching text is fixed and does not depend on pattern, so the user's input is
        // matched against the literal string "true".
        return "true";
      }
    }
  }

  private class SMP_Action_mwhnco_b extends SingleItemSubstituteMenuPart {
    @Nullable
    protected SubstituteMenuItem createItem(final SubstituteMenuContext _context) {
      SMP_Action_mwhnco_b.Item item = new SMP_Action_mwhnco_b.Item(_context);
      // The same trace step as the true item gives the description "Substitute item: false" here,
      // with its own declaration pointer.
      item.resetTraceInfo();
      return item;
    }

    private class Item extends DefaultSubstituteMenuItem {
      private final SubstituteMenuContext _context;

      public Item(SubstituteMenuContext context) {
        super(BooleanLiteral_SubstituteMenu.CONCEPTS.BooleanLiteral$6F, context);
        _context = context;
      }

      void resetTraceInfo() {
        String description = "Substitute item: " + getMatchingText("");
        updateTraceInfo(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138249191279293537"));
      }

      @Nullable
      public SNode createNode(@NotNull String pattern) {
        // This mirrors the true item's createNode, but assigns false, so choosing "false" always
        // yields a literal with value false regardless of the pattern.
        SNode node = SConceptOperations.createNewNode(CONCEPTS.BooleanLiteral$6F);
        SPropertyOperations.assign(node, BooleanLiteral_SubstituteMenu.PROPS.value$x3QR, false);
        return node;
      }

      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        // The fixed text "false" is what both completion matching and the trace description see
        // for this item.
        return "false";
      }
    }
  }

  /**
   * The concept handle is resolved once from the language and concept ids and shared by both items
   * and both constraint filters.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept BooleanLiteral$6F = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373327L, "jetbrains.mps.kotlin.structure.BooleanLiteral");
  }

  /**
   * The property is resolved with the same language and concept ids as CONCEPTS.BooleanLiteral$6F,
   * so value$x3QR is the value property of that concept.
   */
  private static final class PROPS {
    /*package*/ static final SProperty value$x3QR = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373327L, 2936055411798374017L, "value");
  }
}
