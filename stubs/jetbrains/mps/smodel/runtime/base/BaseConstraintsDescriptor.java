/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime.base;

import java.util.Map;

import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeChild;
import jetbrains.mps.smodel.runtime.ConstraintFunction;
import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.PropertyConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * The constraints of a concept, by default none; the generated descriptors override what their
 * concept specifies.
 */
public class BaseConstraintsDescriptor implements ConstraintsDescriptor {
  public BaseConstraintsDescriptor(SAbstractConcept concept) {
  }

  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return null;
  }

  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    return Map.of();
  }

  protected Map<SProperty, PropertyConstraintsDescriptor> getSpecifiedProperties() {
    return Map.of();
  }

  @Override
  public ConstraintFunction<ConstraintContext_CanBeChild, Boolean> getCanBeChild() {
    return calculateCanBeChildConstraint();
  }

  @Override
  public ReferenceConstraintsDescriptor getReference(SReferenceLink link) {
    return getSpecifiedReferences().get(link);
  }

  @Override
  public PropertyConstraintsDescriptor getProperty(SProperty property) {
    return getSpecifiedProperties().get(property);
  }
}
