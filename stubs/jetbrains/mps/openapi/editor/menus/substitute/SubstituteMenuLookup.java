/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.menus.substitute;

import java.util.Collection;

import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;

/**
 * Finds the substitute menus that stand for a concept or a name.
 */
public interface SubstituteMenuLookup {
  Collection<SubstituteMenu> lookup();
}
