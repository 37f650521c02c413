/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.menus.substitute;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.smodel.language.LanguageRegistry;

/**
 * The substitute menu with the qualified name, and the contributions to it, from the editor aspects
 * of the loaded languages.
 */
public class NamedSubstituteMenuLookup implements SubstituteMenuLookup {
  private final LanguageRegistry myRegistry;
  private final String myMenuName;

  public NamedSubstituteMenuLookup(LanguageRegistry registry, String menuName) {
    myRegistry = registry;
    myMenuName = menuName;
  }

  @Override
  public List<SubstituteMenu> lookup() {
    List<SubstituteMenu> result = new ArrayList<>();
    for (EditorAspectDescriptor aspect : EditorAspectDescriptor.of(myRegistry)) {
      result.addAll(aspect.getDeclaredNamedSubstituteMenus(myMenuName));
    }
    return result;
  }
}
