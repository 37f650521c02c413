/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.internal.collections.runtime;

/**
 * Maps each element to any number of values.
 */
public interface ITranslator2<T, U> {
  Iterable<U> translate(T element);
}
