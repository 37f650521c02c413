/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cells;

/**
 * Where a property cell reads its text.
 */
public interface ModelAccessor {
  String getText();

  /**
   * Text computed from the model that cannot be edited.
   */
  abstract class ReadOnly implements ModelAccessor {
  }
}
