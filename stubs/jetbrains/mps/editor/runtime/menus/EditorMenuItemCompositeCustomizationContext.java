/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.editor.runtime.menus;

import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;

/**
 * Several customization contexts handed to a customizer as one (no customizer reads them back, so they
 * are not kept).
 */
public final class EditorMenuItemCompositeCustomizationContext implements EditorMenuItemCustomizationContext {
  public EditorMenuItemCompositeCustomizationContext(EditorMenuItemCustomizationContext... contexts) {
  }
}
