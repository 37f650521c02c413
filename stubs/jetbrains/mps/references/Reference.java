/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.references;

/**
 * A place that holds a value: read it, write it.
 */
public interface Reference<T> {
  T get();

  void set(T value);
}
