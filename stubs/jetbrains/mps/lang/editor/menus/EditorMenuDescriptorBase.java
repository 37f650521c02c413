/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.menus;

import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class EditorMenuDescriptorBase implements EditorMenuDescriptor {
  private final String myText;

  public EditorMenuDescriptorBase(String text, SNodeReference declarationNode) {
    myText = text;
  }

  @Override
  public String getText() {
    return myText;
  }

  @Override
  public String toString() {
    return myText;
  }
}
