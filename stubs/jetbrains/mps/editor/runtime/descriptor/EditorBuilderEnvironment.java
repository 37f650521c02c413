/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.editor.runtime.descriptor;

import jetbrains.mps.openapi.editor.EditorContext;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * What a cell builder works in: the editor and the node it shows.
 */
public interface EditorBuilderEnvironment {
  EditorContext getEditorContext();

  SNode getNode();
}
