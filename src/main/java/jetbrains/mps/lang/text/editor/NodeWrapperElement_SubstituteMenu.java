/*
 * Supplies the default substitute menu for NodeWrapperElement. It holds one menu part, wrapped in
 * a decorator that is given the same concept. The part yields a single item, and choosing that
 * item creates a new NodeWrapperElement node. The item is offered only while the typed pattern is
 * exactly empty. Each item gets its trace info set as it is created, pointing back to a node in
 * the editor model.
 */
package jetbrains.mps.lang.text.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class NodeWrapperElement_SubstituteMenu extends SubstituteMenuBase {

  /**
   * False is passed straight to SubstituteMenuBase; the descriptor carries the menu's display name
   * and a pointer into the editor model.
   */
  public NodeWrapperElement_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for NodeWrapperElement", new SNodePointer("r:ad87c166-8161-4e40-b79b-3d7ba4070d9e(jetbrains.mps.lang.text.editor)", "5464647624207413795")));
  }


  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> r = new ArrayList<>();

    r.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Action_tvpm3q_a(), CONCEPTS.NodeWrapperElement$c8));

    if (r == null) $$$reportNull$$$0(0);
    return r;
  }

  private static void $$$reportNull$$$0(int i) {
    String msg = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/lang/text/editor/NodeWrapperElement_SubstituteMenu", "getParts");
    throw new IllegalStateException(msg);
  }

  private class SMP_Action_tvpm3q_a extends SingleItemSubstituteMenuPart {

    @Nullable
    protected SubstituteMenuItem createItem(SubstituteMenuContext _context) {
      Item item = new Item(_context);
      item.resetTraceInfo();
      return item;
    }

    private class Item extends DefaultSubstituteMenuItem {
      private final SubstituteMenuContext _context;

      public Item(SubstituteMenuContext _context) {
        super(CONCEPTS.NodeWrapperElement$c8, _context);
        this._context = _context;
      }

      /**
       * The description is built from getMatchingText(""), which this Item inherits unchanged from
       * DefaultSubstituteMenuItem.
       */
      void resetTraceInfo() {
        String fullDescription = "Substitute item: " + getMatchingText("");
        updateTraceInfo(fullDescription, new SNodePointer("r:ad87c166-8161-4e40-b79b-3d7ba4070d9e(jetbrains.mps.lang.text.editor)", "5464647624207742581"));
      }

      @Nullable
      public SNode createNode(@NotNull String pattern) {
        if (pattern == null) $$$reportNull$$$0(0);
        return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-4036523103261015289L, -8525114440436176696L, 3133179214568824809L, "jetbrains.mps.lang.text.structure.NodeWrapperElement"));
      }

      public boolean canExecute(@NotNull String pattern) {
        if (pattern == null) $$$reportNull$$$0(1);
        return canExecute_internal(pattern, false);
      }

      public boolean canExecuteStrictly(@NotNull String pattern) {
        if (pattern == null) $$$reportNull$$$0(2);
        return canExecute_internal(pattern, true);
      }

      /**
       * The item applies only when nothing has been typed. For example, "" gives true, while " "
       * has length 1 and gives false. The textual variant's menu trims the pattern first.
       */
      public boolean canExecute_internal(@NotNull String pattern, boolean strictly) {
        if (pattern == null) $$$reportNull$$$0(3);
        return pattern.length() == 0;
      }

      private static void $$$reportNull$$$0(int i) {
        Object[] data = new Object[3];
        data[0] = "pattern";
        data[1] = "jetbrains/mps/lang/text/editor/NodeWrapperElement_SubstituteMenu$SMP_Action_tvpm3q_a$Item";
        switch (i) {
          case 1:
            data[2] = "canExecute";
            break;
          case 2:
            data[2] = "canExecuteStrictly";
            break;
          case 3:
            data[2] = "canExecute_internal";
            break;
          default:
            data[2] = "createNode";
            break;
        }
        String msg = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", data);
        throw new IllegalArgumentException(msg);
      }
    }
  }

  /**
   * Shared concept handle used both for the item's concept and for the decorator in getParts.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept NodeWrapperElement$c8 = MetaAdapterFactory.getConcept(-4036523103261015289L, -8525114440436176696L, 3133179214568824809L, "jetbrains.mps.lang.text.structure.NodeWrapperElement");
  }
}
