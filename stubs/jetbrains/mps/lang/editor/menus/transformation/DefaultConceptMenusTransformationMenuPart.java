/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.menus.transformation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Takes in the default menus of some concepts, such as the super concepts of the menu's own.
 */
public class DefaultConceptMenusTransformationMenuPart implements MenuPart<TransformationMenuItem, TransformationMenuContext> {
  private final Collection<SAbstractConcept> myConcepts;

  public DefaultConceptMenusTransformationMenuPart(Collection<SAbstractConcept> concepts) {
    myConcepts = concepts;
  }

  @Override
  public List<TransformationMenuItem> createItems(TransformationMenuContext context) {
    List<TransformationMenuItem> result = new ArrayList<>();
    for (SAbstractConcept concept : myConcepts) {
      result.addAll(context.createItems(new DefaultTransformationMenuLookup(LanguageRegistry.getInstance(), concept)));
    }
    return result;
  }
}
