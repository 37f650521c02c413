/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.cells;

import jetbrains.mps.openapi.editor.EditorContext;

/**
 * An action that a key map binds to a key stroke.
 */
public interface KeyMapAction {
  boolean canExecute(EditorContext context);

  void execute(EditorContext context);

  String getKeyStroke();
}
