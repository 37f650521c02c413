/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.internal.collections.runtime;

import java.util.Set;

public interface ISetSequence<T> extends ISequence<T>, Set<T> {
}
