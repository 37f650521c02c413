/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.menus.transformation;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.kernel.model.SModelUtil;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The default transformation menu of a concept, with the contributions to it, as the editor aspects
 * of the loaded languages declare them. Where no language declares the menu itself, that of the
 * concept's super concepts stands for it: the nearest super concepts that declare one, each once.
 */
public class DefaultTransformationMenuLookup implements TransformationMenuLookup {
  private final LanguageRegistry myRegistry;
  private final SAbstractConcept myConcept;

  public DefaultTransformationMenuLookup(LanguageRegistry registry, SAbstractConcept concept) {
    myRegistry = registry;
    myConcept = concept;
  }

  @Override
  public List<TransformationMenu> lookup(String menuLocation) {
    List<TransformationMenu> menus = new ArrayList<>();
    List<SAbstractConcept> todo = new ArrayList<>(List.of(myConcept));
    List<SAbstractConcept> seen = new ArrayList<>();
    while (!todo.isEmpty()) {
      SAbstractConcept concept = todo.remove(0);
      if (seen.contains(concept)) {
        continue;
      }
      seen.add(concept);
      List<TransformationMenu> declared = new ArrayList<>();
      for (EditorAspectDescriptor aspect : EditorAspectDescriptor.of(myRegistry)) {
        declared.addAll(aspect.getDeclaredDefaultTransformationMenus(concept));
      }
      menus.addAll(declared);
      if (declared.stream().allMatch(TransformationMenu::isContribution)) {
        todo.addAll(SModelUtil.getDirectSuperConcepts(concept));
      }
    }
    menus.removeIf(menu -> !menu.isApplicableToLocation(menuLocation));
    return menus;
  }
}
