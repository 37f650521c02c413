/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cellLayout;

/**
 * Cells in a row that a screen wraps and indents; as text, one row.
 */
public class CellLayout_Indent extends CellLayout {
}
