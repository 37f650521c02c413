/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime.base;

import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceScopeProvider;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * The constraints of one reference of a concept (which parts it has its own of: the scope, the
 * handler of a new target); by default it gives no scope of its own.
 */
public class BaseReferenceConstraintsDescriptor implements ReferenceConstraintsDescriptor {
  private final SReferenceLink myLink;

  public BaseReferenceConstraintsDescriptor(SReferenceLink link, ConstraintsDescriptor container, boolean hasOwnScopeProvider, boolean hasOwnOnReferenceSetHandler) {
    myLink = link;
  }

  @Override
  public SReferenceLink getReference() {
    return myLink;
  }

  @Override
  public ReferenceScopeProvider getScopeProvider() {
    return null;
  }
}
