/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.internal.collections.runtime;

public class NotNullWhereFilter<T> implements IWhereFilter<T> {
  @Override
  public boolean accept(T element) {
    return element != null;
  }
}
