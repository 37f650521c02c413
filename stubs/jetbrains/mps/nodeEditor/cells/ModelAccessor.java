/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cells;

/**
 * Where a property cell reads its text and writes what is typed.
 */
public interface ModelAccessor {
  String getText();

  void setText(String text);

  /**
   * Text computed from the model that cannot be edited.
   */
  abstract class ReadOnly implements ModelAccessor {
    @Override
    public void setText(String text) {
      throw new UnsupportedOperationException("read-only text");
    }
  }
}
