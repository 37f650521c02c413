/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.editor.runtime.style;

/**
 * Where the caret goes when a node's cells are selected by focus policy.
 */
public enum FocusPolicy {
  NOFOCUS,
  ATTRACTS_FOCUS,
  FIRST_EDITABLE_CELL
}
