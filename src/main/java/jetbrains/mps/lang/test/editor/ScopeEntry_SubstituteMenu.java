/*
 * Builds the default substitute menu for ScopeEntry. It first offers targets of the concept's kind
 * reference, wrapped in a constraints-filtering decorator for ScopeEntry, and then adds the
 * default menus of each direct subconcept. getParts assembles new part instances on every call.
 * The concept and link constants at the end are looked up by numeric id and shared by all of the
 * parts.
 */
package jetbrains.mps.lang.test.editor;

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

public class ScopeEntry_SubstituteMenu extends SubstituteMenuBase {
  public ScopeEntry_SubstituteMenu() {
    // The pointer's node id, 2153278993333648098, equals the concept id in CONCEPTS, so the
    // descriptor traces to ScopeEntry's own declaration.
    super(false, new EditorMenuDescriptorBase("default substitute menu for ScopeEntry. Generated from implicit smart reference attribute.", new SNodePointer("r:00000000-0000-4000-0000-011c89590388(jetbrains.mps.lang.test.structure)", "2153278993333648098")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The scope part is placed first in the list and the subconcept part second. The decorator is
    // keyed to the same ScopeEntry concept as the part it wraps.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_o6ro1p_a(), CONCEPTS.ScopeEntry$nP));
    result.add(new SMP_Subconcepts_o6ro1p_b());
    return result;
  }

  /**
   * Draws its items from the scope of the kind reference link on ScopeEntry.
   */
  public class SMP_ReferenceScope_o6ro1p_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_o6ro1p_a() {
      super(CONCEPTS.ScopeEntry$nP, LINKS.kind$knQ$, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }
  public class SMP_Subconcepts_o6ro1p_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_o6ro1p_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of ScopeEntry", null));
    }

    protected Collection<SAbstractConcept> getConcepts(final SubstituteMenuContext _context) {
      // Restricted to the immediate subconcepts of ScopeEntry; each returned concept is then
      // handed to createItemsForConcept.
      return getDirectDescendants(_context, CONCEPTS.ScopeEntry$nP);
    }

    protected Collection<SubstituteMenuItem> createItemsForConcept(final SubstituteMenuContext context, final SAbstractConcept concept) {
      // Looks up the default substitute menu of the given subconcept in the registry for the
      // editor's repository and returns the items it creates in this context.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ScopeEntry$nP = MetaAdapterFactory.getConcept(-8825571760360698496L, -7431307307277756308L, 2153278993333648098L, "jetbrains.mps.lang.test.structure.ScopeEntry");
  }

  /**
   * The owning-concept id here matches ScopeEntry's id, so kind is declared on ScopeEntry itself.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink kind$knQ$ = MetaAdapterFactory.getReferenceLink(-8825571760360698496L, -7431307307277756308L, 2153278993333648098L, 2153278993333851780L, "kind");
  }

}
