/*
 * Builds the editor's substitute menu for property declarations, offering four keyword items:
 * "val", "var", "const" and "lateinit". getParts returns four single-item parts, each wrapped in a
 * constraints-filtering decorator given the PropertyDeclaration concept. Each part makes one Item
 * per menu context. The Item's createNode creates a node through SNodeFactoryOperations, using the
 * context's current target node, and then sets boolean flags: "val" sets isReadonly, "var" sets
 * none, "const" sets isReadonly and isConstant, and "lateinit" sets isLateInit. getMatchingText
 * returns the fixed keyword whatever the pattern is. resetTraceInfo reuses that text to label the
 * item for tracing.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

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

public class PropertyDeclaration_SubstituteMenu extends SubstituteMenuBase {
  public PropertyDeclaration_SubstituteMenu() {
    // The descriptor pairs a readable label with a pointer to a node in the
    // jetbrains.mps.kotlin.editor model, so the menu can be traced back to that node.
    super(false, new EditorMenuDescriptorBase("default substitute menu for PropertyDeclaration", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5622728304612414456")));
  }
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new ValSubstituteMenuPart(), CONCEPTS.propertyDeclaration));
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new VarSubstituteMenuPart(), CONCEPTS.propertyDeclaration));
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new ConstSubstituteMenuPart(), CONCEPTS.propertyDeclaration));
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new LateInitSubstituteMenuPart(), CONCEPTS.propertyDeclaration));
    if (result == null) {
      jetbrains.mps.kotlin.editor.PropertyDeclaration_SubstituteMenu.this.reportNull(0);
    }
    return result;
  }
  private static void reportNull(int index) {
    String message = "@NotNull method %s.%s must not return null";
    throw new IllegalStateException(String.format(message, "jetbrains/mps/kotlin/editor/PropertyDeclaration_SubstituteMenu", "getParts"));
  }
  /**
   * Single-item part whose item creates a read-only property declaration, matched by the text
   * "val".
   */
  private class ValSubstituteMenuPart extends SingleItemSubstituteMenuPart {
    @Nullable
    protected SubstituteMenuItem createItem(final SubstituteMenuContext _context) {
      // A fresh Item is built for each context and its trace info is filled in at once, so the
      // item carries its description before the menu uses it.
      PropertyDeclaration_SubstituteMenu.ValSubstituteMenuPart.Item item = new PropertyDeclaration_SubstituteMenu.ValSubstituteMenuPart.Item(_context);
      item.resetTraceInfo();
      return item;
    }
    private class Item extends DefaultSubstituteMenuItem {
      /**
       * The context is kept so that createNode can later read the current target node from it.
       */
      private final SubstituteMenuContext _context;
      public Item(final SubstituteMenuContext context) {
        super(CONCEPTS.propertyDeclaration, context);
        _context = context;
      }
      void resetTraceInfo() {
        // getMatchingText("") passes an empty, non-null string, which gets past the null check;
        // here it yields "val", so the description is "Substitute item: val".
        String description = "Substitute item: " + this.getMatchingText("");
        this.updateTraceInfo(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5622728304612425950"));
      }
      @Nullable
      @Override
      public SNode createNode(@NotNull String pattern) {
        // A null pattern goes to reportNull(0), which throws IllegalArgumentException naming
        // createNode.
        if (pattern == null) {
          jetbrains.mps.kotlin.editor.PropertyDeclaration_SubstituteMenu.ValSubstituteMenuPart.Item.this.reportNull(0);
        }
        // The node is created for the context's current target node. Setting isReadonly to true
        // afterwards is the only thing that makes this item differ from the "var" item.
        SNode node = SNodeFactoryOperations.createNewNode(CONCEPTS.propertyDeclaration, _context.getCurrentTargetNode());
        SPropertyOperations.assign(node, PROPS.isReadonly, true);
        return node;
      }
      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        if (pattern == null) {
          jetbrains.mps.kotlin.editor.PropertyDeclaration_SubstituteMenu.ValSubstituteMenuPart.Item.this.reportNull(1);
        }
        return "val";
      }
      private void reportNull(int index) {
        // An index of 1 names getMatchingText and any other index names createNode. For example,
        // reportNull(0) called from createNode reports that parameter 'pattern' of createNode must
        // not be null.
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", new Object[]{
          "pattern", "jetbrains/mps/kotlin/editor/PropertyDeclaration_SubstituteMenu$SMP_Action_mohvzt_a$Item", (index == 1 ? "getMatchingText" : "createNode")
        });
        throw new IllegalArgumentException(message);
      }
    }
  }
  /**
   * Single-item part matched by "var"; its node is created with no flags changed.
   */
  private class VarSubstituteMenuPart extends SingleItemSubstituteMenuPart {
    @Nullable
    protected SubstituteMenuItem createItem(final SubstituteMenuContext _context) {
      PropertyDeclaration_SubstituteMenu.VarSubstituteMenuPart.Item item = new PropertyDeclaration_SubstituteMenu.VarSubstituteMenuPart.Item(_context);
      item.resetTraceInfo();
      return item;
    }
    private class Item extends DefaultSubstituteMenuItem {
      private final SubstituteMenuContext _context;
      public Item(final SubstituteMenuContext context) {
        super(CONCEPTS.propertyDeclaration, context);
        _context = context;
      }
      void resetTraceInfo() {
        String description = "Substitute item: " + this.getMatchingText("");
        this.updateTraceInfo(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5622728304612425855"));
      }
      @Nullable
      @Override
      public SNode createNode(@NotNull String pattern) {
        if (pattern == null) {
          jetbrains.mps.kotlin.editor.PropertyDeclaration_SubstituteMenu.VarSubstituteMenuPart.Item.this.reportNull(0);
        }
        // No property is assigned, so the node keeps whatever values the factory gives it;
        // isReadonly is left unset, unlike the "val" item.
        SNode node = SNodeFactoryOperations.createNewNode(CONCEPTS.propertyDeclaration, _context.getCurrentTargetNode());
        return node;
      }
      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        if (pattern == null) {
          jetbrains.mps.kotlin.editor.PropertyDeclaration_SubstituteMenu.VarSubstituteMenuPart.Item.this.reportNull(1);
        }
        return "var";
      }
      private void reportNull(int index) {
        // Same message scheme as the "val" item, but the class name in the message differs so the
        // failing item can be told apart.
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", new Object[]{
          "pattern", "jetbrains/mps/kotlin/editor/PropertyDeclaration_SubstituteMenu$SMP_Action_mohvzt_b$Item", (index == 1 ? "getMatchingText" : "createNode")
        });
        throw new IllegalArgumentException(message);
      }
    }
  }
  /**
   * Single-item part matched by "const"; its node gets both the read-only and the constant flag.
   */
  private class ConstSubstituteMenuPart extends SingleItemSubstituteMenuPart {
    @Nullable
    protected SubstituteMenuItem createItem(final SubstituteMenuContext _context) {
      PropertyDeclaration_SubstituteMenu.ConstSubstituteMenuPart.Item item = new PropertyDeclaration_SubstituteMenu.ConstSubstituteMenuPart.Item(_context);
      item.resetTraceInfo();
      return item;
    }
    private class Item extends DefaultSubstituteMenuItem {
      private final SubstituteMenuContext _context;
      public Item(final SubstituteMenuContext context) {
        super(CONCEPTS.propertyDeclaration, context);
        _context = context;
      }
      void resetTraceInfo() {
        // With the fixed text "const", the description becomes "Substitute item: const".
        String description = "Substitute item: " + this.getMatchingText("");
        this.updateTraceInfo(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5622728304612426170"));
      }
      @Nullable
      @Override
      public SNode createNode(@NotNull String pattern) {
        if (pattern == null) {
          jetbrains.mps.kotlin.editor.PropertyDeclaration_SubstituteMenu.ConstSubstituteMenuPart.Item.this.reportNull(0);
        }
        SNode node = SNodeFactoryOperations.createNewNode(CONCEPTS.propertyDeclaration, _context.getCurrentTargetNode());
        // isReadonly is set together with isConstant, so a "const" node is also marked read-only,
        // just like a "val" node.
        SPropertyOperations.assign(node, PROPS.isReadonly, true);
        SPropertyOperations.assign(node, PROPS.isConstant, true);
        return node;
      }
      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        if (pattern == null) {
          jetbrains.mps.kotlin.editor.PropertyDeclaration_SubstituteMenu.ConstSubstituteMenuPart.Item.this.reportNull(1);
        }
        return "const";
      }
      private void reportNull(int index) {
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", new Object[]{
          "pattern", "jetbrains/mps/kotlin/editor/PropertyDeclaration_SubstituteMenu$SMP_Action_mohvzt_c$Item", (index == 1 ? "getMatchingText" : "createNode")
        });
        throw new IllegalArgumentException(message);
      }
    }
  }
  /**
   * Single-item part matched by "lateinit"; its node gets only the late-init flag.
   */
  private class LateInitSubstituteMenuPart extends SingleItemSubstituteMenuPart {
    @Nullable
    protected SubstituteMenuItem createItem(final SubstituteMenuContext _context) {
      PropertyDeclaration_SubstituteMenu.LateInitSubstituteMenuPart.Item item = new PropertyDeclaration_SubstituteMenu.LateInitSubstituteMenuPart.Item(_context);
      item.resetTraceInfo();
      return item;
    }
    private class Item extends DefaultSubstituteMenuItem {
      private final SubstituteMenuContext _context;
      public Item(final SubstituteMenuContext context) {
        super(CONCEPTS.propertyDeclaration, context);
        _context = context;
      }
      void resetTraceInfo() {
        String description = "Substitute item: " + this.getMatchingText("");
        this.updateTraceInfo(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "644431067875105604"));
      }
      @Nullable
      @Override
      public SNode createNode(@NotNull String pattern) {
        if (pattern == null) {
          jetbrains.mps.kotlin.editor.PropertyDeclaration_SubstituteMenu.LateInitSubstituteMenuPart.Item.this.reportNull(0);
        }
        SNode node = SNodeFactoryOperations.createNewNode(CONCEPTS.propertyDeclaration, _context.getCurrentTargetNode());
        // Only isLateInit is assigned and isReadonly is left as created, so a "lateinit" node is
        // not marked read-only the way a "val" node is.
        SPropertyOperations.assign(node, PROPS.isLateInit, true);
        return node;
      }
      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        if (pattern == null) {
          jetbrains.mps.kotlin.editor.PropertyDeclaration_SubstituteMenu.LateInitSubstituteMenuPart.Item.this.reportNull(1);
        }
        return "lateinit";
      }
      private void reportNull(int index) {
        // Uses the same index-to-method mapping as the other items: 1 names getMatchingText and
        // anything else names createNode.
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", new Object[]{
          "pattern", "jetbrains/mps/kotlin/editor/PropertyDeclaration_SubstituteMenu$SMP_Action_mohvzt_d$Item", (index == 1 ? "getMatchingText" : "createNode")
        });
        throw new IllegalArgumentException(message);
      }
    }
  }
  /**
   * The concept is looked up once through MetaAdapterFactory from its ids and qualified name. The
   * same instance is shared by the four decorators, the four Item constructors and every
   * createNode call.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept propertyDeclaration = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373537L, "jetbrains.mps.kotlin.structure.PropertyDeclaration");
  }
  /**
   * isReadonly and isConstant are looked up under a different concept id than PropertyDeclaration,
   * while isLateInit is looked up under the PropertyDeclaration id itself. Each handle is resolved
   * once and reused by every createNode call that assigns it.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isReadonly = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, 2936055411806090009L, "isReadonly");
    /*package*/ static final SProperty isConstant = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, 1243006380190661501L, "isConstant");
    /*package*/ static final SProperty isLateInit = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373537L, 2993321679756365540L, "isLateInit");
  }
}
