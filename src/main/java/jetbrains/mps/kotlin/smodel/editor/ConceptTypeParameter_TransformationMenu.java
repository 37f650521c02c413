/*
 * Gives ConceptTypeParameter a default transformation menu that adds no actions of its own. At the
 * side-transform locations it lists, it shows whatever the default menus of the concept's direct
 * super concepts offer.
 */
package jetbrains.mps.kotlin.smodel.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.kernel.model.SModelUtil;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.transformation.DefaultConceptMenusTransformationMenuPart;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;

/**
 * Default transformation menu for ConceptTypeParameter: at the sides, the menus of its direct super
 * concepts.
 */
public class ConceptTypeParameter_TransformationMenu extends TransformationMenuBase {
  public ConceptTypeParameter_TransformationMenu() {
    // The third argument lists the side-transform locations this menu contributes to.
    super(false, new EditorMenuDescriptorBase("default transformation menu for ConceptTypeParameter", null), List.of("jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM"));
  }

  @Override
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<>();
    // The direct super concepts are looked up again each time the parts are asked for, and each
    // call builds a new list holding only this one part.
    result.add(new DefaultConceptMenusTransformationMenuPart(SModelUtil.getDirectSuperConcepts(CONCEPTS.ConceptTypeParameter)));
    return result;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ConceptTypeParameter = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 5594483833294516546L, "jetbrains.mps.kotlin.smodel.structure.ConceptTypeParameter");
  }
}
