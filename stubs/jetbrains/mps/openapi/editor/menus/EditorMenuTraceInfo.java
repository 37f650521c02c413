/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.menus;

import java.util.ArrayList;
import java.util.List;

/**
 * The chain of menus and parts that made a menu item, innermost last.
 */
public final class EditorMenuTraceInfo {
  private final EditorMenuTraceInfo myParent;
  private EditorMenuDescriptor myDescriptor;

  public EditorMenuTraceInfo(EditorMenuTraceInfo parent, EditorMenuDescriptor descriptor) {
    myParent = parent;
    myDescriptor = descriptor;
  }

  void setDescriptor(EditorMenuDescriptor descriptor) {
    myDescriptor = descriptor;
  }

  public List<String> getTexts() {
    List<String> result = myParent == null ? new ArrayList<>() : myParent.getTexts();
    if (myDescriptor != null) {
      result.add(myDescriptor.getText());
    }
    return result;
  }

  @Override
  public String toString() {
    return String.join(" > ", getTexts());
  }
}
