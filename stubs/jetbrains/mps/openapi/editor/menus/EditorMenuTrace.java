/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.menus;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The stack of menus and parts at work while a menu makes its items.
 */
public final class EditorMenuTrace {
  private final Deque<EditorMenuTraceInfo> myStack = new ArrayDeque<>();

  public void pushTraceInfo() {
    myStack.push(new EditorMenuTraceInfo(myStack.peek(), null));
  }

  public void popTraceInfo() {
    myStack.pop();
  }

  public void setDescriptor(EditorMenuDescriptor descriptor) {
    myStack.peek().setDescriptor(descriptor);
  }

  /**
   * The innermost entry, or null outside of any menu.
   */
  public EditorMenuTraceInfo getTraceInfo() {
    return myStack.peek();
  }
}
