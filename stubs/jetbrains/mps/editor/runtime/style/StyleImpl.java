/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.editor.runtime.style;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.style.StyleAttribute;

public class StyleImpl implements Style {
  private final Map<StyleAttribute<?>, Object> myValues = new LinkedHashMap<>();

  @Override
  public <T> void set(StyleAttribute<T> attribute, T value) {
    myValues.put(attribute, value);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T get(StyleAttribute<T> attribute) {
    return myValues.containsKey(attribute) ? (T) myValues.get(attribute) : attribute.getDefaultValue();
  }

  @Override
  public boolean isSpecified(StyleAttribute<?> attribute) {
    return myValues.containsKey(attribute);
  }

  @Override
  public Set<StyleAttribute<?>> getSpecifiedAttributes() {
    return new LinkedHashSet<>(myValues.keySet());
  }

  @Override
  @SuppressWarnings("unchecked")
  public void putAll(Style other) {
    for (StyleAttribute<?> a : other.getSpecifiedAttributes()) {
      set((StyleAttribute<Object>) a, other.get(a));
    }
  }

  @Override
  public String toString() {
    return myValues.toString();
  }
}
