/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.editor.runtime.completion;

import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;

/**
 * The customization context of a completion entry; no customizer reads what it stands for, so it is not kept.
 */
public final class CompletionMenuItemCustomizationContext implements EditorMenuItemCustomizationContext {
  public CompletionMenuItemCustomizationContext(CompletionItemInformation information) {
  }
}
