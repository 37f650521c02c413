/*
 * Builds the default substitute menu for PropertyAccessExpression nodes, where each entry is a
 * node in the scope of the "property" reference link. getParts returns a fresh list holding one
 * reference-scope part wrapped in a constraints-filtering decorator, so scope candidates are also
 * checked against the concept's constraints. For each candidate the part creates an Item, and that
 * Item matches and displays the candidate's name property. Each Item captures the menu trace info
 * once, when it is constructed.
 */
package jetbrains.mps.kotlin.smodel.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class PropertyAccessExpression_SubstituteMenu extends SubstituteMenuBase {
  public PropertyAccessExpression_SubstituteMenu() {
    // The descriptor pairs a readable label with a pointer to this menu's declaration node in the
    // editor model, so the menu's origin can be traced.
    super(false, new EditorMenuDescriptorBase("default substitute menu for PropertyAccessExpression", new SNodePointer("r:ea3af2e4-d2a0-4af5-9025-3843d79c1cde(jetbrains.mps.kotlin.smodel.editor)", "898881083035906670")));
  }

  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    // A new list is built on every call, so callers never share or alter one another's parts.
    final List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator and the wrapped part are given the same PropertyAccessExpression concept, so
    // the constraint check applies to the concept the part substitutes.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_v2myv7_a(), CONCEPTS.PropertyAccessExpression$bC));
    if (result == null) {
      $$$reportNull$$$0(0);
    }
    return result;
  }

  private static void $$$reportNull$$$0(int i) {
    String msg = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/smodel/editor/PropertyAccessExpression_SubstituteMenu", "getParts");
    throw new IllegalStateException(msg);
  }

  /**
   * The base part supplies the nodes in scope of the property link and calls createItem once per
   * node.
   */
  public class SMP_ReferenceScope_v2myv7_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_v2myv7_a() {
      super(CONCEPTS.PropertyAccessExpression$bC, LINKS.property$E95b, new EditorMenuDescriptorBase("reference scope substitute menu part", new SNodePointer("r:ea3af2e4-d2a0-4af5-9025-3843d79c1cde(jetbrains.mps.kotlin.smodel.editor)", "898881083035907323")));
    }

    @NotNull
    @Override
    protected ReferenceScopeSubstituteMenuItem createItem(final SubstituteMenuContext context, final SNode node) {
      // The part's own concept and link are passed on, so every item fills the same reference role
      // the part was built for.
      return new PropertyAccessExpression_SubstituteMenu.SMP_ReferenceScope_v2myv7_a.Item(context, node, getSConcept(), getReferenceLink());
    }

    /**
     * Menu entry for one candidate node; its text comes from the candidate's name, not from the
     * concept.
     */
    private class Item extends ReferenceScopeSubstituteMenuItem {
      private final SubstituteMenuContext _context;
      private final SNode referencedNode;
      /**
       * Only the constructor assigns this field, so getTraceInfo returns the same value for the
       * item's whole life.
       */
      private EditorMenuTraceInfo myTraceInfo;

      private Item(SubstituteMenuContext context, SNode refNode, SAbstractConcept concept, SReferenceLink referenceLink) {
        super(concept, context, refNode, referenceLink);
        this._context = context;
        this.referencedNode = refNode;
        // The trace info is read from the context when the item is built, so later changes to the
        // menu trace do not show up in this item.
        this.myTraceInfo = context.getEditorMenuTrace().getTraceInfo();
      }

      @Override
      public String getMatchingText(String pattern) {
        // The pattern is ignored; the candidate's name is what the menu filters against while the
        // user types.
        return SPropertyOperations.getString(referencedNode, PROPS.name$MnvL);
      }

      @Override
      public String getVisibleMatchingText(String pattern) {
        // Displayed text and matching text are the same string.
        return getMatchingText(pattern);
      }

      @Override
      public EditorMenuTraceInfo getTraceInfo() {
        return myTraceInfo;
      }
    }
  }

  /**
   * Holds concept handles that MetaAdapterFactory resolves from numeric ids plus the fully
   * qualified concept name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PropertyAccessExpression$bC = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 898881083035823295L, "jetbrains.mps.kotlin.smodel.structure.PropertyAccessExpression");
  }

  /**
   * The first three ids are the same as PropertyAccessExpression's, so the link is looked up on
   * that concept.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property$E95b = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 898881083035823295L, 898881083035861997L, "property");
  }

  /**
   * The name property is looked up under different language and concept ids than the concept and
   * link above.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
