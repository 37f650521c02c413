/*
 * Provides the default substitute menu for LongLiteral nodes. getParts supplies one single-item
 * part, wrapped in a constraints filter. That part's item matches a typed run of digits, with or
 * without an L/l suffix, and builds a LongLiteral whose value always ends in a suffix.
 * createMenuItems wraps the inherited item creation in a trace entry. Each item then records its
 * own trace info through a nested push/set/pop on the same context trace.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class LongLiteral_SubstituteMenu extends SubstituteMenuBase {
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator passes the part's item through the LongLiteral concept's constraints, so the
    // item can be dropped where a LongLiteral may not be placed.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Action_f54h1e_a(), CONCEPTS.LongLiteral$kf));
    return result;
  }

  @Override
  @NotNull
  public List<SubstituteMenuItem> createMenuItems(@NotNull SubstituteMenuContext context) {
    // The push must come before super.createMenuItems so that item traces created inside it sit
    // under this descriptor. The finally block pops even if creation throws, which keeps the trace
    // stack balanced.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("default substitute menu for LongLiteral", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138249191279641074")));
    try {
      return super.createMenuItems(context);
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  private class SMP_Action_f54h1e_a extends SingleItemSubstituteMenuPart {
    @Nullable
    protected SubstituteMenuItem createItem(SubstituteMenuContext _context) {
      Item item = new Item(_context);
      String description;
      // An exception thrown from getMatchingText is logged and this part returns null for its
      // item, so one failing item does not break the whole menu.
      try {
        description = "Substitute item: " + item.getMatchingText("");
      } catch (Throwable t) {
        String errMessage = "Exception while executing getMatchingText() of the item " + item;
        Logger.getLogger(this.getClass()).error(errMessage, t);
        return null;
      }
      // The nested push/set/pop captures trace info that names this item's descriptor, stores it
      // on the item, and then restores the trace stack.
      _context.getEditorMenuTrace().pushTraceInfo();
      try {
        _context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138249191279641076")));
        item.setTraceInfo(_context.getEditorMenuTrace().getTraceInfo());
      } finally {
        _context.getEditorMenuTrace().popTraceInfo();
      }
      return item;
    }

    private class Item extends DefaultSubstituteMenuItem {
      private final SubstituteMenuContext _context;
      /**
       * This stays null until createItem calls setTraceInfo after construction.
       */
      private EditorMenuTraceInfo myTraceInfo;

      public Item(SubstituteMenuContext context) {
        super(CONCEPTS.LongLiteral$kf, context);
        _context = context;
      }

      private void setTraceInfo(EditorMenuTraceInfo traceInfo) {
        this.myTraceInfo = traceInfo;
      }

      @Override
      @Nullable
      public SNode createNode(@NotNull String pattern) {
        // The new node is created with no model. If the pattern lacks an L/l suffix, one is
        // appended: "42" becomes "42L", while "42l" is kept as is. No digit check is done here, so
        // "abc" would become "abcL".
        SNode lit = SNodeFactoryOperations.createNewNode(CONCEPTS.LongLiteral$kf, null);
        SPropertyOperations.assign(lit, PROPS.value$xbNW, (((pattern.endsWith("L") || pattern.endsWith("l")) ? pattern : pattern + "L")));
        return lit;
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myTraceInfo;
      }

      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        // Only ASCII digits with an optional single L or l suffix match. "123L" returns "123L" and
        // "123" returns "123L". "12a", "-5", "1_000" and "" all give null.
        return Pattern.matches("^[0-9]+[Ll]$", pattern) ? pattern : (Pattern.matches("^[0-9]+$", pattern) ? pattern + "L" : null);
      }
    }
  }

  /**
   * These concept handles are built once, when the holder class is first used, and are shared by
   * the menu part, the item and createNode.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept LongLiteral$kf = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373334L, "jetbrains.mps.kotlin.structure.LongLiteral");
  }

  /**
   * This refers to the value property of the LongLiteral concept; its first three identifiers are
   * the same as the concept's. createNode writes the suffixed text into it.
   */
  private static final class PROPS {
    /*package*/ static final SProperty value$xbNW = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373334L, 2936055411798374029L, "value");
  }
}
