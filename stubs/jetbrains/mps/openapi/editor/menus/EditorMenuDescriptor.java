/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.menus;

/**
 * Says which menu, part or item of a language's editor made a menu item.
 */
public interface EditorMenuDescriptor {
  String getText();
}
