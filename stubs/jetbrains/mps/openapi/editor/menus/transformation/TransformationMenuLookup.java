/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.menus.transformation;

import java.util.Collection;

import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;

/**
 * Finds the transformation menus that stand for a concept or a name at a menu location.
 */
public interface TransformationMenuLookup {
  Collection<TransformationMenu> lookup(String menuLocation);
}
