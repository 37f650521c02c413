/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.cells;

public enum CellActionType {
  DELETE,
  BACKSPACE,
  /** Enter: a new node after the cell's. */
  INSERT,
  /** Shift+Enter: a new node before the cell's. */
  INSERT_BEFORE
}
