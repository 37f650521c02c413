/*
 * Supplies the default substitute menu for NodeWrapperTextualElement. It holds one part, wrapped
 * in a decorator given the same concept, and that part yields a single item. The item is always
 * shown as "{{ node wrapper }}" and creates a new NodeWrapperTextualElement node when chosen. It
 * is offered only while the typed pattern is blank after trimming. Each item's trace info is set
 * when it is created, so its description already contains that fixed text.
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

public class NodeWrapperTextualElement_SubstituteMenu extends SubstituteMenuBase {

  public NodeWrapperTextualElement_SubstituteMenu() {
    // The descriptor carries the menu's display name and a pointer into the editor model, and
    // false is passed straight to SubstituteMenuBase.
    super(false, new EditorMenuDescriptorBase("default substitute menu for NodeWrapperTextualElement", new SNodePointer("r:ad87c166-8161-4e40-b79b-3d7ba4070d9e(jetbrains.mps.lang.text.editor)", "3648433935636976989")));
  }


  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> r = new ArrayList<>();

    r.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Action_i0jijj_a(), CONCEPTS.NodeWrapperTextualElement$vh));

    if (r == null) $$$reportNull$$$0(0);
    return r;
  }

  /**
   * Called with any index, it throws an IllegalStateException reporting that getParts returned
   * null.
   */
  private static void $$$reportNull$$$0(int i) {
    String msg = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/lang/text/editor/NodeWrapperTextualElement_SubstituteMenu", "getParts");
    throw new IllegalStateException(msg);
  }

  private class SMP_Action_i0jijj_a extends SingleItemSubstituteMenuPart {

    @Nullable
    protected SubstituteMenuItem createItem(SubstituteMenuContext _context) {
      Item item = new Item(_context);
      item.resetTraceInfo();
      return item;
    }

    private class Item extends DefaultSubstituteMenuItem {
      private final SubstituteMenuContext _context;

      public Item(SubstituteMenuContext _context) {
        super(CONCEPTS.NodeWrapperTextualElement$vh, _context);
        this._context = _context;
      }

      /**
       * Because getMatchingText is overridden, the description becomes "Substitute item: {{ node
       * wrapper }}".
       */
      void resetTraceInfo() {
        String fullDescription = "Substitute item: " + getMatchingText("");
        updateTraceInfo(fullDescription, new SNodePointer("r:ad87c166-8161-4e40-b79b-3d7ba4070d9e(jetbrains.mps.lang.text.editor)", "3648433935636977366"));
      }

      @Nullable
      public SNode createNode(@NotNull String pattern) {
        if (pattern == null) $$$reportNull$$$0(0);
        return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-4036523103261015289L, -8525114440436176696L, 3213792450771274575L, "jetbrains.mps.lang.text.structure.NodeWrapperTextualElement"));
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
       * Blank after trimming counts as empty: "" and "   " both give true, while "n" gives false.
       * This differs from the NodeWrapperElement menu, which rejects " ".
       */
      public boolean canExecute_internal(@NotNull String pattern, boolean strictly) {
        if (pattern == null) $$$reportNull$$$0(3);
        return pattern.trim().length() == 0;
      }

      @Override
      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        if (pattern == null) $$$reportNull$$$0(4);
        return "{{ node wrapper }}";
      }

      /**
       * Maps the index to the method that got a null pattern: 0 is createNode, 1 canExecute, 2
       * canExecuteStrictly, 3 canExecute_internal, 4 getMatchingText. The result is thrown as an
       * IllegalArgumentException.
       */
      private static void $$$reportNull$$$0(int i) {
        Object[] data = new Object[3];
        data[0] = "pattern";
        data[1] = "jetbrains/mps/lang/text/editor/NodeWrapperTextualElement_SubstituteMenu$SMP_Action_i0jijj_a$Item";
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
          case 4:
            data[2] = "getMatchingText";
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
   * Concept handle shared by the item constructor and the decorator in getParts.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept NodeWrapperTextualElement$vh = MetaAdapterFactory.getConcept(-4036523103261015289L, -8525114440436176696L, 3213792450771274575L, "jetbrains.mps.lang.text.structure.NodeWrapperTextualElement");
  }
}
