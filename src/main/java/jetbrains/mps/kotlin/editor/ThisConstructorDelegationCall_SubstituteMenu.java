/*
 * Supplies the substitute menu for ThisConstructorDelegationCall nodes, with one item per node in
 * the reference scope of the constructor link. getParts returns a single part: the reference-scope
 * part wrapped in a decorator that is given the ThisConstructorDelegationCall concept. The part
 * calls createItem for each candidate node, and each Item keeps that node and renders it as
 * "this(" plus the presentations of its parameters. The concept and link constants are resolved
 * once in the static holder classes and shared by the menu and its part.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IterableUtils;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kotlin.behavior.IFunctionDeclaration__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.Parameter__BehaviorDescriptor;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuPart;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class ThisConstructorDelegationCall_SubstituteMenu extends SubstituteMenuBase {
  public ThisConstructorDelegationCall_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for " + ("ThisConstructorDelegationCall"), new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1806979145065159425")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator receives the concept alongside the part, so items are checked against that
    // concept's constraints before being offered.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new ThisConstructorDelegationCall_SubstituteMenu.SMP_ReferenceScope_ur4kcb_a(), CONCEPTS.ThisConstructorDelegationCall));
    return result;
  }

  /**
   * Resolved through MetaAdapterFactory from fixed language and concept ids plus the qualified
   * name, so the concept is looked up once per class load.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ThisConstructorDelegationCall = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373777L, "jetbrains.mps.kotlin.structure.ThisConstructorDelegationCall");
  }

  /**
   * The same language ids plus the owning concept id and the link id identify the constructor
   * reference that the menu items fill in.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink constructor = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 1806979145064340339L, 1806979145064342807L, "constructor");
  }

  /**
   * Each candidate in the scope of the constructor link becomes one menu item; choosing an item
   * makes its node the link target.
   */
  public class SMP_ReferenceScope_ur4kcb_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_ur4kcb_a() {
      super(CONCEPTS.ThisConstructorDelegationCall, LINKS.constructor, new EditorMenuDescriptorBase("reference scope substitute menu part", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1806979145065160505")));
    }

    @NotNull
    protected ReferenceScopeSubstituteMenuItem createItem(SubstituteMenuContext context, SNode referencedNode) {
      return new ThisConstructorDelegationCall_SubstituteMenu.SMP_ReferenceScope_ur4kcb_a.Item(context, referencedNode, this.getSConcept(), this.getReferenceLink());
    }

    private class Item extends ReferenceScopeSubstituteMenuItem {
      private final SubstituteMenuContext _context;
      private final SNode referencedNode;
      /**
       * Captured from the menu trace at construction, so getTraceInfo reports the trace as it
       * stood when the item was built.
       */
      private EditorMenuTraceInfo myTraceInfo;

      private Item(SubstituteMenuContext context, SNode refNode, SAbstractConcept concept, SReferenceLink referenceLink) {
        super(concept, context, refNode, referenceLink);
        this._context = context;
        this.referencedNode = refNode;
        myTraceInfo = context.getEditorMenuTrace().getTraceInfo();
      }

      /**
       * The pattern is ignored. Parameters come from the referenced node in order, each presented
       * with the flag false and joined by a bare comma. Example: two parameters presented as "a:
       * Int" and "b: String" give "this(a: Int,b: String)", and zero parameters give "this()".
       */
      public String getMatchingText(String pattern) {
        return "this(" + IterableUtils.join(ListSequence.fromList(IFunctionDeclaration__BehaviorDescriptor.getParameters_id6f3juM$_Kx4.invoke(referencedNode)).select(new ISelector<SNode, String>() {
          public String select(SNode it) {
            return Parameter__BehaviorDescriptor.getPresentationInFunction_id7uO8z1BmBpf.invoke(it, false);
          }
        }), ",") + ")";
      }

      /**
       * Shown text and matched text are identical, so what the user types is compared against
       * exactly what they see.
       */
      public String getVisibleMatchingText(String pattern) {
        return getMatchingText(pattern);
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myTraceInfo;
      }
    }
  }
}
