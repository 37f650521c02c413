/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.menus.substitute;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jetbrains.mps.kernel.model.SModelUtil;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The default substitute menu of a concept, with the contributions to it, as the editor aspects of
 * the loaded languages declare them. Where no language declares the menu itself, the host makes it:
 * an entry for the concept unless it is abstract, then the default menus of its sub concepts.
 */
public class DefaultSubstituteMenuLookup implements SubstituteMenuLookup {
  private final LanguageRegistry myRegistry;
  private final SAbstractConcept myConcept;

  public DefaultSubstituteMenuLookup(LanguageRegistry registry, SAbstractConcept concept) {
    myRegistry = registry;
    myConcept = concept;
  }

  @Override
  public List<SubstituteMenu> lookup() {
    List<SubstituteMenu> menus = declared(myConcept);
    if (menus.stream().allMatch(SubstituteMenu::isContribution)) {
      menus.add(0, new ImplicitMenu());
    }
    return menus;
  }

  private List<SubstituteMenu> declared(SAbstractConcept concept) {
    List<SubstituteMenu> result = new ArrayList<>();
    for (EditorAspectDescriptor aspect : EditorAspectDescriptor.of(myRegistry)) {
      result.addAll(aspect.getDeclaredDefaultSubstituteMenus(concept));
    }
    return result;
  }

  private void collect(SAbstractConcept concept, SubstituteMenuContext context, Set<SAbstractConcept> visited, List<SubstituteMenuItem> into) {
    if (!visited.add(concept)) {
      return;
    }
    if (!concept.equals(myConcept)) {
      List<SubstituteMenu> menus = declared(concept);
      for (SubstituteMenu menu : menus) {
        into.addAll(menu.createMenuItems(context));
      }
      if (!menus.stream().allMatch(SubstituteMenu::isContribution)) {
        return;
      }
    }
    if (!concept.isAbstract()) {
      into.add(new DefaultSubstituteMenuItem(concept, context));
    }
    for (SAbstractConcept sub : SModelUtil.getDirectSubConcepts(concept)) {
      collect(sub, context, visited, into);
    }
  }

  private final class ImplicitMenu implements SubstituteMenu {
    @Override
    public boolean isContribution() {
      return false;
    }

    @Override
    public List<SubstituteMenuItem> createMenuItems(SubstituteMenuContext context) {
      List<SubstituteMenuItem> result = new ArrayList<>();
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("implicit default substitute menu for " + myConcept.getName(), null));
      try {
        collect(myConcept, context, new HashSet<>(), result);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
      return result;
    }
  }
}
