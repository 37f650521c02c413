/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.text;

import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * What the host does when it writes a root node out as a file.
 */
public final class TextGeneratorEngine {
  private TextGeneratorEngine() {
  }

  /**
   * Writes the root through its concept's TextGen, which writes its children through theirs. The
   * buffer holds the text and the problems, e.g. nodes whose concept has no TextGen.
   */
  public static TextBuffer generateText(SNode root) {
    TextBuffer buffer = new TextBuffer();
    new TextGenSupport(new TextGenContext(root, buffer)).appendNode(root);
    return buffer;
  }
}
