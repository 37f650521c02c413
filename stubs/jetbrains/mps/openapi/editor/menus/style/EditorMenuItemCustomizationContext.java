/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.menus.style;

/**
 * What a customizer is told of the entry it customizes.
 */
public interface EditorMenuItemCustomizationContext {
}
