/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.internal.collections.runtime;

/**
 * Keeps the elements it accepts.
 */
public interface IWhereFilter<T> {
  boolean accept(T element);
}
