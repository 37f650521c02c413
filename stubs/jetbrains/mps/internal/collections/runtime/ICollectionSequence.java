/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.internal.collections.runtime;

import java.util.Collection;

public interface ICollectionSequence<T> extends ISequence<T>, Collection<T> {
}
