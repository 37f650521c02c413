/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.editor.runtime.completion;

import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;

/**
 * Tells a customizer what the completion entry stands for.
 */
public final class CompletionMenuItemCustomizationContext implements EditorMenuItemCustomizationContext {
  private final CompletionItemInformation myInformation;

  public CompletionMenuItemCustomizationContext(CompletionItemInformation information) {
    myInformation = information;
  }

  public CompletionItemInformation getItemInformation() {
    return myInformation;
  }
}
