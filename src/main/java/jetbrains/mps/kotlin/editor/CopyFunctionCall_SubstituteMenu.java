/*
 * Builds the default substitute menu for CopyFunctionCall. Its one part lists every node in scope
 * for the constructor reference, and the CopyFunctionCall constraints filter that list. The part
 * makes one Item for each candidate. An item's matching text is "copy" followed by the parameter
 * section of the candidate function's presentation, and the item remembers the menu trace that was
 * current when it was made.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.kotlin.behavior.IFunctionDeclaration__BehaviorDescriptor;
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

public class CopyFunctionCall_SubstituteMenu extends SubstituteMenuBase {
  public CopyFunctionCall_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for CopyFunctionCall", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5399479805055092005")));
  }

  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator filters the reference-scope items through the constraints of CopyFunctionCall
    // before they are shown.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new CopyFunctionCall_SubstituteMenu.SMP_ReferenceScope_o99n7a_a(), CONCEPTS.CopyFunctionCall));
    return result;
  }

  public class SMP_ReferenceScope_o99n7a_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_o99n7a_a() {
      // The concept and link passed up here are the same values that createItem later reads back
      // through getSConcept and getReferenceLink.
      super(CONCEPTS.CopyFunctionCall, LINKS.constructor, new EditorMenuDescriptorBase("reference scope substitute menu part", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5399479805055092007")));
    }

    @NotNull
    @Override
    protected ReferenceScopeSubstituteMenuItem createItem(final SubstituteMenuContext context, final SNode refNode) {
      // Called once for each node found in the constructor reference's scope, and refNode is that
      // candidate.
      return new CopyFunctionCall_SubstituteMenu.SMP_ReferenceScope_o99n7a_a.Item(context, refNode, getSConcept(), getReferenceLink());
    }

    /**
     * Keeps the candidate node separately, because the menu text is computed from it rather than
     * from the reference.
     */
    private class Item extends ReferenceScopeSubstituteMenuItem {
      private final SubstituteMenuContext context;
      private final SNode referencedNode;
      private EditorMenuTraceInfo myTraceInfo;

      private Item(SubstituteMenuContext context, SNode refNode, final SAbstractConcept concept, final SReferenceLink referenceLink) {
        super(concept, context, refNode, referenceLink);
        this.context = context;
        this.referencedNode = refNode;
        // The trace is read when the item is built, so getTraceInfo reports the trace as it was at
        // that moment, not when the item is later chosen.
        myTraceInfo = context.getEditorMenuTrace().getTraceInfo();
      }

      @Override
      public String getMatchingText(String pattern) {
        // The shown text is the function's presentation with its name swapped for "copy", e.g.
        // "Point(x: Int)" with name "Point" gives "copy(x: Int)". Only the leading name is
        // swapped, so "Point(p: Point)" gives "copy(p: Point)".
        String presentation = IFunctionDeclaration__BehaviorDescriptor.getFunctionPresentation_id7uO8z1BmwrX.invoke(referencedNode, false);
        return "copy" + presentation.substring(presentation.indexOf('('));
      }

      @Override
      public String getVisibleMatchingText(String pattern) {
        // The visible text is the same as the matching text, so what the user sees and what their
        // typing is compared against always agree.
        return this.getMatchingText(pattern);
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myTraceInfo;
      }
    }
  }

  /**
   * Handle for the CopyFunctionCall concept, used both as the part's concept and as the
   * constraints filter.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept CopyFunctionCall = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5399479805055080300L, "jetbrains.mps.kotlin.structure.CopyFunctionCall");
  }

  /**
   * Handle for the constructor reference link, built from the same ids as in the editor builder.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink constructor = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 5399479805055080300L, 5399479805055111595L, "constructor");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
