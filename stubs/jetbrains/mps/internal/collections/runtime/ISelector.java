/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.internal.collections.runtime;

/**
 * Maps each element to one value.
 */
public interface ISelector<T, U> {
  U select(T element);
}
