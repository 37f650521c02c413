/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.internal.collections.runtime;

/**
 * Is given each element in turn.
 */
public interface IVisitor<T> {
  void visit(T element);
}
