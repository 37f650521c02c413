/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.language.SReferenceLink;

public interface ReferenceConstraintsDescriptor {
  SReferenceLink getReference();

  /**
   * What makes the reference's scope, or null for the scope the host gives by default.
   */
  ReferenceScopeProvider getScopeProvider();
}
