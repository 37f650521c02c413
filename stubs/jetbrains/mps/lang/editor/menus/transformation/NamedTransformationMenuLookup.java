/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.menus.transformation;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The transformation menu with the qualified name (declared for the concept), and the
 * contributions to it, from the editor aspects of the loaded languages.
 */
public class NamedTransformationMenuLookup implements TransformationMenuLookup {
  private final LanguageRegistry myRegistry;
  private final String myMenuName;

  public NamedTransformationMenuLookup(LanguageRegistry registry, SAbstractConcept concept, String menuName) {
    myRegistry = registry;
    myMenuName = menuName;
  }

  @Override
  public List<TransformationMenu> lookup(String menuLocation) {
    List<TransformationMenu> result = new ArrayList<>();
    for (EditorAspectDescriptor aspect : EditorAspectDescriptor.of(myRegistry)) {
      for (TransformationMenu menu : aspect.getDeclaredNamedTransformationMenus(myMenuName)) {
        if (menu.isApplicableToLocation(menuLocation)) {
          result.add(menu);
        }
      }
    }
    return result;
  }
}
