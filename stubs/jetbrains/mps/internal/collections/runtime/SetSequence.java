/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.internal.collections.runtime;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * A set seen as a sequence: reads and changes go to the set.
 */
public class SetSequence<T> extends AbstractSet<T> implements ISetSequence<T> {
  private final Set<T> mySet;

  protected SetSequence(Set<T> set) {
    mySet = set;
  }

  public static <T> ISetSequence<T> fromSet(Set<T> set) {
    return set instanceof ISetSequence ? (ISetSequence<T>) set : new SetSequence<>(set);
  }

  @SafeVarargs
  public static <T> ISetSequence<T> fromSetAndArray(Set<T> set, T... elements) {
    Collections.addAll(set, elements);
    return fromSet(set);
  }

  public static <T> ISetSequence<T> fromSetWithValues(Set<T> set, Iterable<? extends T> values) {
    for (T value : values) {
      set.add(value);
    }
    return fromSet(set);
  }

  @Override
  public Iterator<T> iterator() {
    return mySet.iterator();
  }

  @Override
  public int size() {
    return mySet.size();
  }

  @Override
  public boolean add(T element) {
    return mySet.add(element);
  }
}
