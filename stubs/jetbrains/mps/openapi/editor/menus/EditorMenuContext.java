/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.menus;

import jetbrains.mps.openapi.editor.EditorContext;

/**
 * What every menu context has: the editor and the trace of the menus at work.
 */
public interface EditorMenuContext {
  EditorContext getEditorContext();

  EditorMenuTrace getEditorMenuTrace();
}
