/*
 * Adds one right-side transformation to a concept-parameterized type: choosing "<" after it
 * creates a ConceptType as its projection child and selects that child. The item is offered only
 * while the node has no projection, so the action never replaces an existing one.
 */
package jetbrains.mps.kotlin.smodel.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.ActionItemBase;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;

/**
 * Default transformation menu for a type parameterized by a concept: "<" on its right side, while it
 * has no projection, adds one (a concept type) and selects it.
 */
public class ProjectedConceptParameterizedType_TransformationMenu extends TransformationMenuBase {
  public ProjectedConceptParameterizedType_TransformationMenu() {
    // Only the right-side location is listed, so this menu contributes only after the type.
    super(false, new EditorMenuDescriptorBase("default transformation menu for ProjectedConceptParameterizedType", null), List.of("jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @Override
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<>();
    result.add(new SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext>() {
      @Override
      protected TransformationMenuItem createItem(TransformationMenuContext context) {
        // Returning null gives no item, so "<" is offered on a type without a projection and is
        // gone once one exists.
        if (SLinkOperations.getTarget(context.getNode(), LINKS.projection) != null) {
          return null;
        }
        return new ActionItemBase(context) {
          @Override
          public String getLabelText(String pattern) {
            return "<";
          }

          @Override
          public String getShortDescriptionText(String pattern) {
            return "add concept";
          }

          @Override
          public void execute(String pattern) {
            // setNewChild creates the ConceptType child and returns it, and selecting it puts the
            // caret inside the new brackets. Unlike ConceptType_SubstituteMenu, nothing here sets
            // the child's concept reference, so if nothing else sets it, ConceptType_Editor shows
            // the bracketed form with "<no concept>".
            SelectionUtil.selectNode(_context.getEditorContext(), SLinkOperations.setNewChild(_context.getNode(), LINKS.projection, CONCEPTS.ConceptType));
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
    /*package*/ static final SContainmentLink projection = MetaAdapterFactory.getContainmentLink(-1488743189847850098L, -5834699066523825830L, 687366223599231263L, 2461357008640038736L, "projection");
  }
}
