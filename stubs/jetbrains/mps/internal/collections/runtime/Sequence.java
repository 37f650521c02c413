/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.internal.collections.runtime;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Any iterable seen as a sequence.
 */
public class Sequence<T> implements ISequence<T> {
  private final Iterable<T> mySource;

  protected Sequence(Iterable<T> source) {
    mySource = source;
  }

  public static <T> ISequence<T> fromIterable(Iterable<T> source) {
    return source instanceof ISequence ? (ISequence<T>) source : new Sequence<>(source);
  }

  public static <T> ISequence<T> singleton(T element) {
    return new Sequence<>(List.of(element));
  }

  @SafeVarargs
  public static <T> ISequence<T> fromArray(T... elements) {
    return new Sequence<>(Arrays.asList(elements));
  }

  @Override
  public Iterator<T> iterator() {
    return mySource.iterator();
  }

  @Override
  public boolean isEmpty() {
    return !iterator().hasNext();
  }

  @Override
  public boolean contains(Object element) {
    for (T e : this) {
      if (Objects.equals(e, element)) {
        return true;
      }
    }
    return false;
  }
}
