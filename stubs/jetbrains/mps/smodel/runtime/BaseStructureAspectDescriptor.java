/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime;

import java.util.Collection;
import java.util.Collections;

public abstract class BaseStructureAspectDescriptor implements StructureAspectDescriptor {
  @Override
  public Collection<DataTypeDescriptor> getDataTypeDescriptors() {
    return Collections.emptyList();
  }

  @Override
  public void reportDependencies(Dependencies deps) {
  }
}
