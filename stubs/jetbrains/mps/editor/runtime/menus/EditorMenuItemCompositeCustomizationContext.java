/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.editor.runtime.menus;

import java.util.List;

import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;

/**
 * Several customization contexts handed to a customizer as one.
 */
public final class EditorMenuItemCompositeCustomizationContext implements EditorMenuItemCustomizationContext {
  private final List<EditorMenuItemCustomizationContext> myContexts;

  public EditorMenuItemCompositeCustomizationContext(EditorMenuItemCustomizationContext... contexts) {
    myContexts = List.of(contexts);
  }

  public List<EditorMenuItemCustomizationContext> getContexts() {
    return myContexts;
  }
}
