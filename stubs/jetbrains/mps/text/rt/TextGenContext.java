/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.text.rt;

import jetbrains.mps.text.TextBuffer;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * What a TextGen works on: the node to write and the buffer of the whole file.
 */
public final class TextGenContext {
  private final SNode myInput;
  private final TextBuffer myBuffer;

  public TextGenContext(SNode input, TextBuffer buffer) {
    myInput = input;
    myBuffer = buffer;
  }

  public SNode getPrimaryInput() {
    return myInput;
  }

  public TextBuffer getBuffer() {
    return myBuffer;
  }
}
