/*
 * Default substitute menu for ShortNodeType, whose candidates are the nodes in scope of its
 * "concept" reference link. getParts returns a fresh list holding one reference-scope part,
 * wrapped in a decorator that filters candidates by ShortNodeType's constraints. The part
 * overrides nothing beyond its constructor, so items are created by
 * ReferenceScopeSubstituteMenuPart itself.
 */
package jetbrains.mps.kotlin.smodel.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuPart;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public class ShortNodeType_SubstituteMenu extends SubstituteMenuBase {
  public ShortNodeType_SubstituteMenu() {
    // The descriptor links this menu to its declaration node in the editor model, so the menu's
    // origin can be traced.
    super(false, new EditorMenuDescriptorBase("default substitute menu for ShortNodeType", new SNodePointer("r:ea3af2e4-d2a0-4af5-9025-3843d79c1cde(jetbrains.mps.kotlin.smodel.editor)", "7030867043393559062")));
  }

  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    // A new list is built per call, so each caller gets its own parts.
    final List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator and the part share the ShortNodeType concept, so the constraint check applies
    // to the concept being substituted.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_3kqchs_a(), CONCEPTS.ShortNodeType$$S));
    if (result == null) {
      $$$reportNull$$$0(0);
    }
    return result;
  }

  /**
   * Throws IllegalStateException naming getParts; the index is not used.
   */
  private static void $$$reportNull$$$0(int i) {
    String msg = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/smodel/editor/ShortNodeType_SubstituteMenu", "getParts");
    throw new IllegalStateException(msg);
  }

  /**
   * Binds the scope part to ShortNodeType and its concept link; item creation and matching text
   * come from the base class.
   */
  public class SMP_ReferenceScope_3kqchs_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_3kqchs_a() {
      super(CONCEPTS.ShortNodeType$$S, LINKS.concept$qJcX, new EditorMenuDescriptorBase("reference scope substitute menu part", new SNodePointer("r:ea3af2e4-d2a0-4af5-9025-3843d79c1cde(jetbrains.mps.kotlin.smodel.editor)", "7030867043393559657")));
    }
  }

  /**
   * These ids are the same as those of the concept link in ShortNodeType_EditorBuilder_a, so the
   * menu fills the role that the editor cell shows.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink concept$qJcX = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 7030867043393550467L, 7030867043393551678L, "concept");
  }

  /**
   * The third id is the same as the one in the concept link's declaration, so the link belongs to
   * this concept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ShortNodeType$$S = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 7030867043393550467L, "jetbrains.mps.kotlin.smodel.structure.ShortNodeType");
  }
}
