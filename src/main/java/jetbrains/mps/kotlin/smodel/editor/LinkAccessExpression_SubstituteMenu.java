/*
 * Offers one completion item for each link in the scope of a LinkAccessExpression's "link"
 * reference. The reference-scope part lists the candidate targets and wraps each in an item built
 * from the part's concept, its link and that target. The constraints decorator around the part
 * drops the items the concept's constraints reject. Each remaining item is matched by its target's
 * name.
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
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Default substitute menu for LinkAccessExpression: the links in scope of its "link" reference,
 * each matched by its name.
 */
public class LinkAccessExpression_SubstituteMenu extends SubstituteMenuBase {
  public LinkAccessExpression_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for LinkAccessExpression", null));
  }

  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<>();
    // The decorator is given the same concept as the part, so filtering uses
    // LinkAccessExpression's own constraints. The descriptor passed to the part only labels it.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator<>(new ReferenceScopeSubstituteMenuPart(CONCEPTS.LinkAccessExpression, LINKS.link, new EditorMenuDescriptorBase("reference scope substitute menu part", null)) {
      @Override
      protected ReferenceScopeSubstituteMenuItem createItem(SubstituteMenuContext context, SNode referent) {
        // getSConcept and getReferenceLink come from the enclosing part, so every item creates a
        // LinkAccessExpression whose "link" reference is set to its referent.
        return new ReferenceScopeSubstituteMenuItem(getSConcept(), context, referent, getReferenceLink()) {
          @Override
          public String getMatchingText(String pattern) {
            // The text is the referent's name property. Two links with the same name therefore
            // appear as separate items with identical text.
            return SPropertyOperations.getString(referent, PROPS.name);
          }
        };
      }
    }, CONCEPTS.LinkAccessExpression));
    return result;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept LinkAccessExpression = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 9182535150794144474L, "jetbrains.mps.kotlin.smodel.structure.LinkAccessExpression");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink link = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 9182535150794144474L, 9182535150794147389L, "link");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
