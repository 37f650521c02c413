/*
 * Builds the default substitute menu for ScopesExpectedNode. The menu combines candidate targets
 * of the ref link, passed through a constraints decorator for the concept, with the default menus
 * contributed by each direct subconcept. getParts returns the two parts in a new list each time.
 * Both inner part classes rely on the concept and link constants that are resolved from numeric
 * ids at the bottom of the file.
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

public class ScopesExpectedNode_SubstituteMenu extends SubstituteMenuBase {
  public ScopesExpectedNode_SubstituteMenu() {
    // Node id 3655334166513314291 in the pointer is the same value as the concept id in CONCEPTS,
    // tying the descriptor to ScopesExpectedNode's declaration.
    super(false, new EditorMenuDescriptorBase("default substitute menu for ScopesExpectedNode. Generated from implicit smart reference attribute.", new SNodePointer("r:00000000-0000-4000-0000-011c89590388(jetbrains.mps.lang.test.structure)", "3655334166513314291")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // Reference-scope items come first, followed by the subconcept part, and the decorator filters
    // against ScopesExpectedNode, the same concept the scope part targets.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_c0fmgv_a(), CONCEPTS.ScopesExpectedNode$ol));
    result.add(new SMP_Subconcepts_c0fmgv_b());
    return result;
  }

  /**
   * Produces items from the scope of the ref link of ScopesExpectedNode.
   */
  public class SMP_ReferenceScope_c0fmgv_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_c0fmgv_a() {
      super(CONCEPTS.ScopesExpectedNode$ol, LINKS.ref$RHE6, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }
  public class SMP_Subconcepts_c0fmgv_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_c0fmgv_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of ScopesExpectedNode", null));
    }

    protected Collection<SAbstractConcept> getConcepts(final SubstituteMenuContext _context) {
      // Asks the context for the direct subconcepts of ScopesExpectedNode only;
      // createItemsForConcept is then used for each one.
      return getDirectDescendants(_context, CONCEPTS.ScopesExpectedNode$ol);
    }

    protected Collection<SubstituteMenuItem> createItemsForConcept(final SubstituteMenuContext context, final SAbstractConcept concept) {
      // Each subconcept's items come from its default substitute menu, located via the language
      // registry of the repository behind the editor.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ScopesExpectedNode$ol = MetaAdapterFactory.getConcept(-8825571760360698496L, -7431307307277756308L, 3655334166513314291L, "jetbrains.mps.lang.test.structure.ScopesExpectedNode");
  }

  /**
   * The owning-concept id equals ScopesExpectedNode's id, so ref is declared directly on this
   * concept.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink ref$RHE6 = MetaAdapterFactory.getReferenceLink(-8825571760360698496L, -7431307307277756308L, 3655334166513314291L, 4052780437578824735L, "ref");
  }

}
