/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.internal.collections.runtime;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

/**
 * A list seen as a sequence: reads and changes go to the list.
 */
public class ListSequence<T> extends AbstractList<T> implements IListSequence<T> {
  private final List<T> myList;

  protected ListSequence(List<T> list) {
    myList = list;
  }

  public static <T> IListSequence<T> fromList(List<T> list) {
    return list instanceof IListSequence ? (IListSequence<T>) list : new ListSequence<>(list);
  }

  /**
   * The list with the elements added to it.
   */
  @SafeVarargs
  public static <T> IListSequence<T> fromListAndArray(List<T> list, T... elements) {
    Collections.addAll(list, elements);
    return fromList(list);
  }

  @Override
  public T get(int index) {
    return myList.get(index);
  }

  @Override
  public int size() {
    return myList.size();
  }

  @Override
  public T set(int index, T element) {
    return myList.set(index, element);
  }

  @Override
  public void add(int index, T element) {
    myList.add(index, element);
  }

  @Override
  public T remove(int index) {
    return myList.remove(index);
  }
}
