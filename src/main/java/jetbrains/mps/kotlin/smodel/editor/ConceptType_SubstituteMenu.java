/*
 * Offers one completion item that creates a concept type. Its matching text is "concept" whatever
 * was typed. The node it creates gets its concept reference set to the same pointer that
 * ConceptType_Editor treats as the bare form, so a newly chosen type shows just the keyword.
 */
package jetbrains.mps.kotlin.smodel.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Default substitute menu for ConceptType: "concept", the type of any concept (its concept is
 * BaseConcept, which the "<" transform of ConceptType replaces with the one chosen).
 */
public class ConceptType_SubstituteMenu extends SubstituteMenuBase {
  public ConceptType_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for ConceptType", null));
  }

  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<>();
    // A single item, built when the part asks for it. No scope or constraints are consulted here.
    result.add(new SingleItemSubstituteMenuPart() {
      @Override
      protected SubstituteMenuItem createItem(SubstituteMenuContext context) {
        return new DefaultSubstituteMenuItem(CONCEPTS.ConceptType, context) {
          @Override
          public String getMatchingText(String pattern) {
            // The pattern is ignored: the item's text is the same fixed word for every pattern.
            return "concept";
          }

          @Override
          public SNode createNode(String pattern) {
            // super.createNode builds the ConceptType, and the pointer is set afterwards. The node
            // therefore starts out pointing at the bare-form target instead of having none, which
            // the editor would show in brackets as "<no concept>".
            SNode node = super.createNode(pattern);
            SLinkOperations.setPointer(node, LINKS.concept, new SNodePointer("r:00000000-0000-4000-0000-011c89590288(jetbrains.mps.lang.core.structure)", "1133920641626"));
            return node;
          }
        };
      }
    });
    return result;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ConceptType = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, "jetbrains.mps.kotlin.smodel.structure.ConceptType");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink concept = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, 2461357008640155241L, "concept");
  }
}
