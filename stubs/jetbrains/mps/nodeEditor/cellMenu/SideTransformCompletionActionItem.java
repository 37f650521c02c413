/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cellMenu;

/**
 * Marks a transformation menu entry that completion shows at a side of a cell.
 */
public interface SideTransformCompletionActionItem {
}
