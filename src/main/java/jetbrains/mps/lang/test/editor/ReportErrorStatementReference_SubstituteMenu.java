/*
 * Builds the default substitute menu for ReportErrorStatementReference from two parts. The first
 * offers candidate targets of the concept's declaration reference, passed through a constraints
 * decorator tied to the same concept. The second adds the menus of each direct subconcept.
 * getParts creates new part objects on each call, and every concept and link they use comes from
 * the static holders at the end of the file, resolved from fixed numeric ids.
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

public class ReportErrorStatementReference_SubstituteMenu extends SubstituteMenuBase {
  public ReportErrorStatementReference_SubstituteMenu() {
    // The descriptor's node pointer names node 4531408400484511853 in the structure model, the
    // same number used as the concept id in CONCEPTS, so trace information leads back to this
    // concept's declaration.
    super(false, new EditorMenuDescriptorBase("default substitute menu for ReportErrorStatementReference. Generated from implicit smart reference attribute.", new SNodePointer("r:00000000-0000-4000-0000-011c89590388(jetbrains.mps.lang.test.structure)", "4531408400484511853")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The reference-scope part is added before the subconcept part, and the decorator is given the
    // same concept that the scope part is built for.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_v50uv8_a(), CONCEPTS.ReportErrorStatementReference$s6));
    result.add(new SMP_Subconcepts_v50uv8_b());
    return result;
  }

  /**
   * Supplies items drawn from the scope of the declaration reference link when it is edited on a
   * ReportErrorStatementReference.
   */
  public class SMP_ReferenceScope_v50uv8_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_v50uv8_a() {
      super(CONCEPTS.ReportErrorStatementReference$s6, LINKS.declaration$oKj7, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }
  public class SMP_Subconcepts_v50uv8_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_v50uv8_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of ReportErrorStatementReference", null));
    }

    /**
     * Yields only the direct subconcepts of ReportErrorStatementReference, and
     * createItemsForConcept below receives each of them in turn.
     */
    protected Collection<SAbstractConcept> getConcepts(final SubstituteMenuContext _context) {
      return getDirectDescendants(_context, CONCEPTS.ReportErrorStatementReference$s6);
    }

    protected Collection<SubstituteMenuItem> createItemsForConcept(final SubstituteMenuContext context, final SAbstractConcept concept) {
      // Each subconcept contributes the items of its own default substitute menu, found through
      // the language registry of the repository the editor works on.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }

  /**
   * Resolved when the holder class is first used, from the language's two-part id, the concept id
   * and the qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ReportErrorStatementReference$s6 = MetaAdapterFactory.getConcept(-8825571760360698496L, -7431307307277756308L, 4531408400484511853L, "jetbrains.mps.lang.test.structure.ReportErrorStatementReference");
  }

  /**
   * The link's owning-concept id, 7691029917083872157, differs from
   * ReportErrorStatementReference's id, so the declaration link is declared on another concept.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink declaration$oKj7 = MetaAdapterFactory.getReferenceLink(-8825571760360698496L, -7431307307277756308L, 7691029917083872157L, 8333855927540250453L, "declaration");
  }

}
