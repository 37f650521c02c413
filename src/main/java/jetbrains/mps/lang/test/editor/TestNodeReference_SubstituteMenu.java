/*
 * Builds the default substitute menu for TestNodeReference. Its first part lists targets of the
 * declaration reference, wrapped in a constraints-filtering decorator for the same concept, and
 * its second part merges in the default menus of each direct subconcept. getParts creates new
 * parts on each call. The concept and link those parts share are resolved once from numeric ids in
 * the holders at the end.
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

public class TestNodeReference_SubstituteMenu extends SubstituteMenuBase {
  public TestNodeReference_SubstituteMenu() {
    // The pointer's node id, 1210674524691, equals the concept id in CONCEPTS, so the descriptor
    // points back to TestNodeReference's declaration.
    super(false, new EditorMenuDescriptorBase("default substitute menu for TestNodeReference. Generated from implicit smart reference attribute.", new SNodePointer("r:00000000-0000-4000-0000-011c89590388(jetbrains.mps.lang.test.structure)", "1210674524691")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The scope part goes in first and the subconcept part second. The decorator is given
    // TestNodeReference, matching the concept the scope part was built for.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_imy9n4_a(), CONCEPTS.TestNodeReference$hm));
    result.add(new SMP_Subconcepts_imy9n4_b());
    return result;
  }

  /**
   * Takes its items from the scope of the declaration reference link on TestNodeReference.
   */
  public class SMP_ReferenceScope_imy9n4_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_imy9n4_a() {
      super(CONCEPTS.TestNodeReference$hm, LINKS.declaration$hXIv, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }
  public class SMP_Subconcepts_imy9n4_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_imy9n4_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of TestNodeReference", null));
    }

    protected Collection<SAbstractConcept> getConcepts(final SubstituteMenuContext _context) {
      // Returns only the direct subconcepts of TestNodeReference, each of which is then passed to
      // createItemsForConcept.
      return getDirectDescendants(_context, CONCEPTS.TestNodeReference$hm);
    }

    protected Collection<SubstituteMenuItem> createItemsForConcept(final SubstituteMenuContext context, final SAbstractConcept concept) {
      // Finds the default substitute menu of the given subconcept through the language registry
      // for the editor's repository and lets the context create its items.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept TestNodeReference$hm = MetaAdapterFactory.getConcept(-8825571760360698496L, -7431307307277756308L, 1210674524691L, "jetbrains.mps.lang.test.structure.TestNodeReference");
  }

  /**
   * The owning-concept id matches TestNodeReference's id, so this declaration link is declared on
   * TestNodeReference itself, unlike the link of the same name on ReportErrorStatementReference.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink declaration$hXIv = MetaAdapterFactory.getReferenceLink(-8825571760360698496L, -7431307307277756308L, 1210674524691L, 1210674534086L, "declaration");
  }

}
