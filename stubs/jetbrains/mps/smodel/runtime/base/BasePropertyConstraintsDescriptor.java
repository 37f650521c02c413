/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime.base;

import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.PropertyConstraintsDescriptor;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The constraints of one property of a concept (which of getter, setter and validator it has its
 * own); by default the value is the one the node stores.
 */
public class BasePropertyConstraintsDescriptor implements PropertyConstraintsDescriptor {
  private final SProperty myProperty;

  public BasePropertyConstraintsDescriptor(SProperty property, ConstraintsDescriptor container, boolean hasOwnGetter, boolean hasOwnSetter, boolean hasOwnValidator) {
    myProperty = property;
  }

  @Override
  public Object getValue(SNode node) {
    return node.getProperty(myProperty);
  }
}
