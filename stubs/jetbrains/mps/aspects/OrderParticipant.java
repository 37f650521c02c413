/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.aspects;

/**
 * Something the host puts in order by its id.
 */
public interface OrderParticipant<T> extends Comparable<OrderParticipant<T>> {
  T getId();
}
