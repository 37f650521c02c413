/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.internal.collections.runtime;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * A collection seen as a sequence.
 */
public class CollectionSequence<T> extends AbstractCollection<T> implements ICollectionSequence<T> {
  private final Collection<T> myCollection;

  protected CollectionSequence(Collection<T> collection) {
    myCollection = collection;
  }

  public static <T> ICollectionSequence<T> fromCollection(Collection<T> collection) {
    return new CollectionSequence<>(collection);
  }

  @Override
  public Iterator<T> iterator() {
    return myCollection.iterator();
  }

  @Override
  public int size() {
    return myCollection.size();
  }
}
