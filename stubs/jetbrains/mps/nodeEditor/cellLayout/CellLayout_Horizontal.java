/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cellLayout;

/**
 * Cells in a row.
 */
public class CellLayout_Horizontal extends CellLayout {
}
