/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.internal.collections.runtime;

import java.util.List;

/**
 * A list seen as a sequence; changing it changes the list.
 */
public interface IListSequence<T> extends ISequence<T>, List<T> {
  default T addElement(T element) {
    add(element);
    return element;
  }

  default IListSequence<T> addSequence(ISequence<? extends T> elements) {
    for (T element : elements) {
      add(element);
    }
    return this;
  }

  default T getElement(int index) {
    return get(index);
  }
}
