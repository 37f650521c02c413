/*
 * Offers two substitute-menu entries, "var" and "val", that turn a ClassParameter node into a
 * property parameter, either mutable or read-only. getParts wraps one single-item part per keyword
 * in a constraints-filtering decorator for the ClassParameter concept, and each part builds a
 * fresh Item bound to the menu context. An Item reads the context's current target node both to
 * decide whether it is offered and to pick the node it edits. After a node is produced, select
 * moves the caret into that node's first editable cell.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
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
 * Named substitute menu; the descriptor pairs the menu name with a node pointer, whose strings are
 * opaque identifiers and must be kept exactly as written.
 */
public class ClassParameter_ValVarSubstitution extends SubstituteMenuBase {
  public ClassParameter_ValVarSubstitution() {
    super(false, new EditorMenuDescriptorBase("named substitute menu ClassParameter_ValVarSubstitution", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254610868475")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    // List order is the order the entries are contributed: var first, then val. Both decorators
    // take the same ClassParameter concept, so each entry is subject to that concept's constraints
    // in the current context.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Action_ze2joo_a(), CONCEPTS.ClassParameter$wQ));
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Action_ze2joo_b(), CONCEPTS.ClassParameter$wQ));
    if (result == null) {
      $$$reportNull$$$0(0);
    }
    return result;
  }

  /**
   * Called only from getParts with index 0; the index does not affect the message.
   */
  private static void $$$reportNull$$$0(int i) {
    String format = String.format("@NotNull method %s.%s must not return null",
            "jetbrains/mps/kotlin/editor/ClassParameter_ValVarSubstitution", "getParts");
    throw new IllegalStateException(format);
  }

  /**
   * Part for the "var" keyword; each call to createItem yields a new Item for the given context.
   */
  private class SMP_Action_ze2joo_a extends SingleItemSubstituteMenuPart {
    @Nullable
    protected SubstituteMenuItem createItem(final SubstituteMenuContext _context) {
      Item item = new Item(_context);
      // Trace info is set after construction because it calls getMatchingText, which ignores its
      // argument, so the description becomes "Substitute item: var".
      item.resetTraceInfo();
      return item;
    }

    private class Item extends DefaultSubstituteMenuItem {
      /**
       * Captured at creation; every later call reads the target node and editor context from it,
       * tying an Item to the invocation that built it.
       */
      private final SubstituteMenuContext _context;

      public Item(SubstituteMenuContext context) {
        super(CONCEPTS.ClassParameter$wQ, context);
        this._context = context;
      }

      void resetTraceInfo() {
        String description = "Substitute item: " + getMatchingText("");
        updateTraceInfo(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254610873867"));
      }

      @Override
      @Nullable
      public SNode createNode(@NotNull String pattern) {
        if (pattern == null) {
          $$$reportNull$$$0(0);
        }
        // A target that already is a ClassParameter is edited in place, keeping its other
        // properties; otherwise a new ClassParameter is created, with the target passed to the
        // factory. Example: a ClassParameter with isProperty=false is returned as the same node
        // with isProperty=true and isReadOnly=false.
        SNode nodeToInstantiate = (SNodeOperations.isInstanceOf(_context.getCurrentTargetNode(), CONCEPTS.ClassParameter$wQ) ? _context.getCurrentTargetNode() : SNodeFactoryOperations.createNewNode(CONCEPTS.ClassParameter$wQ, _context.getCurrentTargetNode()));
        // Both flags are written together; isProperty=true with isReadOnly=false is exactly the
        // state canExecute_internal treats as already applied, so after this the var entry is
        // hidden for that node.
        SPropertyOperations.set(nodeToInstantiate, PROPS.isProperty$MCKN, true);
        SPropertyOperations.set(nodeToInstantiate, PROPS.isReadOnly$MDeP, false);
        return nodeToInstantiate;
      }

      public boolean canExecute(@NotNull String pattern) {
        if (pattern == null) {
          $$$reportNull$$$0(1);
        }
        return canExecute_internal(pattern, false);
      }

      public boolean canExecuteStrictly(@NotNull String pattern) {
        if (pattern == null) {
          $$$reportNull$$$0(2);
        }
        return canExecute_internal(pattern, true);
      }

      public boolean canExecute_internal(@NotNull String pattern, boolean strictly) {
        if (pattern == null) {
          $$$reportNull$$$0(3);
        }
        SNode node = _context.getCurrentTargetNode();
        // Hide the entry when the target already is a mutable property parameter, since choosing
        // var would change nothing. A ClassParameter with isProperty=false, or one with
        // isReadOnly=true (a val), still gets the entry.
        if (SNodeOperations.isInstanceOf(node, CONCEPTS.ClassParameter$wQ) && SPropertyOperations.getBoolean(node, PROPS.isProperty$MCKN) && !(SPropertyOperations.getBoolean(node, PROPS.isReadOnly$MDeP))) {
          return false;
        }
        // The strict check never matches; the lenient check accepts only the exact text "var", so
        // "va" or "VAR" give false.
        return !(strictly) && Objects.equals(pattern, "var");
      }

      public void select(@NotNull SNode createdNode, @NotNull String pattern) {
        if (createdNode == null) {
          $$$reportNull$$$0(4);
        }
        if (pattern == null) {
          $$$reportNull$$$0(5);
        }
        // Selects the cell labelled selector_first_editable in the created node, which may be the
        // reused target rather than a new node.
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), createdNode, "selector_first_editable", -1);
      }

      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        if (pattern == null) {
          $$$reportNull$$$0(6);
        }
        // The argument is ignored; keep this text equal to the literal compared in
        // canExecute_internal and change both together.
        return "var";
      }

      /**
       * Index 4 names createdNode and every other index names pattern; index 0 falls to the
       * default branch and reports createNode. Example: index 5 reports parameter 'pattern' of the
       * Item's select.
       */
      private static void $$$reportNull$$$0(int i) {
        Object[] args = new Object[3];
        switch (i) {
          case 4:
            args[0] = "createdNode";
            break;
          default:
            args[0] = "pattern";
            break;
        }
        args[1] = "jetbrains/mps/kotlin/editor/ClassParameter_ValVarSubstitution$SMP_Action_ze2joo_a$Item";
        switch (i) {
          case 1:
            args[2] = "canExecute";
            break;
          case 2:
            args[2] = "canExecuteStrictly";
            break;
          case 3:
            args[2] = "canExecute_internal";
            break;
          case 4:
          case 5:
            args[2] = "select";
            break;
          case 6:
            args[2] = "getMatchingText";
            break;
          default:
            args[2] = "createNode";
            break;
        }
        String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(format);
      }
    }
  }

  /**
   * Part for the "val" keyword; it mirrors the var part but writes isReadOnly=true and matches
   * "val".
   */
  private class SMP_Action_ze2joo_b extends SingleItemSubstituteMenuPart {
    @Nullable
    protected SubstituteMenuItem createItem(final SubstituteMenuContext _context) {
      Item item = new Item(_context);
      item.resetTraceInfo();
      return item;
    }

    private class Item extends DefaultSubstituteMenuItem {
      private final SubstituteMenuContext _context;

      public Item(SubstituteMenuContext context) {
        super(CONCEPTS.ClassParameter$wQ, context);
        this._context = context;
      }

      void resetTraceInfo() {
        String description = "Substitute item: " + getMatchingText("");
        // Description becomes "Substitute item: val"; the node pointer differs from the var
        // item's, so the two entries carry separate trace info.
        updateTraceInfo(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254610873939"));
      }

      @Override
      @Nullable
      public SNode createNode(@NotNull String pattern) {
        if (pattern == null) {
          $$$reportNull$$$0(0);
        }
        SNode nodeToInstantiate = (SNodeOperations.isInstanceOf(_context.getCurrentTargetNode(), CONCEPTS.ClassParameter$wQ) ? _context.getCurrentTargetNode() : SNodeFactoryOperations.createNewNode(CONCEPTS.ClassParameter$wQ, _context.getCurrentTargetNode()));
        SPropertyOperations.set(nodeToInstantiate, PROPS.isProperty$MCKN, true);
        // isReadOnly is the only value that differs from the var item; isProperty is set true by
        // both, so picking either turns a plain parameter into a property.
        SPropertyOperations.set(nodeToInstantiate, PROPS.isReadOnly$MDeP, true);
        return nodeToInstantiate;
      }

      public boolean canExecute(@NotNull String pattern) {
        if (pattern == null) {
          $$$reportNull$$$0(1);
        }
        return canExecute_internal(pattern, false);
      }

      public boolean canExecuteStrictly(@NotNull String pattern) {
        if (pattern == null) {
          $$$reportNull$$$0(2);
        }
        return canExecute_internal(pattern, true);
      }

      public boolean canExecute_internal(@NotNull String pattern, boolean strictly) {
        if (pattern == null) {
          $$$reportNull$$$0(3);
        }
        SNode node = _context.getCurrentTargetNode();
        // Hidden only when the target is already a read-only property parameter; a var parameter
        // still offers val, so the two entries can switch a parameter back and forth.
        if (SNodeOperations.isInstanceOf(node, CONCEPTS.ClassParameter$wQ) && SPropertyOperations.getBoolean(node, PROPS.isProperty$MCKN) && SPropertyOperations.getBoolean(node, PROPS.isReadOnly$MDeP)) {
          return false;
        }
        // Same rule as the var item: strict matching never succeeds, and only the exact text "val"
        // passes the lenient check.
        return !(strictly) && Objects.equals(pattern, "val");
      }

      public void select(@NotNull SNode createdNode, @NotNull String pattern) {
        if (createdNode == null) {
          $$$reportNull$$$0(4);
        }
        if (pattern == null) {
          $$$reportNull$$$0(5);
        }
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), createdNode, "selector_first_editable", -1);
      }

      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        if (pattern == null) {
          $$$reportNull$$$0(6);
        }
        return "val";
      }

      private static void $$$reportNull$$$0(int i) {
        Object[] args = new Object[3];
        switch (i) {
          case 4:
            args[0] = "createdNode";
            break;
          default:
            args[0] = "pattern";
            break;
        }
        args[1] = "jetbrains/mps/kotlin/editor/ClassParameter_ValVarSubstitution$SMP_Action_ze2joo_b$Item";
        switch (i) {
          case 1:
            args[2] = "canExecute";
            break;
          case 2:
            args[2] = "canExecuteStrictly";
            break;
          case 3:
            args[2] = "canExecute_internal";
            break;
          case 4:
          case 5:
            args[2] = "select";
            break;
          case 6:
            args[2] = "getMatchingText";
            break;
          default:
            args[2] = "createNode";
            break;
        }
        String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(format);
      }
    }
  }

  /**
   * Concept handle built from numeric ids plus the qualified name; shared by getParts and both
   * items, so all checks and created nodes refer to the same concept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassParameter$wQ = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, "jetbrains.mps.kotlin.structure.ClassParameter");
  }

  /**
   * Both properties are looked up under the same concept ids as in CONCEPTS; together their values
   * tell a plain parameter, a var and a val apart for the items above.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isProperty$MCKN = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, 1243006380188597512L, "isProperty");
    /*package*/ static final SProperty isReadOnly$MDeP = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, 1243006380188597514L, "isReadOnly");
  }
}
