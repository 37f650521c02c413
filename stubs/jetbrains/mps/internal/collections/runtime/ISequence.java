/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.internal.collections.runtime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;

/**
 * A sequence of elements; the operations that give sequences are lazy and read the source each
 * time the result is walked.
 */
public interface ISequence<T> extends Iterable<T> {
  boolean isEmpty();

  boolean contains(Object element);

  private Stream<T> elements() {
    return StreamSupport.stream(spliterator(), false);
  }

  default boolean isNotEmpty() {
    return !isEmpty();
  }

  default ISequence<T> where(IWhereFilter<? super T> filter) {
    return Sequence.fromIterable(() -> elements().filter(filter::accept).iterator());
  }

  /**
   * Maps each element with the selector, or with any closure of one parameter.
   */
  default <U> ISequence<U> select(_FunctionTypes._return_P1_E0<? extends U, ? super T> selector) {
    return Sequence.fromIterable(() -> elements().<U>map(selector::invoke).iterator());
  }

  default <U> ISequence<U> translate(ITranslator2<? super T, ? extends U> translator) {
    return Sequence.fromIterable(() -> elements().<U>flatMap(e -> StreamSupport.stream(translator.translate(e).spliterator(), false)).iterator());
  }

  /**
   * The first element, or null when there is none.
   */
  default T first() {
    Iterator<T> it = iterator();
    return it.hasNext() ? it.next() : null;
  }

  default T last() {
    T last = null;
    for (T element : this) {
      last = element;
    }
    return last;
  }

  /**
   * The first element the filter accepts, or null.
   */
  default T findFirst(IWhereFilter<? super T> filter) {
    return where(filter).first();
  }

  default boolean all(IWhereFilter<? super T> filter) {
    return elements().allMatch(filter::accept);
  }

  default int count() {
    return (int) elements().count();
  }

  default void visitAll(IVisitor<? super T> visitor) {
    for (T element : this) {
      visitor.visit(element);
    }
  }

  default IListSequence<T> toList() {
    List<T> list = new ArrayList<>();
    for (T element : this) {
      list.add(element);
    }
    return ListSequence.fromList(list);
  }
}
