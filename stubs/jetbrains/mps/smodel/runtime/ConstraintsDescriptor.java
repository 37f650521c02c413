/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * What a concept itself says of its nodes: where one may be a child, what its references may point
 * to and how its properties are read. Each answer is null where the concept says nothing.
 */
public interface ConstraintsDescriptor {
  ConstraintFunction<ConstraintContext_CanBeChild, Boolean> getCanBeChild();

  ReferenceConstraintsDescriptor getReference(SReferenceLink link);

  PropertyConstraintsDescriptor getProperty(SProperty property);
}
