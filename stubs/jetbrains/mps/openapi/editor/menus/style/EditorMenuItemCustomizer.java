/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.menus.style;

public interface EditorMenuItemCustomizer {
  void customize(EditorMenuItemStyle style, EditorMenuItemCustomizationContext context);
}
