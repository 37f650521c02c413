/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.descriptor;

import java.util.List;

import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;

/**
 * A menu of actions on a node at some locations (side transforms, substitution, context assistant).
 */
public interface TransformationMenu {
  boolean isApplicableToLocation(String location);

  List<TransformationMenuItem> createMenuItems(TransformationMenuContext context);

  /**
   * True for a contribution, which adds to another language's menu of the same concept or name.
   */
  boolean isContribution();
}
