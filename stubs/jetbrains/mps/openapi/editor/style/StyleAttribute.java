/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.style;

/**
 * A named attribute of a cell's style, with the value a cell has when its style does not set it.
 */
public final class StyleAttribute<T> {
  private final String myName;
  private final T myDefaultValue;

  public StyleAttribute(String name, T defaultValue) {
    myName = name;
    myDefaultValue = defaultValue;
  }

  public T getDefaultValue() {
    return myDefaultValue;
  }

  @Override
  public String toString() {
    return myName;
  }
}
