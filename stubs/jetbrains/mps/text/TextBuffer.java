/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.text;

import java.util.ArrayList;
import java.util.List;

/**
 * The text of one generated file as it grows, its indentation, and the problems met on the way.
 */
public final class TextBuffer {
  private static final String INDENT = "    ";
  private final StringBuilder myText = new StringBuilder();
  private final List<String> myProblems = new ArrayList<>();
  private int myDepth;

  public void append(String text) {
    myText.append(text);
  }

  public void newLine() {
    myText.append('\n');
  }

  /**
   * Writes the indentation of the current depth.
   */
  public void indent() {
    myText.append(INDENT.repeat(myDepth));
  }

  public void increaseIndent() {
    myDepth++;
  }

  public void decreaseIndent() {
    myDepth--;
  }

  public void reportProblem(String message) {
    myProblems.add(message);
  }

  public String getText() {
    return myText.toString();
  }

  public List<String> getProblems() {
    return new ArrayList<>(myProblems);
  }
}
