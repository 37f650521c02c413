/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.style;

import java.util.Set;

/**
 * The style of a cell: a map from style attributes to values.
 */
public interface Style {
  <T> void set(StyleAttribute<T> attribute, T value);

  /**
   * The value set for the attribute, or the attribute's default when none is set.
   */
  <T> T get(StyleAttribute<T> attribute);

  boolean isSpecified(StyleAttribute<?> attribute);

  Set<StyleAttribute<?>> getSpecifiedAttributes();

  /**
   * Copies every value the other style sets into this one, over the values set here.
   */
  void putAll(Style other);
}
