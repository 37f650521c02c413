/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.menus.style;

/**
 * How a completion entry is shown; customizers change it.
 */
public interface EditorMenuItemStyle {
}
