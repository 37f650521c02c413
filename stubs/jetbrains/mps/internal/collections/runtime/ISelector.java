/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.internal.collections.runtime;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;

/**
 * Maps each element to one value; a closure of one parameter.
 */
public interface ISelector<T, U> extends _FunctionTypes._return_P1_E0<U, T> {
  U select(T element);

  @Override
  default U invoke(T element) {
    return select(element);
  }
}
