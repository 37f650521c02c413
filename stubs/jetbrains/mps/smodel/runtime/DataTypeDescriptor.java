/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime;

import jetbrains.mps.smodel.adapter.ids.SDataTypeId;

public interface DataTypeDescriptor {
  SDataTypeId getId();

  String getName();
}
