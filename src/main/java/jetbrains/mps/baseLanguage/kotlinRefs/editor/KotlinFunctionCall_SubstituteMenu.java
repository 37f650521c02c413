/*
 * Builds the default substitute menu for KotlinFunctionCall from two parts in a fixed order. First
 * come reference-scope items for the target link, filtered by the concept's constraints. Then come
 * the menus of KotlinFunctionCall's direct subconcepts. getParts creates a fresh list and fresh
 * part objects on every call, so no menu state is shared between invocations.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.editor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jetbrains.mps.lang.editor.menus.ConceptMenusPart;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuPart;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public class KotlinFunctionCall_SubstituteMenu extends SubstituteMenuBase {
  public KotlinFunctionCall_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for KotlinFunctionCall. Generated from implicit smart reference attribute.", new SNodePointer("r:c0bc7504-314a-4a6f-850a-c38847b9f916(jetbrains.mps.baseLanguage.kotlinRefs.structure)", "2420378304458348492")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator drops scope items that the constraints of KotlinFunctionCall reject; scope
    // items are listed before any subconcept items.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_47j8s0_a(), CONCEPTS.KotlinFunctionCall$xX));
    result.add(new SMP_Subconcepts_47j8s0_b());
    return result;
  }

  /**
   * Offers one item per node in the scope of the target link. The link handle carries the same
   * concept id as IKotlinFunctionLikeCall in the component builder, so the link comes from that
   * interface rather than from KotlinFunctionCall itself.
   */
  public class SMP_ReferenceScope_47j8s0_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_47j8s0_a() {
      super(CONCEPTS.KotlinFunctionCall$xX, LINKS.target$7dy6, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  public class SMP_Subconcepts_47j8s0_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_47j8s0_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of KotlinFunctionCall", null));
    }

    /**
     * Only direct descendants are collected here; each one contributes the items of its own
     * default menu.
     */
    protected Collection<SAbstractConcept> getConcepts(final SubstituteMenuContext _context) {
      return getDirectDescendants(_context, CONCEPTS.KotlinFunctionCall$xX);
    }

    protected Collection<SubstituteMenuItem> createItemsForConcept(final SubstituteMenuContext _context, SAbstractConcept _concept) {
      // The default substitute menu of each subconcept is resolved through the language registry
      // of the repository that belongs to the current editor.
      return _context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(_context.getEditorContext().getRepository()), _concept));
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept KotlinFunctionCall$xX = MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 2420378304458348492L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinFunctionCall");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink target$7dy6 = MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 1057254320149594355L, 1068499141037L, "target");
  }
}
