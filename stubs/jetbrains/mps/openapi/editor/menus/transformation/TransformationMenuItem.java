/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.menus.transformation;

/**
 * An entry of a transformation menu.
 */
public interface TransformationMenuItem {
}
