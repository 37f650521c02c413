/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.menus.transformation;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Takes in another menu: by default the default menu of the node's concept, for the node getNode gives.
 */
public class IncludeTransformationMenuTransformationMenuPart implements MenuPart<TransformationMenuItem, TransformationMenuContext> {
  protected SNode getNode(TransformationMenuContext context) {
    return context.getNode();
  }

  protected TransformationMenuLookup getMenuLookup(TransformationMenuContext context) {
    return new DefaultTransformationMenuLookup(LanguageRegistry.getInstance(), context.getNode().getConcept());
  }

  @Override
  public List<TransformationMenuItem> createItems(TransformationMenuContext context) {
    SNode node = getNode(context);
    if (node == null) {
      return new ArrayList<>();
    }
    TransformationMenuContext included = node == context.getNode() ? context : context.withNode(node);
    TransformationMenuLookup lookup = getMenuLookup(included);
    return lookup == null ? new ArrayList<>() : included.createItems(lookup);
  }
}
