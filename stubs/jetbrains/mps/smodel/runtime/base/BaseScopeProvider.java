/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime.base;

import jetbrains.mps.smodel.runtime.ReferenceScopeProvider;

public abstract class BaseScopeProvider implements ReferenceScopeProvider {
}
